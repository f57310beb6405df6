package com.brimezo.channel

/**
 * The app-wide component that App creates once in onCreate and keeps behind getComponent(). No
 * caller asks it for anything, so it holds nothing. (Callers that write App.component want the
 * App itself and use App.instance.)
 */
class AppComponent private constructor() {

    companion object {
        @JvmStatic
        fun create(): AppComponent = AppComponent()
    }
}
