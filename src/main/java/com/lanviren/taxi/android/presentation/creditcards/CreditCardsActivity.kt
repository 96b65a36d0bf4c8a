package com.lanviren.taxi.android.presentation.creditcards

import app.base.BaseActivity

/** The saved cards screen: the passenger's cards, adding and removing one. */
class CreditCardsActivity : BaseActivity()
