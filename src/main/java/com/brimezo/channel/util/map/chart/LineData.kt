package com.brimezo.channel.util.map.chart

/**
 * Values of a trip's line chart before they are drawn: the x values (route point timestamps) and,
 * for each named series, one value per x value in the same order.
 */
class LineData {

    companion object {
        /** The speed series, km/h. */
        const val SPEED = "speed"
    }

    val xValues = ArrayList<Double>()

    private val series = LinkedHashMap<String, ArrayList<Double>>()

    fun addXValue(x: Double) {
        xValues.add(x)
    }

    /** Appends the value for the last added x value to the named series. */
    fun setSpeedValue(name: String, value: Double) {
        series.getOrPut(name) { ArrayList() }.add(value)
    }

    fun getValues(name: String): List<Double> = series[name] ?: emptyList()
}
