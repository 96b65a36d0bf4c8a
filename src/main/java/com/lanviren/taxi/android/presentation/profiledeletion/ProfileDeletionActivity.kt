package com.lanviren.taxi.android.presentation.profiledeletion

import app.base.BaseActivity

/** The profile deletion screen: the warning, its confirmation and the delete action. */
class ProfileDeletionActivity : BaseActivity()
