package com.lanviren.taxi.android.presentation

import app.base.BaseActivity

/** The emergency (SOS) screen: the emergency number and message to send, opened from a trip. */
class EmergencyActivity : BaseActivity()
