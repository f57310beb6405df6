/*
 * A single lazily created, synchronized instance that wraps a PhoneEventHelper. Until prepare() is
 * called, startWatch and stopWatch do nothing and getEvents returns 0.
 */
package com.lorrevan.ubm.event

import android.content.Context

import java.io.Serializable

class EventController private constructor() : Serializable {

  private var mEventHelper: PhoneEventHelper? = null

  fun prepare(context: Context) {
    // Calling prepare again replaces the helper.
    mEventHelper = PhoneEventHelper(context)
  }

  fun startWatch() {
    mEventHelper?.startWatch()
  }

  fun stopWatch() {
    mEventHelper?.stopWatch()
  }

  fun getEvents(): Int = mEventHelper?.getPhoneState() ?: 0

  companion object {

    @JvmStatic
    val instance: EventController by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
      EventController()
    }
  }
}
