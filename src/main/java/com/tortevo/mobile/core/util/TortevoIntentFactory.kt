/*
 * Pairs a memberless interface with a class Dagger builds through its no-argument @Inject
 * constructor.
 */
package com.tortevo.mobile.core.util

import javax.inject.Inject

interface ITortevoIntentsFactory

class TortevoIntentFactory @Inject constructor() : ITortevoIntentsFactory
