/*
 * Builds the Epoxy model list for this page from four inputs: vehicles in a plan, vehicles with
 * insurance, a row of media items and an exam record. Each public property setter ignores an equal
 * value and otherwise calls requestModelBuild, so buildModels runs again with the latest data. The
 * exam setter first rebuilds the cached entry groups, because one entry's text depends on the
 * exam. buildModels emits an optional vehicle group, then an optional media row, then each entry
 * group after a spacer, then a trailing spacer, and sends clicks to the dispatcher.
 */
package com.brimezo.channel.ui.page.new_mine

import android.text.TextUtils
import model.SpaceModel
import app.channel.core.ui.page.mine.entry.EntryItem
import app.channel.core.ui.page.mine.entry.MineEntryType as EntryType
import com.brimezo.channel.ui.page.mine.views.SelectionMode as DisplayMode
import app.channel.core.ui.page.mine.model.EntryGroupModel
import app.channel.core.ui.page.mine.model.EntryModel
import app.insurance.VehicleInsuranceItemViewModel as InsuranceModel
import app.channel.core.ui.page.mine.model.KingKongModel
import app.insurance.VehicleServicesGroupViewModel as ServiceGroupModel
import app.insurance.VehiclePlanItemViewModel as VehicleModel
import com.aichejia.channel.R
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.data.model.mine.Exam
import com.brimezo.channel.data.model.mine.VehicleWithInsurance
import com.brimezo.channel.data.model.plan.Vehicle
import java.text.NumberFormat

class MineEpoxyController(private val eventHandler: NewMineFragment.ActionDispatcher) : EpoxyController() {

    var vehiclesJoinedPlan : List<Vehicle> = emptyList()
        set(value) {
            // Skips a rebuild when equal list content is assigned again, since Kotlin's == on
            // lists compares their elements.
            if (value == field) return
            field = value
            requestModelBuild()
        }

    var vehiclesWithInsurance : List<VehicleWithInsurance> = emptyList()
        set(value) {
            if (value == field) return
            field = value
            requestModelBuild()
        }

    var kingKongItems : List<Media> = emptyList()
        set(value) {
            if (value == field) return
            field = value
            requestModelBuild()
        }

    var firstExam: Exam = Exam()
        set(value) {
            if (value == field) return
            field = value
            // The entry groups are cached, so they must be rebuilt before the build request;
            // otherwise the invite entry would keep the value computed from the previous exam.
            buildEntryData()
            requestModelBuild()
        }
    /**
     * Each inner list becomes one EntryGroupModel with a spacer before it.
     */
    private var entryGroups : List<List<EntryItem>> = emptyList()

    /**
     * This block runs after the property initializers above it, so firstExam already holds its
     * default; if it were placed before the entryGroups declaration, the emptyList initializer
     * would overwrite the built groups.
     */
    init {
        buildEntryData()
    }

    /**
     * Only the invite entry carries a value: a fixed label when firstExam.status equals 10,
     * otherwise an empty string.
     */
    private fun buildEntryData() {
        entryGroups = listOf(
            listOf(
                EntryItem(
                    type = EntryType.InviteFriends,
                    drawableRes = R.drawable.ic_mine_share,
                    titleRes = R.string.mine_share,
                    value = if (firstExam.status == 10) "已认证" else ""
                ),
                EntryItem(
                    type = EntryType.Scanner,
                    drawableRes = R.drawable.ic_mine_scan,
                    titleRes = R.string.mine_scanner
                )
            ),
            listOf(
                EntryItem(
                    type = EntryType.CitiesWithPlan,
                    drawableRes = R.drawable.ic_mine_city,
                    titleRes = R.string.mine_city
                ),
                EntryItem(
                    type = EntryType.Settings,
                    drawableRes = R.drawable.ic_mine_setting,
                    titleRes = R.string.mine_setting
                )
            )
        )
    }

