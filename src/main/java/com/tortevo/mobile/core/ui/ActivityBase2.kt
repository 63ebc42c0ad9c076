package com.tortevo.mobile.core.ui

import android.os.Bundle

/** A screen whose objects are injected before it is created. */
abstract class ActivityBase2 : BaseActivity() {
    abstract fun injectMVPComponents()

    override fun onCreate(savedInstanceState: Bundle?) {
        injectMVPComponents()
        super.onCreate(savedInstanceState)
    }
}
