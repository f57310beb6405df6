/*
 * Row holder for one apportionment record: the constructor inflates the item layout without
 * attaching it to the parent, and bind hands the record to the generated binding, which fills the
 * row's views from it.
 */
package com.brimezo.channel.ui.page.my_apportionment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brimezo.channel.R
import com.brimezo.channel.data.model.cooperation.ApportionmentRecord
import com.brimezo.channel.databinding.ItemApportionmentRecordBinding

class RecordHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_apportionment_record, parent, false)
) {
    private val binding = ItemApportionmentRecordBinding.bind(itemView)

    fun bind(record: ApportionmentRecord) {
        binding.record = record
    }
}
