package com.tortevo.mobile.findaclass.model

/** A pass the user bought for a club's classes. */
data class ClassPurchase(var id: String = "", var name: String = "", var creditsLeft: Int = 0)
