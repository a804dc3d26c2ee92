package se.torlenor.android.ui.components.autocomplete

import unnamed.Location2

/**
 * Loading is one shared object; the other two states carry data.
 */
public sealed class AutocompleteState {
    public class LocationsState(public val locations: List<Location2>) : AutocompleteState()

    public class MessageState(public val message: Int) : AutocompleteState()

    public data object Loading : AutocompleteState()
}
