package com.lanviren.taxi.passenger.view

import app.base.BaseActivity

/** Confirms a created preorder: its pickup, destination and time, with confirm and cancel. */
class CustomerPreorderCreatedActivity : BaseActivity(), app.passenger.preorder.PreorderCreatedScreen
