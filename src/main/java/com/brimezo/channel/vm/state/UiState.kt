package com.brimezo.channel.vm.state

/**
 * State of a request as view models publish it to their pages: loading, a success with its
 * result, or an error with a message, string resource id or cause. `Loading` and `Success(..)`
 * are the same states as [LoadingState] and [SuccessState], so pages check only those.
 */
sealed class UiState<out T> {

    object LoadingState : UiState<Nothing>()

    class SuccessState<out T>(val data: T? = null) : UiState<T>() {
        val value: T?
            get() = data
    }

    class Error(val data: Any? = null) : UiState<Nothing>() {
        val value: Any?
            get() = data

        val error: Any?
            get() = data

        val payload: Any?
            get() = data
    }

    companion object {
        // A getter, not a field: a field read while LoadingState's class is still initialising would stay null.
        val Loading: UiState<Nothing> get() = LoadingState

        fun <T> Success(data: T): UiState<T> = SuccessState(data)
    }
}
