/*
 * Holds composable lambdas as object fields, so each read returns the same instance: a neutral
 * banner with the empty-timeline text, and a screen preview built from the sample listing.
 */
package se.torlenor.soldpropertytimeline.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import unnamed.R
import unnamed.SoldPropertyTimelineListing

internal object ComposableSingletons {
    object SoldPropertyTimelineScreenKt {
        /**
         * The banner has only a variant and a subtitle, and stringResource needs a composition, so
         * the text is resolved each time the lambda is invoked, not when the object is created.
         */
        internal val emptyTimelineBannerLambda: @Composable () -> Unit = {
            NestBanner(
                config = BannerConfig(
                    variant = BannerConfig.Variant.Neutral,
                    subtitle = stringResource(R.string.sold_property_timeline_event_empty),
                )
            )
        }

        // Screen content with no-op callbacks
        internal val timelineScreenPreviewLambda: @Composable () -> Unit = {
            SoldPropertyTimelineScreen(
                state = rememberScreenState(asUiState(SoldPropertyTimelineListing.SAMPLE)),
                onBackClick = {},
                onBrokerClick = {},
                onAgencyClick = {},
                onAccordionExpanded = {},
            )
        }
    }
}
