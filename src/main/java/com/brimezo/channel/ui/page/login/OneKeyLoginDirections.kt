package com.brimezo.channel.ui.page.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brimezo.channel.R
import kotlin.Boolean
import kotlin.Int
import kotlin.String

/**
 * Navigation actions from the one-key login screen (login_graph). The phone screen reads its
 * arguments under "operate" and "canGoBack" (PhoneOperateFragmentArgs).
 */
public class OneKeyLoginDirections private constructor() {
  private data class ToBindPhone(
    public val title: String,
    public val showBackBtn: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.toBindPhone

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("operate", this.title)
        result.putBoolean("canGoBack", this.showBackBtn)
        return result
      }
  }

  private data class ToAccountLogin(
    public val title: String,
    public val showBackBtn: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.toAccountLogin

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("operate", this.title)
        result.putBoolean("canGoBack", this.showBackBtn)
        return result
      }
  }

  private data class ToBindWeChat(
    public val phone: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toBindWeChat

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
      }
  }

  public companion object {
    public fun toBindPhone(title: String, showBackBtn: Boolean = true): NavDirections =
        ToBindPhone(title, showBackBtn)

    public fun toAccountLogin(title: String, showBackBtn: Boolean = true): NavDirections =
        ToAccountLogin(title, showBackBtn)

    public fun toBindWeChat(phone: String): NavDirections = ToBindWeChat(phone)
  }
}
