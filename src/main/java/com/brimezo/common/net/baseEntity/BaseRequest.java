/*
 * Empty request base class with no fields or methods.
 */
package com.brimezo.common.net.baseEntity;

public class BaseRequest {
}
