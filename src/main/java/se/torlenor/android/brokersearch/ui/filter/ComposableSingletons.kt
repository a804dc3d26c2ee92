/*
 * Holds two composable lambdas as singleton values: one shows the broker search filter screen with
 * fixed sample inputs and empty callbacks, the other draws a small tinted clear icon.
 */
package se.torlenor.android.brokersearch.ui.filter

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlin.collections.emptyList
import kotlin.collections.mutableListOf
import pk.R
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.domain.dtos.AutocompleteLocation

/**
 * Properties of an object are initialized once, so every caller reuses the same lambda instances.
 */
object `ComposableSingletons$BrokerSearchFilterScreenKt` {
    // Filter screen filled with sample data and no-op callbacks
    val lambda1: @Composable () -> Unit = {
        BrokerSearchFilterScreen(
            Modifier,
            5756,
            false,
            "Götgatan",
            emptyList(),
            mutableListOf(AutocompleteLocation("Stockholm")),
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Draws the clear drawable at 20 dp in the theme tint; it handles no clicks itself.
     */
    val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_clear),
            contentDescription = "clear selected location",
            modifier = Modifier.size(20.dp),
            tint = TorlenorColors.tint()
        )
    }
}
