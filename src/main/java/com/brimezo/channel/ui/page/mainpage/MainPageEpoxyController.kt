/*
 * Builds the main page's Epoxy model list from one MainPageHeader snapshot and rebuilds it
 * whenever a different header is assigned. buildModels calls the section builders in a fixed
 * order. Each builder adds at most one top-level model, and most skip their section when its data
 * is empty. Every user action is forwarded to the EventHandler passed in. The task carousel
 * collects MainTaskExposure entries while it builds and hands them to handleMainTaskExposure from
 * its item callbacks. onModelBound gives every bound view staggered-grid layout params and copies
 * the model's fullSpan flag, so a section can span all columns.
 */
package com.brimezo.channel.ui.page.mainpage

import android.content.Context
import android.text.SpannedString
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.brimezo.channel.R
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.data.model.mainpage.FullSpanEpoxyModel
import com.brimezo.channel.ui.page.mainpage.models.MainPageHeader
import com.brimezo.channel.ui.page.mainpage.models.MainTask
import com.brimezo.channel.ui.page.mainpage.models.MainTaskExposure
import com.brimezo.channel.ui.page.mainpage.models.TaskHolder
import com.brimezo.channel.util.epoxy.FullSpanModelWithHolder
import com.google.gson.Gson
import app.mainpage.epoxy.BannerEpoxyModel
import app.mainpage.epoxy.BonusItemModel2
import app.mainpage.epoxy.FeedPagerEpoxyModel
import app.mainpage.epoxy.KingKongModelWithHolder
import app.mainpage.epoxy.LargeKingKongItemViewModel
import app.mainpage.epoxy.MainBonusModel
import app.mainpage.epoxy.MainHeaderModel
import app.mainpage.epoxy.NewsCenterViewModel
import app.mainpage.epoxy.NormalKingKongItemViewModel
import app.mainpage.epoxy.SafeDrivingDaysModel
import app.mainpage.epoxy.ServeItemEpoxyModel
import app.mainpage.epoxy.ServeModel
import app.mainpage.epoxy.TaskItemEmptyModel
import unnamed.TripSummaryModel

