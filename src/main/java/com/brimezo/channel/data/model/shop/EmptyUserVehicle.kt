/*
 * Shared singleton UserVehicle holding only default values; equals never matches it to a plain
 * UserVehicle.
 */
package com.brimezo.channel.data.model.shop

object EmptyUserVehicle : UserVehicle()
