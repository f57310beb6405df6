/*
 * Shows a floating card whose image and visibility come from FloatCardViewModel, fetched again on
 * every resume for the card type given in the arguments. onCreateView builds the view model
 * through a factory fed by ServiceLocator's repository, binds it and the click handler, and starts
 * observing. Each non-null media records its content id, reports an exposure and loads its cover
 * with Glide. Visibility changes are sent out over EventBus as FloatCardEvent. Clicks either open
 * the media's jump URL or ask the view model to close the card.
 */
package com.brimezo.channel.ui.page.ubm

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brimezo.channel.ui.base.DataBindingConfig
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brimezo.channel.GlideProvider
import com.brimezo.channel.R
import com.brimezo.channel.UrlRouter
import com.brimezo.channel.databinding.FragmentFloatCardBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.channel.ui.page.ubm.statistic.TripStatisticHelper
import com.brimezo.channel.vm.umb.FloatCardViewModel
import event.FloatCardEvent
import app.util.AppUserUtils
import app.statistic.PitStatisticHelper
import locator.ServiceLocator
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking

class FloatCardFragment : BaseFragment() {

    private lateinit var dataBinding: FragmentFloatCardBinding

    private lateinit var viewModel: FloatCardViewModel

    private val clickHandler = ClickHandler(this)

    /**
     * Default used when no "cardType" argument is given; onViewCreated maps this value to
     * SourcePage.MainPage and any other value to UbmPage.
     */
    private var cardType = "UBM_STKERCQ"
    private var sourcePage: SourcePage = SourcePage.MainPage


    /**
     * Set from each non-null media and passed to closeCardAction; it stays empty until the first
     * media arrives.
     */
    private var contInfoId = ""

    /**
     * Holds the fragment only through a WeakReference, so the binding that keeps this handler does
     * not keep the fragment reachable; once the fragment is collected, clicks do nothing.
     */
    class ClickHandler(fragment: FloatCardFragment) {
        private val fragmentRef: WeakReference<FloatCardFragment> = WeakReference(fragment)
        fun invokeWith(action: (FloatCardFragment) -> Unit) {
            fragmentRef.get()?.let {
                action(it)
            }
        }

        fun onOpenClick(view: View) {
            invokeWith(FloatCardFragment::openCard)
        }

        fun onActionClick(view: View) {
            invokeWith {
                it.viewModel.closeCardAction(it.contInfoId)
            }
        }
    }

    /**
     * Does nothing when the fragment has no context or no media has loaded yet; the click is
     * reported before the URL is opened.
     */
    fun openCard() {
        context?.let {
            viewModel.getMedia().value?.let { m ->
                PitStatisticHelper.reportClick(it, m, sourcePage)
                UrlRouter.openUrl(it, m.jumpUrl)
            }
        }
    }

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_float_card, viewModel)
    }

    private fun observeData() {

        viewModel.getVisible().observe(viewLifecycleOwner, {
            // Posting to the image view's queue sends the event on a later pass of the main loop
            // rather than inside the observer callback.
            dataBinding.cardImage.post { postCardVisible(it) }
        })


        viewModel.getMedia().observe(viewLifecycleOwner,  {
            if (it != null) {

                // Stored before the exposure report and image load, so a close click made while
                // the cover is still loading already uses this media's id.
                contInfoId = it.pitContInfoId

                // 悬浮卡片曝光
                TripStatisticHelper.reportPopupExposure(requireContext(), cardType, runBlocking { AppUserUtils.currentUser().uid })

                // Disk caching is turned off, so the cover is fetched each time. Both listener
                // callbacks return false, which lets Glide still set the result on cardImage. On
                // success the view model's dismiss is also called.
                GlideProvider.requestManagerOf(this@FloatCardFragment)
                    .load(it.cover)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            viewModel.dismiss()
                            return false
                        }
                    }).into(dataBinding.cardImage)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val serviceLocator = ServiceLocator.instance
        val repository = serviceLocator.athenaRepository
        val vmFactory = FloatCardViewModel.FloatCarViewModelFactory(repository)
        // The factory is needed because the view model takes the repository as a constructor
        // argument; the fragment is the store owner.
        viewModel = ViewModelProvider(this, vmFactory).get(FloatCardViewModel::class.java)

        dataBinding = FragmentFloatCardBinding.inflate(inflater, container, false)
        dataBinding.viewModel = viewModel
        dataBinding.handler = clickHandler
        dataBinding.lifecycleOwner = viewLifecycleOwner

        observeData()
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the card is requested again each time the screen returns; by
        // then onViewCreated has already applied the cardType argument.
        viewModel.fetchFloatCard(cardType)
    }

    override fun initData() {
    }

    private fun postCardVisible(cardVisible: Boolean) {
        EventBus.getDefault().post(FloatCardEvent(cardVisible))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, the default is kept. For example, newInstance("X") gives
        // cardType "X" and so sourcePage UbmPage.
        arguments?.getString("cardType")?.let { cardType = it}
        sourcePage = if ("UBM_STKERCQ" == cardType) SourcePage.MainPage else SourcePage.UbmPage

    }

    companion object {
        /**
         * The "cardType" key must match the one read in onViewCreated.
         */
        fun newInstance(cardType: String) = FloatCardFragment().apply {
            arguments = Bundle().apply {
                putString("cardType", cardType)
            }
        }
    }

}
