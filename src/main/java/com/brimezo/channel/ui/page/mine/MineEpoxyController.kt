/*
 * Builds the Epoxy model list for the "mine" page from eight mutable state properties that the
 * owner sets. Each property setter requests a rebuild only when the new value differs. buildModels
 * then lays the page out from top to bottom: the header, an optional vehicle services group, then
 * a detection report or add-vehicle card, followed by the service grid, the order grid and the
 * entry rows. Click callbacks inside the models are forwarded to the ActionHandler given at
 * construction. The LifecycleOwner is only handed on to the grid models.
 */
package com.brimezo.channel.ui.page.mine

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.data.model.detection.EmptyVehicleDetectionReport
import com.brimezo.channel.data.model.detection.VehicleDetectionReport
import com.brimezo.channel.data.model.mine.EmptyUser
import com.brimezo.channel.data.model.mine.User
import com.brimezo.channel.data.model.mine.VehicleWithInsurance
import com.brimezo.channel.data.model.plan.Vehicle
import com.brimezo.channel.data.model.shop.EmptyUserVehicle
import com.brimezo.channel.data.model.shop.UserVehicle
import com.brimezo.channel.ui.page.mine.views.SelectionMode
import com.brimezo.channel.ui.page.mine.epoxy_models.mineHeader
import model.spaceModel
import app.mainpage.epoxy.KingKongModelWithHolder
import app.mainpage.epoxy.NormalKingKongItemViewModel
import app.insurance.VehicleInsuranceItemViewModel
import app.insurance.VehiclePlanItemViewModel
import app.insurance.VehicleServicesGroupViewModel
import app.insurance.VehicleWithReportViewModel
import app.insurance.VehicleWithoutReportViewModel
import app.insurance.addVehicle
import app.insurance.mineEntryRowCard
import com.brimezo.channel.data.model.mine.MinePagePit
import app.util.UnitUtils
import java.text.NumberFormat

/**
 * Holds the page state and turns it into models. Callers change the page only by assigning the
 * properties below, never by adding models directly.
 */
