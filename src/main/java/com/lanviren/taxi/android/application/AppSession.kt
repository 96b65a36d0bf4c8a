package com.lanviren.taxi.android.application

/** The application session; its child manager follows the activity that is in front. */
class AppSession(val childManager: AndroidChildManager)
