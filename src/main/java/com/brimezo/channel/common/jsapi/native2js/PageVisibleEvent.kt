package com.brimezo.channel.common.jsapi.native2js

/**
 * 原生调用H5的可见事件
 */
class PageVisibleEvent : Event<Unit>("pageVisible")
