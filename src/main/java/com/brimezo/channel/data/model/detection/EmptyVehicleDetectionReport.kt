/*
 * Shared singleton report that keeps every base default: vid 0, incomplete, no items.
 */
package com.brimezo.channel.data.model.detection

object EmptyVehicleDetectionReport : VehicleDetectionReport()
