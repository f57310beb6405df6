package unnamed

import android.view.ViewGroup
import com.brimezo.channel.data.model.mainpage.FullSpanEpoxyModel

/**
 * Epoxy model of the home page trip summary card: mileage goes to the distance column, duration to
 * the value column and score to the title column of [TripSummaryView]. The view is built in code.
 */
class TripSummaryModel : FullSpanEpoxyModel<TripSummaryView>() {

    private var mileage: String = ""
    private var duration: String = ""
    private var score: String = ""

    fun setId(id: CharSequence?): TripSummaryModel {
        id(id)
        return this
    }

    fun setFullSpan(fullSpan: Boolean): TripSummaryModel {
        fullSpan(fullSpan)
        return this
    }

    fun setMileage(mileage: String): TripSummaryModel {
        onMutation()
        this.mileage = mileage
        return this
    }

    fun setDuration(duration: String): TripSummaryModel {
        onMutation()
        this.duration = duration
        return this
    }

    fun setScore(score: String): TripSummaryModel {
        onMutation()
        this.score = score
        return this
    }

    override fun buildView(parent: ViewGroup): TripSummaryView =
        TripSummaryView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    override fun bind(view: TripSummaryView) {
        super.bind(view)
        view.setDistance(mileage)
        view.setValue(duration)
        view.setTitle(score)
    }

    override fun getDefaultLayout(): Int =
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    // 0 lets Epoxy give this model class its own view type.
    override fun getViewType(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TripSummaryModel || !super.equals(other)) return false
        return mileage == other.mileage && duration == other.duration && score == other.score
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + mileage.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + score.hashCode()
        return result
    }
}
