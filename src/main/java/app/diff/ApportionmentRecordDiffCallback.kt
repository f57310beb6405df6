package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.brimezo.channel.data.model.cooperation.ApportionmentRecord

/**
 * Diffs cost-share records: items are matched by their aid, contents by equals.
 */
class ApportionmentRecordDiffCallback : DiffUtil.ItemCallback<ApportionmentRecord>() {
    override fun areItemsTheSame(oldItem: ApportionmentRecord, newItem: ApportionmentRecord): Boolean {
        return oldItem.aid == newItem.aid
    }

    override fun areContentsTheSame(oldItem: ApportionmentRecord, newItem: ApportionmentRecord): Boolean {
        return oldItem == newItem
    }
}
