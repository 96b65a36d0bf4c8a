package com.lanviren.taxi.android.application

import app.base.ActivityCallbackHolder

/** The callback holders of the activities that are attached to the application. */
class CallbackRegistry {
    private val holders = LinkedHashSet<ActivityCallbackHolder>()

    @Synchronized
    fun register(holder: ActivityCallbackHolder) {
        holders.add(holder)
    }

    @Synchronized
    fun unregister(holder: ActivityCallbackHolder) {
        holders.remove(holder)
    }

    @Synchronized
    fun registered(): List<ActivityCallbackHolder> = holders.toList()
}
