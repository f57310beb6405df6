package com.brimezo.channel.ui.page.mainpage.views

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Adapter of [ImageGridLayout]: one cropped picture per cell, loaded from its URL.
 */
class GalleryAdapter(pics: List<String>) : RecyclerView.Adapter<GalleryAdapter.PicHolder>() {

    private var pics: List<String> = pics

    class PicHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    fun updateData(pics: List<String>) {
        this.pics = pics
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicHolder {
        val imageView = ImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            adjustViewBounds = true
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return PicHolder(imageView)
    }

    override fun onBindViewHolder(holder: PicHolder, position: Int) {
        Glide.with(holder.imageView).load(pics[position]).into(holder.imageView)
    }

    override fun getItemCount(): Int = pics.size
}
