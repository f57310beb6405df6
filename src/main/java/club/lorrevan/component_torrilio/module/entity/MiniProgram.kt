/*
 * Mini-program target read from the share JSON's miniProgram object, with empty or zero defaults.
 */
package club.lorrevan.component_torrilio.module.entity

data class MiniProgram(
        val id: String = "",
        val path: String = "",
        val type: Int = 0,
        val webUrl: String = ""
)
