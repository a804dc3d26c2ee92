/*
 * Defines one composable lambda that stacks two BrokerSearchFilterScreen calls in a Column, so
 * they render one below the other. Each call gets fixed data and empty callbacks, so query
 * changes, location picks and dismissals do nothing and neither screen ever changes state. The
 * first has one chosen location and a blank query. The second has no chosen locations, the query
 * text filled in, and a suggestion that also carries a municipality.
 */
package se.torlenor.android.broker.search.ui.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.domain.dtos.AutocompleteLocation
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.ui.components.autocomplete.AutocompleteComponents.LocationSuggestions

/**
 * Composable content showing [BrokerSearchFilterScreen] in two sample states.
 */
internal object ComposableSingletons {

    @Suppress("unused", "MaxLineLength")
    internal object BrokerSearchFilterScreenKt {

        /**
         * Held in a val, so the lambda is built once with the object and the same instance is
         * returned on each read. PaddingValues() with no arguments gives zero padding on every
         * side for both screens.
         */
        val lambda: @Composable () -> Unit = {
            Column(Modifier) {
                // One selected location, empty query and a single suggestion
                BrokerSearchFilterScreen(
                    locations = listOf(
                        Location(id = "940124", name = "Örsundsbro", type = "DISTRICT"),
                    ),
                    contentPadding = PaddingValues(),
                    locationSuggestions = LocationSuggestions(
                        suggestions = listOf(
                            AutocompleteLocation("Götgatan"),
                        ),
                    ),
                    locationQuery = "",
                    onLocationQueryChange = {},
                    onLocationSelected = {},
                    onDismiss = {},
                )

                // No selected locations, a query and a single suggestion
                BrokerSearchFilterScreen(
                    locations = emptyList(),
                    contentPadding = PaddingValues(),
                    locationSuggestions = LocationSuggestions(
                        suggestions = listOf(
                            AutocompleteLocation(name = "Götgatan", municipality = "Stockholm"),
                        ),
                    ),

                    locationQuery = "Götgatan",
                    onLocationQueryChange = {},
                    onLocationSelected = {},
                    onDismiss = {},
                )
            }
        }
    }
}