class MineEpoxyController(
    private val eventHandler: MineFragment.ActionHandler,
    private val lifecycleOwner: LifecycleOwner
) : EpoxyController() {
    /**
     * Shown in the header with two decimals. As with every property here, assigning an equal value
     * is a no-op, so repeated identical updates do not trigger redundant rebuilds.
     */
    var cashBonus: Float = 0f
        set(value) {
            if (field == value) return
            field = value
            // Schedules buildModels to run again, which rebuilds every section from the current
            // property values.
            requestModelBuild()
        }

    var totalBonus: Int = 0
        set(value) {
            if (field == value) return
            field = value
            requestModelBuild()
        }

    /**
     * Starts as EmptyUser, so the header can be built before real data arrives.
     */
    var user: User = EmptyUser
        set(value) {
            if (field == value) return
            field = value
            requestModelBuild()
        }

    var userVehicles: List<UserVehicle> = listOf()
        set(value) {
            if (field == value) return
            field = value
            requestModelBuild()
        }

    /**
     * Comparing against EmptyVehicleDetectionReport in buildVehicleDetectionReport decides whether
     * the add-vehicle card is shown instead of a report.
     */
    var vehicleDetectionReport: VehicleDetectionReport = EmptyVehicleDetectionReport
        set(value) {
            if (field == value) return
            field = value
            requestModelBuild()
        }

    var vehiclesJoinedPlan: List<Vehicle> = listOf()
        set(value) {
            if (field == value) return
            field = value
            requestModelBuild()
        }

    var vehiclesWithInsurance: List<VehicleWithInsurance> = listOf()
        set(value) {
            if (field == value) return
            field = value
            requestModelBuild()
        }

    var minePagePit: MinePagePit = MinePagePit()
        set(value) {
            if (field == value) return
            field = value
            requestModelBuild()
        }

    /**
     * Adds one row per entry after an 8 dp spacer, and adds nothing at all when there are no
     * entries.
     */
    private fun buildEntryRows() {
        if (minePagePit.entries.isEmpty()) return

        spaceModel {
            setId("my_service_bottom_space")
            height(UnitUtils.intToPx(8))
        }

        minePagePit.entries.forEachIndexed { index, item ->
            mineEntryRowCard {
                // Row ids are index based, so an entry that moves position gets a new id.
                setIdText("mine_entry_row_$index")
                setIcon(item.cover)
                setTitle(item.title)
                setOnClick {
                    // The handler receives the row's index together with the item.
                    eventHandler.functionClickAction(index, item)
                }
                // 最后一行不显示分割线
                setBottomLineShow(index != minePagePit.entries.size - 1)
            }
        }
    }

    private fun buildHeader() {
        mineHeader {
            id("mine_header")
            // Uses the nickname whenever name is an empty string.
            name(if (user.name.isEmpty()) user.nickname else user.name)
            portrait(user.portrait)
            // For example, 3.5 is shown as "3.50".
            cashBonus(String.format("%.2f", cashBonus))
            totalBonus(totalBonus.toString())
            levelIcon(user.levelIcon)
            onRewardClick {
                eventHandler.onRewardClick()
            }
            onMyBonusClick {
                eventHandler.onMyBonusClick()
            }
            onCashBonusClick {
                eventHandler.onCashBonusClick()
            }
        }
    }

    /**
     * Each inner list of media becomes one section of a single full-span grid model with the id
     * idPrefix. An empty outer list adds nothing.
     */
    private fun buildMinePageKingKong(
        idPrefix: String,
        title: String,
        list: List<List<Media>>,
        onItemClick: (Int, Media) -> Unit
    ) {
        if (list.isEmpty()) {
            return
        }
        val chunkGroup = list.map { medias ->
            medias.mapIndexed { index, item ->
                NormalKingKongItemViewModel().apply {
                    id("${idPrefix}_$index")
                    setMedia(item)
                    setOnItemClick { onItemClick(index, item) }
                    fullSpan(false)
                }
            }
        }
        add(KingKongModelWithHolder().also {
            it.setId(idPrefix)
            it.setSections(chunkGroup)
            it.setTitle(title)
            it.setLifecycleOwner(lifecycleOwner)
            it.setFullSpan(true)
        })
    }

    /** 我的订单 */
    private fun buildMyOrdersGrid() {
        // Skipping the spacer as well keeps an empty order list from leaving a gap on the page.
        if (minePagePit.orders.isEmpty()) return

        spaceModel {
            setId("my_orders_top_space")
            height(UnitUtils.intToPx(8))
        }
        val title = "商城订单"
        val idPrefix = "my_orders"
        val list = minePagePit.orders

        // Item clicks go straight to eventHandler.mediaAction, which receives the index and the
        // media item.
        buildMinePageKingKong(
            idPrefix = idPrefix,
            title = title,
            list = list,
            onItemClick = eventHandler.mediaAction
        )
    }


    /** 我的服务 */
    private fun buildMyServiceGrid() {
        // Works the same way as the order grid, but item clicks go to serviceClickAction.
        if (minePagePit.services.isEmpty()) return
        spaceModel {
            setId("my_service_top_space")
            height(UnitUtils.intToPx(8))
        }
        val title = "我的服务"
        val idPrefix = "my_service"
        val list = minePagePit.services

        buildMinePageKingKong(
            idPrefix = idPrefix,
            title = title,
            list = list,
            onItemClick = eventHandler.serviceClickAction
        )
    }

    /**
     * Adds exactly one card. It is the add-vehicle card when there is no report, a report card
     * when detection is completed, and otherwise a card prompting detection.
     */
    private fun buildVehicleDetectionReport(showSpacer: Boolean) {
        if (showSpacer) {
            spaceModel {
                setId("vehicle_plan_bottom_space")
                height(UnitUtils.intToPx(8))
            }
        }

        // 检测报告所属的车辆，找不到时使用空车辆
        val vehicle = userVehicles.find { it.id == vehicleDetectionReport.vid } ?: EmptyUserVehicle
        // The spacer is still added before the add-vehicle card when showSpacer is true.
        if (vehicleDetectionReport == EmptyVehicleDetectionReport) {
            addVehicle {
                setIdText("add_vehicle")
                onClickAddVehicle {
                    eventHandler.onAddVehicleClick()
                }
            }
        } else if (vehicleDetectionReport.isDetectionCompleted) {
            add(VehicleWithReportViewModel().also {
                // The id includes the vehicle id, so it falls back to EmptyUserVehicle's id when
                // the report's vid matches no user vehicle.
                it.setId("vehicle_with_report_${vehicle.id}")
                it.setVehicle(vehicle)
                it.setDetectionItems(vehicleDetectionReport.items)
                it.setOnRetryClick {
                    // Retry uses the report's vid rather than the matched vehicle's id, so it
                    // still works when no vehicle matched.
                    eventHandler.onDetectVehicleById(vehicleDetectionReport.vid)
                }
                it.setOnDismissClick {
                    eventHandler.onHelpClick()
                }
            })
        } else {
            add(VehicleWithoutReportViewModel().also {
                it.idWithText("vehicle_without_report_${vehicle.id}")
                it.setUserVehicle(vehicle)
                it.setOnClickDetectVehicle {
                    eventHandler.onDetectVehicle(vehicle.id)
                }
                it.setOnSwitchVehicleClick {
                    eventHandler.onHelpClick()
                }
            })
        }
    }

    /**
     * Only called when vehicleCount is above zero. One vehicle in total across both lists selects
     * Single mode, and two or more select Multiple. For example, 1 plan vehicle plus 1 insured
     * vehicle gives Multiple.
     */
    private fun buildVehicleServices(vehicleCount: Int) {
        val helper = if (vehicleCount == 1) {
            SelectionMode.Single
        } else {
            SelectionMode.Multiple
        }
        // Plan vehicles come first, then insured vehicles. The different id prefixes keep
        // index-based ids unique across the two lists.
        val groupOrPlain = vehiclesJoinedPlan.mapIndexed { index, vehicle ->
            VehiclePlanItemViewModel().also {
                it.id("vehiclePlan_$index")
                it.setVehicleLogo(vehicle.logo)
                it.setVehicleLicense(vehicle.license ?: "")
                // Formatted with the device's default locale, so 1234.5 may be shown as "1,234.5".
                it.setVehiclePlanBalance(NumberFormat.getInstance().format(vehicle.balance))
                it.setExpiryDate(vehicle.expireDate)
                it.setServiceFeeStatus(TextUtils.equals(vehicle.hasCollectService, "2"))
                it.setOnServiceClick { eventHandler.orderClickAction(vehicle.orderId) }
                it.setOnRechargeClick { eventHandler.vehicleClickAction(vehicle.id) }
                it.setOnHistoryClick { eventHandler.noArgAction() }
                it.setOnRenewClick { eventHandler.simpleAction() }
                it.setDisplayMode(helper)
            } as EpoxyModel<out Any>
        } + vehiclesWithInsurance.mapIndexed { index, vehicle ->
            VehicleInsuranceItemViewModel().also {
                it.id("vehicleInsurance_$index")
                // Insured vehicles always get an empty logo.
                it.setVehicleLogo("")
                it.setVehicleLicense(vehicle.licenseNo)
                it.setTrafficInsuranceExpirationDate(vehicle.traffic.endTime)
                it.setCommercialInsuranceExpirationDate(vehicle.business.endTime)
                it.setPrimaryClickListener { eventHandler.vinAction(vehicle.vin) }
                it.setVehicleClickListener { eventHandler.noticeAction(vehicle.phoneNumber) }
                it.setSecondaryClickListener { eventHandler.vinDetailAction(vehicle.vin) }
                it.setDisplayMode(helper)
            } as EpoxyModel<out Any>
        }

        // All vehicle items are wrapped in a single group model instead of being added to the
        // controller one by one.
        add(VehicleServicesGroupViewModel().also {
            it.setId("vehicleServicesGroup")
            it.setModels(groupOrPlain)
        })

    }

    /**
     * The call order here is the on-screen order, and each builder adds its own spacers.
     */
    override fun buildModels() {
        buildHeader()

        // For example, 0 plan vehicles and 0 insured vehicles give 0, so no services group is
        // added and the report gets its top spacer.
        val vehicleCount = vehiclesJoinedPlan.size + vehiclesWithInsurance.size
        // 没有车辆服务时，检测报告前需要补一个间距
        val needSpacer = if (vehicleCount == 0) {
            true
        } else {
            buildVehicleServices(vehicleCount)
            false
        }

        buildVehicleDetectionReport(needSpacer)
        buildMyServiceGrid()
        buildMyOrdersGrid()
        buildEntryRows()
    }
}
