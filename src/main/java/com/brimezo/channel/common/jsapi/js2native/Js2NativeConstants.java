/*
 * Declares a final class with no fields or methods.
 */
package com.brimezo.channel.common.jsapi.js2native;

public final class Js2NativeConstants {
}
