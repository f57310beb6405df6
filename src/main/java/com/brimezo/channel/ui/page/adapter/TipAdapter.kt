/*
 * Feeds Tip items into a banner: onCreateHolder inflates a tip row, onBindView passes each
 * non-null Tip to its holder, and the holder's click handler reports the currently bound Tip to
 * the listener set through setOnTipClickListener. The listener is adapter-wide state read at click
 * time.
 */
package com.brimezo.channel.ui.page.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brimezo.channel.data.model.main.Tip
import com.brimezo.channel.databinding.ListItemTipBinding
import com.youth.banner.adapter.BannerAdapter

class TipAdapter protected constructor(

) : BannerAdapter<Tip, TipAdapter.HomePageSignInHolder>(null) {

    interface OnTipClickListener {
        fun onTipClick(data: Tip)
    }

    /**
     * Read on each click rather than captured by holders, so replacing it affects existing rows;
     * while null, clicks are dropped.
     */
    internal var listener: OnTipClickListener? = null

    override fun onBindView(
        holder: HomePageSignInHolder?,
        data: Tip?,
        position: Int,
        size: Int
    ) {
        // A null Tip or holder skips binding, leaving the row with whatever it was last bound to.
        if (data != null && holder != null) {
            holder.bind(data)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int) : HomePageSignInHolder {
        val mBinding: ListItemTipBinding = ListItemTipBinding
            .inflate(LayoutInflater.from(parent?.context), parent, false)
        return HomePageSignInHolder(mBinding)
    }

    inner class HomePageSignInHolder(val binding: ListItemTipBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.setOnClickListener {
                // 传递被点击的 Tip 数据
                val item = binding.tip
                if (item != null) {
                    listener?.onTipClick(item)
                }
            }
        }

        fun bind(item: Tip) {
            binding.tip = item
            binding.executePendingBindings()
        }
    }

    fun setOnTipClickListener(listener: OnTipClickListener) {
        this.listener = listener
    }

    companion object
}
