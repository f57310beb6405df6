/*
 * Exposes a paged stream of apportionment records for one year and vid, ten records per page,
 * cached in viewModelScope so collectors share loaded pages while the view model lives.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.PayRepository
import com.brimezo.channel.data.model.cooperation.ApportionmentRecord
import com.brimezo.channel.ui.page.my_apportionment.pagingsource.ApportionmentListPagingSource
import kotlinx.coroutines.flow.Flow

class ApportionmentListFragmentVm(
    val year: String,
    val vid: String,
    val payRepository: PayRepository
) :
    ViewModel() {

    val pagingData: Flow<PagingData<ApportionmentRecord>> = Pager(
        PagingConfig(pageSize = 10)
    ) {
        // The lambda builds a fresh paging source on each refresh or invalidation.
        ApportionmentListPagingSource(year, vid, payRepository)
    }.flow.cachedIn(viewModelScope)
}
