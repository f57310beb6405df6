/*
 * Pages apportionment records for one year and vehicle id from PayRepository, with 1-based page
 * numbers as keys. Each load runs the repository call on the IO dispatcher and converts the reply
 * with toResponseResult. A successful reply becomes a page, and a failed one becomes an error
 * carrying the server message. Paging stops at the first empty page, and a refresh always restarts
 * at page 1.
 */
package com.brimezo.channel.ui.page.my_apportionment.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.repository.PayRepository
import com.brimezo.channel.data.model.body.MyApportionmentBody
import com.brimezo.channel.data.model.cooperation.ApportionmentRecord
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApportionmentListPagingSource constructor(
    private val year: String,
    private val vid: String,
    private val payRepo: PayRepository
) :
    PagingSource<Int, ApportionmentRecord>() {
    override fun getRefreshKey(state: PagingState<Int, ApportionmentRecord>): Int? {
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ApportionmentRecord> {
        // A null key marks the initial load, which starts at page 1.
        val nextPage = params.key ?: 1
        val response = withContext(Dispatchers.IO) {
            val body = MyApportionmentBody(year, vid, nextPage)
            payRepo.fetchApportionmentRecords(body)
        }.toResponseResult()

        val data = response.data
        return if (response.isSuccessful) {
            LoadResult.Page(
                data = data ?: emptyList(),
                prevKey = null,
                nextKey = if (data.isNullOrEmpty()) null else nextPage.plus(1)
            )
        } else {
            LoadResult.Error(Throwable(response.msg))
        }
    }
}
