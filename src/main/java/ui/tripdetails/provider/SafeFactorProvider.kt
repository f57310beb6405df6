/*
 * Renders the safety factor card of view type 102 from a TripResultEntity. convert attaches an
 * activity holder when the context is TripResultDetailsActivity, then passes the event statistics
 * to showSafeFactors. That method keeps only factors with a positive count, shows their summed
 * count, chooses a column count and either hides the whole card or fills a grid through
 * setupGallery, which installs a fresh layout manager and GalleryAdapter.
 */
package ui.tripdetails.provider

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewDetailsSafeFactorItemLayoutBinding
import com.brimezo.channel.ui.page.ubm.TripResultDetailsActivity
import com.brimezo.channel.ui.page.ubm.adapter.GalleryAdapter
import com.brimezo.channel.ui.page.ubm.bean.TripDetailsBean
import com.brimezo.channel.ui.page.ubm.bean.TripEventSafefactorEntity
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity

class SafeFactorProvider : BaseItemProvider<TripDetailsBean>() {
    override val itemViewType: Int
        get() = 102

    override val layoutId: Int
        get() = R.layout.view_details_safe_factor_item_layout

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Attaches the binding once per holder so convert can fetch it with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: TripDetailsBean) {
        val safeFactorEntity = item as TripResultEntity
        val binding = DataBindingUtil.getBinding<ViewDetailsSafeFactorItemLayoutBinding>(helper.itemView)
        if (binding != null) {

            val ctx = context
            // In any other context the factor variable is not assigned, so the binding keeps
            // whatever value it held before.
            if (ctx is TripResultDetailsActivity) {
                binding.factor = TripResultDetailsActivity.ActivityHolder(ctx)
            }
            showSafeFactors(binding, safeFactorEntity.event_statistics)

            LogUtils.dTag("SafeItemProvider")
        }
    }

    private fun setupGallery(binding: ViewDetailsSafeFactorItemLayoutBinding, list: List<TripEventSafefactorEntity>, column: Int) {
        // Returns before touching the RecyclerView, so an empty list or zero columns leaves any
        // earlier adapter in place.
        if (list.isEmpty() || column == 0) {
            return
        }

        // A new layout manager and adapter are created on every bind, replacing the ones from the
        // holder's previous item.
        val manager = GridLayoutManager(context, column)
        binding.recyclerView.layoutManager = manager

        val adapter = GalleryAdapter(column)
        binding.recyclerView.apply {
            this.adapter = adapter
            // Nested scrolling is off so the grid does not scroll separately from the outer list.
            this.isNestedScrollingEnabled = false
        }
        adapter.setList(list)
    }

    // Keeps only factors with events, sums their counts and picks 1-4 grid columns from how many there are.
    private fun showSafeFactors(binding: ViewDetailsSafeFactorItemLayoutBinding, list: List<TripEventSafefactorEntity>) {
        val spanList = mutableListOf<TripEventSafefactorEntity>()
        var column = 0
        var safeNum = 0
        var factorCount = 0
        for (item in list) {
            // Each count is converted with toInt, and zero or negative counts leave a factor out
            // of both the grid and the sum.
            if (item.num.toInt() > 0) {
                spanList.add(item)
                safeNum += item.num.toInt()
                factorCount += 1
            }
        }
        // Example: 3 factors give 3 columns, 5 or 6 give 3, 7 or more give 4, and 0 gives 0, which
        // hides the card.
        column = when {
            factorCount in 1..4 -> factorCount
            factorCount == 5 || factorCount == 6 -> 3
            factorCount > 6 -> 4
            else -> 0
        }
        // The total is written even when the card is hidden below.
        binding.safeNumText.text = safeNum.toString()
        if (column != 0 && spanList.isNotEmpty()) {
            binding.root.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.VISIBLE
            setupGallery(binding, spanList, column)
        } else {
            // Views hidden here are made visible again when a later bind has factors to show.
            binding.root.visibility = View.GONE
            binding.rootLayout.visibility = View.GONE
        }
    }
}
