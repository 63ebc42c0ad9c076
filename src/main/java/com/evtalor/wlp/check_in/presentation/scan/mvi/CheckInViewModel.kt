/*
 * Holds one check-in store, created by the factory when the view model is constructed.
 */
package com.evtalor.wlp.check_in.presentation.scan.mvi

import com.evtalor.core.mvi.MviViewModel
import javax.inject.Inject

class CheckInViewModel @Inject constructor(storeFactory: CheckInStoreFactory) :
    MviViewModel<CheckInStore.Intent, CheckInStore.State, CheckInStore.Label>(storeFactory())
