/*
 * Gives the gameday screen a view model that owns a store, which the factory builds once when the
 * view model is constructed.
 */
package com.evtalor.gameday.widget.mvi

import com.evtalor.core.mvi.MviViewModel
import javax.inject.Inject

class GamedayViewModel @Inject constructor(storeFactory: GamedayStoreFactory) :
    MviViewModel<GamedayStore.Intent, GamedayStore.State, GamedayStore.Label>(storeFactory())
