/*
 * Carries an int type, a URL and an sn string.
 */
package com.brimezo.channel.data.model.jsparams;

import java.io.Serializable;

/**
 * 团游 传递参数结构
 */
public class TuanYouEntity implements Serializable {
    public int type;
    public String url;
    public String sn;
}
