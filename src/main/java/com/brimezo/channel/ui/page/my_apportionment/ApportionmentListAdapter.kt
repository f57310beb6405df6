/*
 * A paging adapter that shows each ApportionmentRecord in a RecordHolder and diffs pages with
 * ApportionmentRecordDiffCallback. It calls onClickRecord with a row's record when that row is
 * tapped.
 */
package com.brimezo.channel.ui.page.my_apportionment

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.diff.ApportionmentRecordDiffCallback
import com.brimezo.channel.data.model.cooperation.ApportionmentRecord

class ApportionmentListAdapter(
    val onClickRecord: (ApportionmentRecord) -> Unit
) : PagingDataAdapter<ApportionmentRecord, RecordHolder>(ApportionmentRecordDiffCallback()) {

    override fun onBindViewHolder(holder: RecordHolder, position: Int) {
        // A null item is a placeholder that has not loaded yet, so the row is skipped and gets no
        // new click listener.
        val item = getItem(position) ?: return
        holder.bind(item)
        holder.itemView.setOnClickListener { onClickRecord(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordHolder {
        return RecordHolder(parent)
    }
}