    override fun buildModels() {
        // Numbers the spacer ids so that each one is unique. With vehicles and media both present,
        // the spacers are space_1, space_2 and space_3; with no media, they are space_0, space_1
        // and space_2.
        var spaceIndex = 0

        var vehiclesEmpty = true

        val vehicleCount = vehiclesJoinedPlan.size + vehiclesWithInsurance.size
        if (vehicleCount != 0) {
            vehiclesEmpty = false
            // Both vehicle kinds share one display mode, chosen from their combined count; for
            // example, one plan vehicle plus one insured vehicle gives 2, which selects Multiple.
            val vehicleListDisplayMode = if (vehicleCount == 1) {
                DisplayMode.Single
            } else {
                DisplayMode.Multiple
            }

            val vehiclePlanModels = mutableListOf<EpoxyModel<*>>()
            vehiclesJoinedPlan.forEachIndexed { index, vehicle ->
                val model = VehicleModel().apply {
                    // The distinct prefixes keep ids apart between the two lists, since both start
                    // their indexes at 0.
                    id("vehiclePlan_$index")
                    setVehicleLogo(vehicle.logo)
                    setVehicleLicense(vehicle.license)
                    // Formats the balance with the default locale's number format.
                    setVehiclePlanBalance(NumberFormat.getInstance().format(vehicle.balance))
                    setExpiryDate(vehicle.expireDate)
                    setServiceFeeStatus(TextUtils.equals(vehicle.hasCollectService, "2"))
                    setOnServiceClick{ eventHandler.orderAction(vehicle.orderId) }
                    setOnRechargeClick{ eventHandler.downloadVoucherAction(vehicle.id) }
                    setOnHistoryClick{ eventHandler.loginAction() }
                    setOnRenewClick{ eventHandler.hotlineAction() }
                    setDisplayMode(vehicleListDisplayMode)
                }
                vehiclePlanModels.add(model)
            }

            val vehicleInsuranceModels = mutableListOf<EpoxyModel<*>>()
            vehiclesWithInsurance.forEachIndexed { index, vehicle ->
                val model = InsuranceModel().apply {
                    id("vehicleInsurance_$index")
                    setVehicleLogo("")
                    setVehicleLicense(vehicle.licenseNo)
                    setTrafficInsuranceExpirationDate(vehicle.traffic.endTime)
                    setCommercialInsuranceExpirationDate(vehicle.business.endTime)
                    setPrimaryClickListener { eventHandler.vinAction(vehicle.vin) }
                    setVehicleClickListener{ eventHandler.callAction(vehicle.phoneNumber) }
                    setSecondaryClickListener{ eventHandler.insuranceClaimAction(vehicle.vin)}
                    setDisplayMode(vehicleListDisplayMode)
                }
                vehicleInsuranceModels.add(model)
            }

            // Plan models come before insurance models inside the single group.
            val vehicleListModel = ServiceGroupModel().apply {
                id("vehicleServicesGroup")
                val result = arrayListOf<EpoxyModel<*>>()
                result.addAll(vehiclePlanModels)
                result.addAll(vehicleInsuranceModels)
                setModels(result)
            }

            add(vehicleListModel)
        }

        if (kingKongItems.isNotEmpty()) {
            // leading space only when no vehicle group is shown above
            if (vehiclesEmpty) {
                val vehicleListSpace = SpaceModel().apply { id("space_$spaceIndex") }
                add(vehicleListSpace)
            }

            // Incremented even when no spacer was added, so space_0 is unused whenever vehicles
            // are shown.
            spaceIndex++

            val kingKongPit = KingKongModel().apply {
                id("kingKongPit")
                items(kingKongItems)
                itemClickListener { media -> eventHandler.mediaAction(media) }
            }

            add(kingKongPit)
        }

        entryGroups.forEachIndexed { gi, group ->
            val space = SpaceModel().apply { id("space_$spaceIndex") }
            add(space)
            spaceIndex++

            val models = mutableListOf<EpoxyModel<*>>()
            group.forEachIndexed { i, item ->
                val model = EntryModel().apply {
                    // The escaped dollar signs are literal, which gives ids such as entryItem_1$$0
                    // for group 1, item 0.
                    id("entryItem_$gi\$\$$i")
                    title(item.titleRes)
                    description(item.value ?: "")
                    iconRes(item.drawableRes)
                    itemClickListener { eventHandler.entryAction(item.type) }
                    extraValueClickListener {
                        // Reads firstExam when the click happens rather than at build time, and
                        // forwards only a non-null, non-empty image.
                        val value = firstExam.image
                        if (value != null && value.isNotEmpty()) {
                            eventHandler.entryWithValueAction(item.type, firstExam.image)
                        }
                    }
                }
                models.add(model)
            }
            add(
                EntryGroupModel()
                    .apply {
                        id("entryGroup_$gi")
                        models(models)
                    }
            )
        }
        // The trailing spacer is added on every build, even when all other inputs are empty.
        val space = SpaceModel().apply { id("space_$spaceIndex") }
        add(space)
    }
}
