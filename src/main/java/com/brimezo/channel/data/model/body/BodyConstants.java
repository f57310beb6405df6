/*
 * Declares a final class with no fields or methods.
 */
package com.brimezo.channel.data.model.body;

public final class BodyConstants {
}
