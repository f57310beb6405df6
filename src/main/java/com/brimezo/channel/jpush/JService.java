/*
 * Empty subclass of the JPush common service; it adds no behavior of its own.
 */
package com.brimezo.channel.jpush;

import cn.jpush.android.service.JCommonService;

public class JService extends JCommonService {
}
