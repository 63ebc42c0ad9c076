/*
 * Declares a marker interface with no methods.
 */
package com.tortevo.mobile.core.listeners

interface OnSelectedListener
