/*
 * Builds the settings list as Epoxy models: one row per Media function, then a spacer and the
 * version row, then an optional spacer and test page row, and last a footer. Setting any of the
 * three public properties to a different value requests a rebuild. Every row click is forwarded to
 * clickProxy.
 */
package com.brimezo.channel.ui.page.setting

import com.airbnb.epoxy.EpoxyController
import com.brimezo.channel.R
import com.brimezo.channel.data.model.common.Media

import com.brimezo.channel.ui.page.setting.epoxy_models.FooterModel
import com.brimezo.channel.ui.page.setting.epoxy_models.SettingRowModel

import model.SpaceModel

/**
 * @description SettingFragment 控制器
 */
class SettingEpoxyController(val clickProxy: SettingFragment.ClickProxy) :
    EpoxyController() {

    /**
     * Each setter rebuilds only when the value differs, so assigning the same value again does
     * nothing; for functions the lists are compared by equality, not identity.
     */
    var hasNewVersion = false
        set(value) {
            if (field != value) {
                field = value
                (requestModelBuild())
            }
        }

    var testEntryVisible = false
        set(value) {
            if (field != value) {
                field = value
                (requestModelBuild())
            }
        }

    var functions: List<Media> = emptyList()
        set(value) {
            if (field != value) {
                field = value
                (requestModelBuild())
            }
        }

    private fun buildFooter() {
        FooterModel().apply {
            id("footer")
            onScopedLaunchRun {
                clickProxy.onScopedLaunchClick()
            }
        }.addTo(this)
    }

    private fun buildFunctions() {
        // With three functions, rows 0 and 1 get a bottom divider and row 2 does not; an empty
        // list adds no rows.
        val count = functions.size
        functions.forEachIndexed { index, media ->
            SettingRowModel().apply {
                // Ids come from the position, so reordering functions rebinds rows by index rather
                // than by Media.
                id("function_$index")
                setIcon("")
                title(media.title)
                rightText("")
                showDote(false)
                showBottomDivider(index != count - 1)
                onClick {
                    clickProxy.onMediaClick(index, media)
                }
            }.addTo(this)
        }
    }

    private fun buildTestEntry() {
        if (!testEntryVisible) return
        SpaceModel().apply {
            id("space_on_test")
        }.addTo(this)
        SettingRowModel().apply {
            id("test_page")
            setIcon("")
            title(R.string.setting_test_entry)
            rightText("")
            showDote(false)
            showBottomDivider(false)
            onClick {
                clickProxy.onTestPageClick()
            }
        }.addTo(this)
    }

    private fun buildUpdateEntry() {
        SpaceModel().apply {
            id("space_on_check_new_version")
        }.addTo(this)
        SettingRowModel().apply {
            id("check_new_version")

            setIcon("")
            title(R.string.setting_version)
            // The dot flag and the right text both follow hasNewVersion.
            rightText(if (hasNewVersion) R.string.app_has_new_version else R.string.app_none_update)
            showDote(hasNewVersion)
            showBottomDivider(false)
            onClick {
                clickProxy.checkNewVersion()
            }
        }.addTo(this)
    }

    /**
     * The call order is the on-screen order, from top to bottom.
     */
    override fun buildModels() {
        buildFunctions()
        buildUpdateEntry()
        buildTestEntry()
        buildFooter()
    }
}