class MainPageEpoxyController(private val context: Context,
                              private val fragmentManager: FragmentManager,
                              private val lifecycleOwner: LifecycleOwner,
                              private val eventHandler: MainPageFragment.EventHandler) : EpoxyController() {

    /**
     * A value equal (by ==) to the current one is ignored and triggers no rebuild. Every builder
     * reads this field during buildModels.
     */
    var headerData = MainPageHeader()
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * These three style tables are parallel: the real task card at index i uses entry i % 3 of
     * each, so index 3 gets the same look as index 0.
     */
    private val taskBgs = arrayOf(
        R.drawable.bg_main_task_1,
        R.drawable.bg_main_task_2,
        R.drawable.bg_main_task_3
    )

    /**
     * Color resource ids, resolved through ContextCompat each time a card is built.
     */
    private val taskPrimaryColors = arrayOf(
        R.color.main_task_item_primary_1,
        R.color.main_task_item_primary_2,
        R.color.main_task_item_primary_3,
    )

    private val taskActionBgs = arrayOf(
        R.drawable.bg_main_task_action_1,
        R.drawable.bg_main_task_action_2,
        R.drawable.bg_main_task_action_3,
    )


    private fun buildBannerModel() {
        val model = BannerEpoxyModel().apply {
            setId("banner")
            setLifecycleOwner(this@MainPageEpoxyController.lifecycleOwner)
            setBannerMedias(headerData.mainPagePit.banners)
            setOnMediaClick {
                eventHandler.onMediaClick(it)
            }
            setOnRetry {
                eventHandler.onMediaListShow(headerData.mainPagePit.banners)
            }
            setFullSpan(true)
        }
        add(model)
    }

    private fun buildHeaderModel() {
        // Each inner list of largeKingKong becomes one group of item models. The position restarts
        // at 0 in every group, so both the id and the position passed to onMediaItemClick are
        // relative to the group.
        val groupedModels = headerData.mainPagePit.largeKingKong.map {
            it.mapIndexed { position, media ->
                LargeKingKongItemViewModel().apply {
                    id("largeKingKongItem_$position")
                    setIcon(media.cover)
                    setTitle(media.title)
                    setClickAction {
                        eventHandler.onMediaItemClick(position, media)
                    }
                    setItemVisibleAction {
                        eventHandler.onMediaShare(media)
                    }
                    fullSpan(false)
                }
            }
        }
        // The header model is added on every build, even when the king-kong groups and the banner
        // list are empty.
        val headerModel = MainHeaderModel().apply {
            setId("header")
            lifecycleOwner(this@MainPageEpoxyController.lifecycleOwner)
            fullSpan(true)
            modelGroups(groupedModels)
            mediaList(headerData.mainPagePit.banners)
            onMediaClick {
                eventHandler.onMediaClick(it)
            }
            // The lambda reads headerData when retry fires, not when it is built, so it reports
            // the banners of whatever header is current at that moment.
            onRetry {
                eventHandler.onMediaListShow(headerData.mainPagePit.banners)
            }
        }
        add(headerModel)
    }

    private fun buildKingKongModels() {
        // The whole section is left out only when there are no groups at all; a group that is
        // itself empty still yields a group with no items.
        if (headerData.mainPagePit.kingKong.isNotEmpty()) {
            val groupedItems = headerData.mainPagePit.kingKong.map { group ->
                group.mapIndexed { index, media ->
                    NormalKingKongItemViewModel().apply {
                        id("kingKongItem_$index")
                        setMedia(media)
                        setOnItemClick {
                            // A normal click is routed to onMediaItemLongClick with the item's
                            // index inside its group.
                            eventHandler.onMediaItemLongClick(index, media)
                        }
                        setOnItemVisible {
                            eventHandler.onMediaShare(media)
                        }
                        fullSpan(false)
                    }
                }
            }
            val model = KingKongModelWithHolder().apply {
                setId("kingKong")
                setSections(groupedItems)
                setLifecycleOwner(this@MainPageEpoxyController.lifecycleOwner)
                setFullSpan(true)
            }
            add(model)
        }
    }

    private fun buildNewsModel() {
        // The news section appears only when there is at least one news entry.
        if (headerData.news.isEmpty()) return
        val model = NewsCenterViewModel().apply {
            setId("news")
            setFullSpan(true)
            setFeedMedias(headerData.news)
            setOnSubtitleClick {
                eventHandler.onLoginRequest()
            }
            setItemClickListener {
                eventHandler.onMediaLike(it)
            }
        }
        add(model)
    }

    private fun buildSafeDrivingDaysModel() {
        if (headerData.safeDrivingDays.isNotEmpty()) {
            // Inside run, this is the new model, so add(this) passes the configured model itself.
            SafeDrivingDaysModel().run {
                setId("safeDrivingDays")
                setFullSpan(true)
                setTitle(headerData.safeDrivingDays)
                add(this)
            }
        }
    }

    private fun buildTripSummaryModel() {
        // The section is built only when tripSummary.isValid() is true; any null mileage, duration
        // or score is shown as an empty string.
        if (headerData.tripSummary.isValid()) {
            TripSummaryModel().run {
                setId("tripSummary")
                setFullSpan(true)
                setMileage(headerData.tripSummary.mileage?:"")
                setDuration(headerData.tripSummary.duration?:"")
                setScore(headerData.tripSummary.score?:"")
                add(this)
            }
        }
    }

    private fun buildServeModel() {
        // With no outlets the serve section is skipped entirely; otherwise each outlet becomes a
        // child model with id serveItem plus its index.
        if (headerData.serveOutlets.outlets.isEmpty()) return
        val serveModels = headerData.serveOutlets.let {
            it.outlets.mapIndexed { index, media ->
                ServeItemEpoxyModel().apply {
                    id("serveItem$index")
                    setMedia(media)
                    setMediaClickListener {
                        eventHandler.onMediaReport(it)
                    }
                }
            }
        }
        ServeModel().run {
            setId("serve")
            setFullSpan(true)
            setLabel(headerData.serveOutlets.number)
            setOnClickCallback {
                eventHandler.onCloseRequest()
            }
            setModels(serveModels)
            add(this)
        }
    }

    /**
     * The bonus carousel is added on every build. With an empty task list it holds placeholders.
     * Otherwise each entry must be a TaskHolder, or the cast throws. A MainTask becomes a styled
     * card, a Media becomes a TaskItemEmptyModel, and any other content adds nothing at that
     * index.
     */
    private fun buildBonusModels() {
        MainBonusModel().run {
            withId("mainBonus")
            //预置占位
            val modelList = mutableListOf<EpoxyModel<*>>()
            // The action and retry lambdas capture this list, not a copy. When they run after the
            // build, they see every MainTask exposure added in the loop below.
            val taskParam = mutableListOf<MainTaskExposure>()
            if(headerData.mainTask.taskList.isEmpty()){
                // The range 0..2 is inclusive, so three grey placeholder cards are built with
                // no-op handlers and ids taskItem0 to taskItem2, the same ids as the first three
                // real cards.
                for (index in 0..2){
                    val taskModel = BonusItemModel2().apply {
                        setActionBackgroundRes(R.drawable.bg_round_corner_placeholder_4dp)
                        setTitle("")
                        setSubtitle(SpannedString.valueOf(""))
                        setItemBackgroundRes(0)
                        setPrimaryColor(ContextCompat.getColor(context,R.color.color_e5e5e5))
                        setOnClick(NoOpViewClick)
                        setOnActionClick(NoOpAction)
                    }.id("taskItem$index")
                    modelList.add(taskModel)
                }
            } else {
                headerData.mainTask.taskList.forEachIndexed { index, taskItem ->
                    val content = (taskItem as TaskHolder).task
                    if (content is MainTask) {
                        val taskModel = BonusItemModel2().apply {
                            // Example: the task at index 4 uses entry 4 % 3 = 1, the second style,
                            // from all three tables.
                            setActionBackgroundRes(taskActionBgs[index%taskActionBgs.size])
                            setPrimaryColor(ContextCompat.getColor(context,taskPrimaryColors[index%taskPrimaryColors.size]))
                            setItemBackgroundRes(taskBgs[index%taskBgs.size])
                            setTitle(content.title)
                            setSubtitle(content.desc)
                            setOnClick { _ ->
                                eventHandler.onTaskClick(index, content)
                            }
                            // Every card's action click calls this, but handleMainTaskExposure
                            // submits only when index is 0.
                            setOnActionClick {
                                //仅首个任务上报曝光
                                handleMainTaskExposure(index, taskParam)
                            }
                        }.id("taskItem$index")
                        modelList.add(taskModel)
                        // The exposure position is 1-based. For tasks [MainTask a, Media m,
                        // MainTask b] the list becomes (1, a.id), (3, b.id), because a skipped
                        // Media still consumes its index.
                        taskParam += MainTaskExposure(index+1,content.id)
                    } else {
                        // A Media entry gets its own model and id prefix (emptyTask plus index),
                        // and no exposure entry is recorded for it.
                        if (content is Media) {
                            val taskModel = TaskItemEmptyModel().apply {
                                setBackgroundUrl(content.cover)
                                onItemClick {
                                    eventHandler.onMediaDownload(content)
                                }
                                onRetry {
                                    //仅首个任务上报曝光
                                    handleMainTaskExposure(index, taskParam)
                                }
                            }.id("emptyTask$index")
                            modelList.add(taskModel)
                        }
                    }
                }
            }
            carouselModels(modelList)
            setShown(true)
            // jumpUrl is read from the header current at scroll time.
            onScrolledToEnd{
                eventHandler.onUrlClick(headerData.mainTask.jumpUrl)
            }
            add(this)
        }
    }

    /**
     * Only calls with index 0 submit anything. An empty list submits an empty map. Otherwise the
     * map has the single key welfare, holding the list serialized by Gson as a JSON array with one
     * element per exposure.
     */
    private fun handleMainTaskExposure(index: Int, taskParam : List<MainTaskExposure>){
        if (index==0) {
            var param : Map<String,String>
            if(taskParam.isEmpty()){
                param = emptyMap()
            } else {
                param = mapOf("welfare" to Gson().toJson(taskParam).toString())
            }
            eventHandler.onParamsSubmit(param)
        }
    }

    private fun buildFeedPageModels() {
        // The feed pager is added only when there are categories. It needs the fragment manager
        // and lifecycle owner passed to this controller.
        if (headerData.feedCategories.isEmpty()) return
        val model = FeedPagerEpoxyModel().apply {
            setId("feedPager")
            setData(headerData.feedCategories)
            setFragmentManager(this@MainPageEpoxyController.fragmentManager)
            setLifecycleOwner(this@MainPageEpoxyController.lifecycleOwner)
            setFullSpan(true)
        }
        add(model)

    }


    /**
     * Models are added in this order, so this is the top-to-bottom order of the sections in the
     * list.
     */
    override fun buildModels() {
        buildHeaderModel()
        buildTripSummaryModel()
        buildSafeDrivingDaysModel()
        buildKingKongModels()
        buildNewsModel()
        buildServeModel()
        buildBonusModels()
        buildFeedPageModels()
    }

    override fun onModelBound(holder: EpoxyViewHolder, boundModel: EpoxyModel<*>, position: Int, previouslyBoundModel: EpoxyModel<*>?) {
        super.onModelBound(holder, boundModel, position, previouslyBoundModel)
        // Any view whose params are not staggered-grid params gets new MATCH_PARENT by
        // WRAP_CONTENT ones. This guarantees the cast below succeeds.
        if (holder.itemView.layoutParams !is StaggeredGridLayoutManager.LayoutParams) {
            holder.itemView.layoutParams = StaggeredGridLayoutManager.LayoutParams(
                StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
                StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT)
        }
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // The span comes from the model's own fullSpan flag. A model of neither type leaves
        // isFullSpan at whatever value its params already hold; freshly created params default to
        // false.
        if (holder.model is FullSpanModelWithHolder<*>) {
            layoutParams.isFullSpan = (holder.model as FullSpanModelWithHolder<*>).fullSpan
        } else if (holder.model is FullSpanEpoxyModel) {
            layoutParams.isFullSpan = (holder.model as FullSpanEpoxyModel).fullSpan
        }
    }
}
