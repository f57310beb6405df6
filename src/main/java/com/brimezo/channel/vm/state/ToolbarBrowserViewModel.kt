package com.brimezo.channel.vm.state

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brimezo.channel.R

/**
 * State of the bar above a browser page: the status-bar strip, the toolbar with its title, back
 * button, close button (the toolbar's navigation icon) and back icon. Pages change it through
 * the bridge; the fields are read by the layout's data binding.
 */
class ToolbarBrowserViewModel : ViewModel() {

    @JvmField
    val title = MutableLiveData<String>()

    @JvmField
    val titleColor = MutableLiveData(Color.BLACK)

    /**
     * The close icon is tinted like the title.
     */
    @JvmField
    val toolbarIconColor: MutableLiveData<Int> = titleColor

    @JvmField
    val toolbarColor = MutableLiveData(Color.WHITE)

    @JvmField
    val toolbarVisible = MutableLiveData(true)

    /**
     * The page's theme: whether the strip under the system status bar shows (false when the page
     * draws under it) and its colour.
     */
    @JvmField
    val lightTheme = MutableLiveData(true)

    @JvmField
    val themeColor = MutableLiveData(Color.WHITE)

    @JvmField
    val statusBarVisible: MutableLiveData<Boolean> = lightTheme

    @JvmField
    val statusBarColor: MutableLiveData<Int> = themeColor

    @JvmField
    val backIcon = MutableLiveData(R.drawable.ic_back)

    private val backVisible = MutableLiveData(true)

    @JvmField
    val backButtonVisible: LiveData<Boolean> = backVisible

    private val closeVisible = MutableLiveData(false)

    /**
     * The toolbar's navigation icon is the close button.
     */
    @JvmField
    val navigationIconVisible: LiveData<Boolean> = closeVisible

    fun setBackVisible(visible: Boolean) {
        backVisible.postValue(visible)
    }

    fun setMenuVisible(visible: Boolean) {
        closeVisible.postValue(visible)
    }
}
