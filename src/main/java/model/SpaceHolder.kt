/*
 * Epoxy holder that binds the R.id.space view for spacer models.
 */
package model

import android.view.View
import com.brimezo.channel.R
import app.base.BaseEpoxyHolder

/**
 * 空白分割线视图Holder
 */

class SpaceHolder : BaseEpoxyHolder() {
    val space by bind<View>(R.id.space)
}
