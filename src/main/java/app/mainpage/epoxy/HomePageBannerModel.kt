/*
 * Drives the home banner: the first bind creates the adapter, and later binds pass new data to
 * that same adapter. Each bind then refreshes it, adds an indicator once data exists, and
 * registers the banner with the lifecycle owner.
 */
package app.mainpage.epoxy

import androidx.lifecycle.LifecycleOwner
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.adapter.HomePageBannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import app.base.BaseEpoxyModel

abstract class HomePageBannerModel : BaseEpoxyModel<HomePageBannerHolder>() {

    lateinit var bannerData: List<Media>

    @set:JvmSynthetic
    lateinit var lifecycleOwner: LifecycleOwner

    lateinit var onBannerVisible: () -> Unit

    lateinit var onBannerClick: (Media) -> Unit

    override fun bind(holder: HomePageBannerHolder) {
        holder.banner.apply {
            // A reused adapter keeps the click callback from the first bind, so a later
            // onBannerClick value does not reach it.
            if (adapter == null) {
                setAdapter(HomePageBannerAdapter(bannerData, onBannerClick))
            } else {
                adapter.setDatas(bannerData)
            }
            adapter.notifyDataSetChanged()
            // The indicator is added once, and only when there is data; an empty first bind leaves
            // the indicator to a later bind.
            if (indicator == null && bannerData.isEmpty().not()) {
                setIndicator(RectangleIndicator(holder.banner.context))
            }
            addBannerLifecycleObserver(lifecycleOwner)
        }
    }

    override fun onViewAttachedToWindow(holder: HomePageBannerHolder) {
        super.onViewAttachedToWindow(holder)
        onBannerVisible.invoke()
    }

    /**
     * Asks Epoxy to save and restore this view's state when it is recycled.
     */
    override fun shouldSaveViewState(): Boolean = true
}
