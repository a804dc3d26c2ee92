/*
 * Models the three things the autocomplete can show: a list of locations, a message identified by
 * an Int, or a loading indicator.
 */
package se.torlenor.android.ui.components.autocomplete

import se.torlenor.android.domain.dtos.AutocompleteLocation

public sealed class AutocompleteState {
    public class LocationsState(public val locations: List<AutocompleteLocation>) : AutocompleteState()

    public class MessageState(public val message: Int) : AutocompleteState()

    public data object LoadingState : AutocompleteState()
}
