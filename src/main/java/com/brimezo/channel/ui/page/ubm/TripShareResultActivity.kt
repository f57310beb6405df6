/*
 * Shows a summary card for one trip and lets the user share it as an image. newIntent puts a
 * TripResultEntity under the "TRIP_RESULT" key; onCreate inflates the binding, attaches
 * ClickHandler and calls init, which reads that entity back and fills the card's places, score,
 * four stat items, date, map image and safety list. The share buttons hand the card layout to
 * shareCardView, which draws it into a bitmap, saves it as a JPEG in the share directory and
 * passes the path to ShareUtil. The map bitmap taken from MapStyleHolder is recycled in onDestroy.
 */
package com.brimezo.channel.ui.page.ubm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brimezo.channel.ui.base.DataBindingConfig

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ActivityShareUbmDetailsLayoutBinding
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.page.ubm.adapter.TripShareAdapter
import com.brimezo.channel.ui.page.ubm.bean.TripEventSafefactorEntity
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity
import com.brimezo.channel.ui.page.ubm.bean.TripShareEntity
import com.brimezo.channel.vm.callback.SharedViewModel
import com.brimezo.common.utils.share.ShareUtil

import app.util.AnalyticsHelper
import app.util.AndroidUtils
import util.FileCleaner
import com.blankj.utilcode.util.ImageUtils

import app.trip.map.MapStyleHolder

class TripShareResultActivity : BaseActivity() {

    companion object {
        /**
         * The key must match the one init reads back with getSerializableExtra.
         */
        fun newIntent(context: Context, bundleData: TripResultEntity): Intent {
            val i = Intent(context, TripShareResultActivity::class.java)
            i.putExtra("TRIP_RESULT", bundleData)
            return i
        }
    }

    /**
     * Assigned in onCreate before init runs; reading it earlier throws.
     */
    lateinit var binding: ActivityShareUbmDetailsLayoutBinding

    lateinit var entityResult: TripResultEntity
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_share_ubm_details_layout, getSharedViewModel())
    }

    override fun initViewModel() {
        getActivityViewModel(SharedViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareUbmDetailsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.sharedViewModel = getSharedViewModel()
        binding.tripShareActions = ClickHandler()

        //隐藏状态栏
        com.blankj.utilcode.util.BarUtils.setStatusBarVisibility(window, false)
        init()
    }

    /**
     * Inner class so the bound click methods can reach binding; the two share buttons differ only
     * in the isTimeline flag.
     */
    inner class ClickHandler {
        fun onShareTimelineClick(view: View) {
            shareCardView(true, binding.cardLayout)
        }

        fun onShareWechatClick(view: View) {
            shareCardView(false, binding.cardLayout)
        }

        fun onCloseClick(view: View) {
            finish()
        }
    }

    /**
     * Draws the view at its current laid-out size, so it must already be measured; a zero width or
     * height makes createBitmap throw. The file is named by the view's hash code, so the same card
     * reuses one path. Any exception, including check failing when ImageUtils.save returns false,
     * shows a toast and returns before anything is shared.
     */
    fun shareCardView(isTimeline: Boolean, view: View) {
        var path = ""
        try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))

            path = "${AndroidUtils.getShareDir()}/${view.hashCode()}.jpg"
            check(ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG))
        } catch (e: Exception) {
            ToastUtils.showShort("保存失败")
            return
        }
        FileCleaner.clean(AndroidUtils.getShareDir())
        ShareUtil.getInstance().shareImage(path, isTimeline)
        if (isTimeline) {
            AnalyticsHelper.trackEvent(this, "trip_share_to_timeline_succed")
        } else {
            AnalyticsHelper.trackEvent(this, "trip_share_to_wechat_succed")
        }
    }

    /**
     * Keeps factors whose count is above zero and puts a top summary row, totalling those counts,
     * at index 0: counts "2", "0", "3" give rows 5, 2, 3. If nothing is kept, the RecyclerView is
     * left without an adapter. Each num must parse as an integer.
     */
    fun setupSafetyList(recyclerView: RecyclerView, data: List<TripEventSafefactorEntity>) {
        var count = 0
        var totalRisk = 0

        val shareDataList = arrayListOf<TripShareEntity>()

        if (data.isEmpty()) {
            return
        }
        data.forEach {
            if (it.num.toInt() > 0) {
                val shareEntity = TripShareEntity().apply {
                    num = it.num
                    title = it.type_text
                    isTop = false
                }
                shareDataList.add(shareEntity)
                count++
                totalRisk += it.num.toInt()
            }
        }
        if (count > 0 && shareDataList.isNotEmpty()) {
            val key = TripShareEntity().apply {
                num = totalRisk.toString()
                title = "安全隐患"
                isTop = true
            }
            shareDataList.add(0, key)

            recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            val adapter = TripShareAdapter()
            recyclerView.adapter = adapter

            // Disabled so the list does not join its parent's nested scrolling.
            recyclerView.isNestedScrollingEnabled = false
            adapter.setList(shareDataList)
        }
    }

    fun init() {
        // The cast throws if the extra is missing or of another type.
        entityResult = intent.getSerializableExtra("TRIP_RESULT") as TripResultEntity

        binding.startPointText.text = entityResult.start_poi
        binding.endPointText.text = entityResult.end_poi
        binding.scoreView.setValue(entityResult)

        binding.totalMileageItem.setValues(
            entityResult.mileage_in_kilometre.toString(),
            StringUtils.getString(R.string.trip_details_share_mileage)
        )
        binding.durationItem.setValues(
            entityResult.duration.toString(),
            StringUtils.getString(R.string.trip_details_share_duration)
        )
        binding.highSpeedItem.setValues(
            entityResult.max_speed_in_kilometers_per_hour.toString(),
            StringUtils.getString(R.string.trip_details_share_high_speed)
        )
        binding.averageSpeedItem.setValues(
            entityResult.avg_speed_in_kilometers_per_hour.toString(),
            StringUtils.getString(R.string.trip_details_share_average_speed)
        )
        binding.tripDateText.text = "行程时间：" + entityResult.start_time

        binding.mapImage.setImageBitmap(MapStyleHolder.instance.getStyleBitmap())

        // An empty list returns early inside setupSafetyList.
        if (entityResult.event_statistics != null)
            setupSafetyList(binding.recycleView, entityResult.event_statistics!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        MapStyleHolder.instance.recycleStyleBitmap()
    }
}
