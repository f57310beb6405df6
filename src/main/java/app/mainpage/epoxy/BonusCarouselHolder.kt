/*
 * Holds the bonus carousel view and keeps the row's root view in itemView, which is stored before
 * the base bindView runs.
 */
package app.mainpage.epoxy

import android.view.View
import com.airbnb.epoxy.Carousel
import com.brimezo.channel.R
import app.base.BaseEpoxyHolder

class BonusCarouselHolder : BaseEpoxyHolder() {
    lateinit var itemView: View
    val carousel by bind<Carousel>(R.id.carousel_bonus)

    override fun bindView(itemView: View) {
        this.itemView = itemView
        super.bindView(itemView)
    }
}
