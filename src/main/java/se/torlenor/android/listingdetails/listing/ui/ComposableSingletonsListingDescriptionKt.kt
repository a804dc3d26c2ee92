/*
 * Holds one composable lambda that stacks three ListingDescription variants. Each variant starts
 * from ListingDescriptionState.sample() and uses copy() to change only a few fields, so every
 * other field keeps its sample value. The variants differ in address, subtitle and CTA label.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.theme.NestTheme

internal object `ComposableSingletons$ListingDescriptionKt` {
    /**
     * The Column pads vertically by contentPadding and puts itemSpacing between the three
     * descriptions.
     */
    internal val `lambda$1038923262`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(vertical = NestTheme.size.contentPadding),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
        ) {
            // Overrides the address with a fixed string and sets a CTA with its own label. The CTA
            // callback and onClick are both no-ops.
            ListingDescription(
                state = ListingDescriptionState
                    .sample()
                    .copy(
                        address = "Såggatan 2",
                        ctaButton = ListingDescriptionState.CtaButton(
                            "Läs mer hos mäklaren",
                            { },
                        ),
                        onClick = { },
                    ),
            )
            // Leaves address and subtitle at their sample values and changes only the CTA label
            // and the two no-op callbacks.
            ListingDescription(
                state = ListingDescriptionState
                    .sample()
                    .copy(
                        ctaButton = ListingDescriptionState.CtaButton(
                            "Läs mer om projektet",
                            { },
                        ),
                        onClick = { },
                    ),
            )
            // Sets address to null and subtitle to Subtitle.Foreclosure, so this variant shows the
            // case with no address alongside the foreclosure subtitle.
            ListingDescription(
                state = ListingDescriptionState
                    .sample()
                    .copy(
                        address = null,
                        subtitle = ListingDescriptionState.Subtitle.Foreclosure,
                        ctaButton = ListingDescriptionState.CtaButton(
                            "Läs mer om utmätningen",
                            { },
                        ),
                        onClick = { },
                    ),
            )
        }
    }
}
