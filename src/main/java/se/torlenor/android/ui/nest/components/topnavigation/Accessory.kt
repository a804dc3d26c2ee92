/*
 * Holds either loaded locations with an optional loading flag, or a bare error state.
 */
package se.torlenor.android.ui.nest.components.topnavigation

import unnamed.Location

sealed interface Accessory {
    data class Success(
        val locations: List<Location>,
        val isLoading: Boolean = false
    ) : Accessory

    data object Error : Accessory
}
