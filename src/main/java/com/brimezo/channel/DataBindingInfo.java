/*
 * Empty public class in this package, with no fields, methods or behavior.
 */
package com.brimezo.channel;

public class DataBindingInfo {
}
