package com.brimezo.channel.common.jsapi.native2js

/**
 * 原生调用H5的不可见事件
 */
class PageInvisibleEvent : Event<Unit>("pageInvisible")
