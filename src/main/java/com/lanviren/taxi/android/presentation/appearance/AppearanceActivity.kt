package com.lanviren.taxi.android.presentation.appearance

import app.base.BaseActivity

/** The appearance settings screen: light, dark or the system's theme. */
class AppearanceActivity : BaseActivity()
