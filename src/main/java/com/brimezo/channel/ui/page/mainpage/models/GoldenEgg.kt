/*
 * Carries a single type string for a golden egg entry.
 */
package com.brimezo.channel.ui.page.mainpage.models

data class GoldenEgg(val type: String)
