package com.brimezo.channel.ui.page.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brimezo.channel.R
import kotlin.Int
import kotlin.String

/**
 * Navigation actions from the phone login / bind-phone screen (login_graph).
 */
public class PhoneOperateDirections private constructor() {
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
    public fun toBindWeChat(phone: String): NavDirections = ToBindWeChat(phone)
  }
}
