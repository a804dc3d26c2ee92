/*
 * Holds fixed sample composables for two card types, each stored once as a lambda in its own
 * nested object so every caller reuses the same instance.
 */
package se.torlenor.android.sbu.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.PairFactory

object ComposableSingletons {

    object SoldByUsCardsKt {
        /**
         * Renders a listing card from a fixed icon and colour pair, three fixed strings, a
         * one-item URL list and a no-op lambda.
         */
        internal val sampleListingCard: @Composable () -> Unit = {
            SoldByUsListingCard(
                PairFactory.of(
                    IconType.PropertyHouse,
                    NestTheme.colors.foreground.icon,
                ),
                "Exempelvägen 1",
                "4 500 000 kr",
                "2 apr. 2026",
                listOf("https://"),
                {},
            )
        }
    }

    object SoldByUsComponentKt {
        /**
         * Renders a logo card from two identical image URLs, a no-op lambda and a fixed 260 by 180
         * dp size.
         */
        internal val sampleLogoCard: @Composable () -> Unit = {
            SoldByUsLogoCard(
                "http://placekitten.com/g/200/300",
                "http://placekitten.com/g/200/300",
                {},
                Modifier.size(
                    height = 180.dp,
                    width = 260.dp,
                ),
            )
        }
    }
}
