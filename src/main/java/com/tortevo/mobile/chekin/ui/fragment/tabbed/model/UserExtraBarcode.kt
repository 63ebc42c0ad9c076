/*
 * Declares an empty class with no members or behaviour of its own.
 */
package com.tortevo.mobile.chekin.ui.fragment.tabbed.model

class UserExtraBarcode
