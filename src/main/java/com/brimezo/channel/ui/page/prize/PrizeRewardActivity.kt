/*
 * Hosts one PrizeRewardFragment in a fixed container and acts as its sign-account callback. The
 * intent's selected type goes into the fragment. A signed account reveals a right-hand button that
 * opens a bank-card update page in the browser, and a fresh bind success shows a dialog whose
 * confirm button starts a signed withdrawal through the fragment's view model.
 */
package com.brimezo.channel.ui.page.prize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.EncodeUtils
import com.brimezo.channel.R
import com.brimezo.channel.data.model.prize.SignAccount
import com.brimezo.channel.databinding.ActivityPrizeRewardLayoutBinding
import com.brimezo.channel.ui.BrowserActivity
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.view.DialogFrg
import api.ApiUrls
import locator.ServiceLocator
import org.sufficientlysecure.htmltextview.HtmlTextView
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import session.FetchUserInfoUseCase as UserInfoUseCase

class PrizeRewardActivity : BaseActivity(), PrizeRewardFragment.SignAccountCallback,
    View.OnClickListener {

    /**
     * Built in initViewModel. Its factory combines the pay and withdraw repositories with a
     * user-info use case.
     */
    lateinit var viewModel : PrizeRewardVm
    lateinit var binding: ActivityPrizeRewardLayoutBinding

    /**
     * The tab index read from the intent and passed to the fragment. It falls back to 0 when the
     * extra is absent.
     */
    private var selectedType = 0

    /**
     * This is either a fresh instance or the one the fragment manager restored. In both cases it
     * is assigned in onCreate, so any use before that throws.
     */
    private lateinit var prizeRewardFragment: PrizeRewardFragment

    companion object {

        @JvmStatic
        fun makeIntent(context: Context): Intent {
            return Intent(context, PrizeRewardActivity::class.java)
        }

        /**
         * The value is stored under "SELECTED_TYPE", the same key onCreate reads back.
         */
        @JvmStatic
        fun makeIntent(context: Context, selectedType: Int): Intent {
            val intent = Intent(context, PrizeRewardActivity::class.java)
            intent.putExtra("SELECTED_TYPE", selectedType)
            return intent
        }
    }

    /**
     * This reads the lateinit viewModel, so initViewModel must run first or the access throws.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_prize_reward_layout, viewModel)
    }

    override fun initViewModel() {
        val payRepository = ServiceLocator.instance.payRepository
        val withdrawRepository = ServiceLocator.instance.withdrawRepository
        val factory = PrizeRewardVm.PrizeRewardViewModelFactory(
            payRepository,
            UserInfoUseCase(ServiceLocator.instance.athenaRepository),
            withdrawRepository
        )
        viewModel = ViewModelProvider(this, factory).get(PrizeRewardVm::class.java)
    }

    /**
     * Only is_sign == 1 changes anything here. For any other value the right text keeps its
     * current state and no dialog appears.
     */
    override fun onAccountUpdated(signAccount: SignAccount, isBindSuccess: Boolean) {
        if (signAccount.is_sign == 1) {
            binding.rightText.apply {
                visibility = View.VISIBLE
                text = "更换银行卡"
                setOnClickListener(this@PrizeRewardActivity)
            }

            // The success dialog appears only for a bind that has just succeeded, not for every
            // update of a signed account.
            if (isBindSuccess) {
                val html = "<div style='text-align: center'><img style='width: 44px; height: 44px; margin-bottom: 20px' src='ic_sign_success.png' /></div>" +
                        "<div style='color: #262626; font-size: 17px; font-weight: bold; text-align: center; margin-bottom: 30px'>恭喜您签约成功 <div>快点击下方按钮去提现吧～</div></div>"
                val htmlTextView = HtmlTextView(this)
                htmlTextView.setHtml(html, HtmlHttpImageGetter(htmlTextView))
                showDialog("", htmlTextView, DialogFrg.DialogButton("取消"), DialogFrg.DialogButton("去提现"), object : DialogFrg.DialogButtonListener {
                    override fun onRightClick(view: View) {
                        prizeRewardFragment.viewModel.signWithDraw()
                    }

                    // The cancel button runs no code of its own.
                    override fun onLeftClick(view: View) {
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrizeRewardLayoutBinding.inflate(layoutInflater)

        setContentView(binding.root)

        selectedType = intent.getIntExtra("SELECTED_TYPE", 0)

        // With no saved state, a new fragment is added. After recreation the framework has already
        // restored the fragment, and adding another would put a second one in the container.
        if (savedInstanceState == null) {
            prizeRewardFragment = PrizeRewardFragment.newInstance(selectedType)

            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_prize_reward, prizeRewardFragment)
                .commit()
        } else {
            // The cast throws if the container holds no PrizeRewardFragment.
            prizeRewardFragment = supportFragmentManager.findFragmentById(R.id.fragment_prize_reward) as PrizeRewardFragment
        }
        // The callback is set in both branches because the restored fragment would otherwise keep
        // no link to this new activity.
        prizeRewardFragment.signCallback = this

        getSystemBarViewModel().setStatusBarColor(ColorUtils.getColor(R.color.colorTrans))
    }

    /**
     * The clicked view is ignored. Nothing happens while the fragment has no sign account yet.
     */
    override fun onClick(v: View?) {
        prizeRewardFragment.signAccount?.let {
            // Six values are URL-encoded and passed in this order: name, ID card, card number,
            // province, city, phone. URL_UPDATE_BANK must take them in that order.
            val browserIntent = BrowserActivity.factory.createIntent(
                this,
                String.format(
                    ApiUrls.URL_UPDATE_BANK, EncodeUtils.urlEncode(it.sign_info.name), EncodeUtils.urlEncode(it.sign_info.id_card), EncodeUtils.urlEncode(it.bank_info.card_no),
                    EncodeUtils.urlEncode(it.bank_info.province), EncodeUtils.urlEncode(it.bank_info.city), EncodeUtils.urlEncode(it.bank_info.phone)))
            startActivity(browserIntent)
        }
    }

}
