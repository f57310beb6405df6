/*
 * Suspend wrappers that forward each call, unchanged, to the ActivityApi given.
 */
package app.repository

import app.api.ActiveApi as ActivityApi

class ActivityRepository(val api: ActivityApi) {

    suspend fun fetchGoldenEgg() = api.getGoldenEggs()
    suspend fun fetchSignIn() = api.doSign()

}
