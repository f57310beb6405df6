/*
 * Builds a horizontal bar of equal-width tabs from MainTab items and reports which tab is chosen.
 * setTabs creates a row for each tab, reusing old rows where it can, and keys each row by tab
 * type. setSelectedItemId moves the selection, swaps the icons of the tabs it touches and notifies
 * the listener. selectedItemId and tabStates outlive each setTabs call and are saved with the view
 * state, so a selection or highlight set before the tabs exist is applied when they are built. The
 * bar's bottom padding grows by the system-bar inset.
 */
package com.brimezo.channel.ui.page.main.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brimezo.channel.data.model.main.MainTab
import com.brimezo.channel.databinding.ItemMainTabBinding
import app.util.UnitUtils
import java.util.LinkedList
import java.util.WeakHashMap

class MainTabBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Called from notifyItemSelected whenever setSelectedItemId finds a tab, including when that
     * tab was already selected.
     */
    interface OnItemSelectedListener {
        fun onItemSelected(item: MainTab)
    }

    var onItemSelectedListener: OnItemSelectedListener? = null

    /**
     * Maps tab type to its row binding; setTabs refills it, so it only holds tabs from the latest
     * list.
     */
    private val bindings = mutableMapOf<String, ItemMainTabBinding>()

    /**
     * Holds the pending Glide target for each icon view, so an earlier request can be cleared
     * before a new icon loads and a slow old load cannot overwrite the new one.
     */
    private val iconTargets = WeakHashMap<ImageView, CustomTarget<Bitmap>>()

    /**
     * May hold a type that has no row, because setSelectedItemId stores it anyway; setTabs then
     * falls back to the first tab.
     */
    private var selectedItemId = ""
    /**
     * Highlight flag for each tab type, kept across setTabs so a flag set before a tab exists is
     * applied when its row is built.
     */
    private var tabStates = mutableMapOf<String, Boolean>()

    init {
        orientation = HORIZONTAL
        // 处理底部异形屏
        installBottomInsetListener()
    }

    /**
     * Shows the local resource right away, then replaces it with the remote bitmap once that
     * loads; a resource id of 0 or an empty URL skips that step.
     */
    private fun loadTabIcon(imageView: ImageView, url: String, defaultRes: Int) {
        iconTargets.remove(imageView)?.let { Glide.with(imageView).clear(it) }
        // 先加载本地drawable
        if (defaultRes != 0) {
            imageView.setImageResource(defaultRes)
        }

        // 再加载远程drawable
        if (url.isNotEmpty()) {
            iconTargets[imageView] = Glide.with(imageView)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The view is sized as if the bitmap were drawn at 3x: a 90x90 bitmap
                        // becomes 90 px at density 3.0 and 60 px at density 2.0.
                        val density: Float = context.resources.displayMetrics.density
                        imageView.updateLayoutParams<ViewGroup.LayoutParams> {
                            this.width = (resource.width * density / 3).toInt()
                            this.height = (resource.height * density / 3).toInt()
                        }
                        imageView.setImageBitmap(resource)
                    }
                })
        }
    }

    fun notifyItemSelected(item: MainTab) {
        onItemSelectedListener?.onItemSelected(item)
    }

    /**
     * Returns the insets unchanged instead of consuming them.
     */
    private fun applyBottomInset(pb: Int, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Adds the inset to the padding captured at setup, not to the current padding, so repeated
        // dispatches do not add up: padding 8 and inset 48 always give 56.
        v.updatePadding(bottom = pb + systemInset.bottom)
        return insets
    }

    private fun installBottomInsetListener() {
        // Read once during init, before any inset has been added to the padding.
        val paddingBottom = paddingBottom
        val listener = androidx.core.view.OnApplyWindowInsetsListener { v, insets ->
            applyBottomInset(paddingBottom, v, insets)
        }
        ViewCompat.setOnApplyWindowInsetsListener(this, listener)
    }

    fun setTabState(type: String, isHighlighted: Boolean) {
        // Returns early if the flag is unchanged. A type never set reads as null, so a first call
        // with false is still stored.
        if (tabStates[type] == isHighlighted) return
        tabStates[type] = isHighlighted
        bindings[type]?.isHighlighted = isHighlighted
    }

    /**
     * 设置 tab 列表
     *
     * @param tabs 传入的 tab 切换器配置列表
     */
    fun setTabs(tabs: List<MainTab>) {
        // 如果传入的 tab list 为空，直接忽略
        if (tabs.isEmpty()) return

        // 获取一个 bindings 集合的副本，用于复用
        val bds = LinkedList<ItemMainTabBinding>()
        // mutableMapOf keeps insertion order, so old rows are reused in their previous order; any
        // rows beyond the new tab count are dropped.
        bds.addAll(bindings.values)

        // 重置 bindings 集合
        bindings.clear()
        removeAllViews()

        // 构建 TabView 列表
        val inflater = LayoutInflater.from(context)
        tabs.forEach { tab ->
            // 尝试从复用池获取 ItemMainTabBinding 实例，没有的话就新建一个
            val binding =
                bds.pollFirst() ?: ItemMainTabBinding.inflate(inflater, this, false)
            // Every field is set again, because a reused binding still carries the previous tab's
            // values.
            binding.tab = tab
            binding.isSelected = tab.type == selectedItemId
            // Null for types never passed to setTabState.
            binding.isHighlighted = tabStates[tab.type]
            // The listener is replaced on reuse, so a click selects this tab and not the row's old
            // one.
            binding.hotspot.setOnClickListener {
                this@MainTabBar.setSelectedItemId(tab.type)
            }
            updateTabIcon(binding)
            // Width 0 with weight 1 splits the bar equally among the tabs.
            addView(binding.root, LayoutParams(0, UnitUtils.intToPx(60), 1.0f))
            bindings[tab.type] = binding
        }

        // 确保tabs选中的id合法有效
        val targetItemId = if (selectedItemId.isEmpty() || !bindings.containsKey(selectedItemId)) {
            // An empty or stale id, for example a type from an earlier list, falls back to the
            // first tab.
            tabs.first().type
        } else {
            selectedItemId
        }
        // setSelectedItemId notifies even when the id is unchanged, so every non-empty setTabs
        // fires the listener once.
        setSelectedItemId(targetItemId)
    }

    private fun updateTabIcon(binding: ItemMainTabBinding) {
        val tab = binding.tab ?: return
        if (binding.isSelected == true) {
            loadTabIcon(binding.icon, tab.selectedIconUrl, tab.selectedIconRes)
        } else {
            loadTabIcon(binding.icon, tab.iconUrl, tab.iconRes)
        }

    }

    /**
     * Selects and re-icons the new tab first, then deselects the old one. An unknown id changes no
     * row but is still stored.
     */
    fun setSelectedItemId(itemId: String) {
        bindings[itemId]?.let { binding ->
            binding.isSelected = true
            updateTabIcon(binding)
            if (selectedItemId != itemId) {
                bindings[selectedItemId]?.let {
                    it.isSelected = false
                    updateTabIcon(it)
                }
            }
            binding.tab?.let { tab ->
                notifyItemSelected(tab)
            }
        }
        selectedItemId = itemId
    }

    /**
     * tabStates is stored as the same map object, not a copy.
     */
    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).also {
            it.selectedItemId = selectedItemId
            it.tabStates = tabStates
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        selectedItemId = state.selectedItemId
        // Only the fields are restored; rows show them on the next setTabs or setSelectedItemId.
        tabStates = state.tabStates
    }

    /**
     * The parcel holds the super state, then the selected id, then the map; readFromParcel must
     * read them in that order.
     */
    class SavedState : BaseSavedState {
        var selectedItemId: String = ""
        var tabStates: MutableMap<String, Boolean> = mutableMapOf()

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            readFromParcel(source, null)
        }

        @RequiresApi(Build.VERSION_CODES.N)
        constructor(source: Parcel, loader: ClassLoader) : super(source, loader) {
            readFromParcel(source, loader)
        }

        fun readFromParcel(source: Parcel, loader: ClassLoader?) {
            // A null string is read as an empty id, which setTabs then treats as no selection.
            selectedItemId = source.readString() ?: ""
            @Suppress("DEPRECATION")
            source.readMap(tabStates, loader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(selectedItemId)
            out.writeMap(tabStates)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun createFromParcel(
                        source: Parcel,
                        loader: ClassLoader
                    ): SavedState {
                        // The class-loader constructor of BaseSavedState needs API 24, so older
                        // devices use the plain one.
                        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            SavedState(source, loader)
                        } else {
                            SavedState(source)
                        }
                    }

                    override fun createFromParcel(parcel: Parcel): SavedState {
                        return SavedState(parcel)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }

    }

}
