/*
 * Holds a vehicle's vid and vin and puts both into its own string map as it is built.
 */
package com.brimezo.channel.data.model.body

data class VehicleBody(
    val vid: String,
    val vin: String
) : HashMap<String, String>() {
    init {
        put("vid", vid)
        put("vin", vin)
    }
}
