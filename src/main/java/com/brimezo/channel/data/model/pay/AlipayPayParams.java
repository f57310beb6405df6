/*
 * Holds one order info string used for an Alipay payment.
 */
package com.brimezo.channel.data.model.pay;

public class AlipayPayParams {

    public String orderInfo;
}
