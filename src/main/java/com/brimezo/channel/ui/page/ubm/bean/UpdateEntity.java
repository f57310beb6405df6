package com.brimezo.channel.ui.page.ubm.bean;

import java.io.Serializable;

/**
 * @Description: 版本更新信息
 */
public class UpdateEntity implements Serializable {
}
