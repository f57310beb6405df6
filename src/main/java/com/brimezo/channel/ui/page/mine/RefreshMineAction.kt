/*
 * Invoking it just asks the fragment to show its vehicle dialog.
 */
package com.brimezo.channel.ui.page.mine

object RefreshMineAction : ((MineFragment) -> Unit) {
    override fun invoke(fragment: MineFragment) {
        fragment.showVehicleDialog()
    }
}
