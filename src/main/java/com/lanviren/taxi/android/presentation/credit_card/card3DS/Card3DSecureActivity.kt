package com.lanviren.taxi.android.presentation.credit_card.card3DS

import app.base.BaseActivity

/**
 * The 3-D Secure screen, where the bank's check page of a card payment is shown; its page script
 * talks to it through ThreeDsWebBridge.
 */
class Card3DSecureActivity : BaseActivity()
