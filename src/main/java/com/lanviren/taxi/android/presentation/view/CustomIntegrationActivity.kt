package com.lanviren.taxi.android.presentation.view

import app.base.BaseActivity

/** A partner's integration page, shown in a web view. */
class CustomIntegrationActivity : BaseActivity()
