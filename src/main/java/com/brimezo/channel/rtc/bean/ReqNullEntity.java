/*
 * An empty Serializable type with no fields and only a public no-argument constructor.
 */
package com.brimezo.channel.rtc.bean;

import java.io.Serializable;

public class ReqNullEntity implements Serializable {
    public ReqNullEntity() {
    }
}
