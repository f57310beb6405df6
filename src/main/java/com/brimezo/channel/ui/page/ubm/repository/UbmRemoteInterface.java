/*
 * Declares no methods, so implementing it imposes nothing.
 */
package com.brimezo.channel.ui.page.ubm.repository;

public interface UbmRemoteInterface {

}
