/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.brimezo.channel.ui.page.ubm.bean;

public class PopPitRequest {

}
