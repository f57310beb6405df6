/*
 * Adapter section entry, where header rows carry a title and item rows carry a Weekly value.
 */
package com.brimezo.channel.data.model

import com.chad.library.adapter.base.entity.SectionEntity
import com.brimezo.channel.ui.page.ubm.bean.Weekly

data class WeeklySection(
    override val isHeader: Boolean = false,
    val header: String = "",
    val weekly: Weekly = Weekly()
) :
    SectionEntity
