/*
 * Page load state: loading, or loaded/failed carrying an optional nullable payload.
 */
package com.brimezo.channel.data.model.mainpage

sealed class ViewState {

    // 加载中
    object Loading : ViewState()

    // 加载成功
    data class Loaded<T>(val data: T? = null) : ViewState()

    // 加载失败
    data class Error<T>(val error: T? = null) : ViewState()
}
