package com.brimezo.channel.ui.page.mine

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aichejia.channel.R
import kotlin.Int
import kotlin.String

/**
 * Navigation actions from the old welcome screen (tab_graph) to the phone login screen, which
 * reads its argument under "operate".
 */
public class WelcomeFragmentDirections private constructor() {
  private data class ActionToLogin(
    public val operate: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_login

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("operate", this.operate)
        return result
      }
  }

  public companion object {
    public fun actionToLogin(operate: String): NavDirections = ActionToLogin(operate)
  }
}
