/*
 * Draws a wrapping row of broker cards, each with an avatar and a name. A click passes the broker
 * id to the callback first and then logs the click. The two public entry points differ only by
 * page type. Each remembers its own tracker from LocalAppConfig and hands it to one private
 * renderer, which calls only trackBrokerClick on it.
 */
package se.torlenor.android.broker.agency.ui.brokeragency

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.broker.agency.model.BrokerAgencyBroker
import se.torlenor.android.broker.agency.tracking.rememberBrokerAgencyBrokersTracker
import se.torlenor.android.broker.agency.tracking.rememberBrokerAgencyTracker
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyPage
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyShowAllBrokersPage
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItem
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import se.torlenor.android.ui.utils.fillWidthOrContentMaxSize
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.BrokerListTracker
import unnamed.LocalAppConfig
import unnamed.NestApp
import unnamed.RemoteImage
import unnamed.rememberIllustrationPainter

@Composable
fun BrokerAgencyBrokerList(
    brokers: List<BrokerAgencyBroker>?,
    onBrokerClick: (String) -> Unit,
    page: BrokerAgencyShowAllBrokersPage,
) {
    // LocalAppConfig.current serves as the AnalyticsComponent, and the tracker lives as long as
    // page stays the same.
    val tracker = rememberBrokerAgencyBrokersTracker(LocalAppConfig.current, page)
    BrokerAgencyBrokerList(
        brokers = brokers,
        onBrokerClick = onBrokerClick,
        tracker = tracker
    )
}

@Composable
fun BrokerAgencyBrokerList(
    brokers: List<BrokerAgencyBroker>?,
    onBrokerClick: (String) -> Unit,
    page: BrokerAgencyPage,
) {
    // Here the agency page's screen tracker is passed on as the BrokerListTracker, so it is the
    // one that logs the clicks.
    val tracker = rememberBrokerAgencyTracker(LocalAppConfig.current, page)
    BrokerAgencyBrokerList(
        brokers = brokers,
        onBrokerClick = onBrokerClick,
        tracker = tracker
    )
}

@Composable
private fun BrokerAgencyBrokerList(
    brokers: List<BrokerAgencyBroker>?,
    onBrokerClick: (String) -> Unit,
    tracker: BrokerListTracker
) {
    // FlowRow moves cards onto a new line when the width runs out, and its padding comes from the
    // theme spacing.
    FlowRow(
        Modifier
            .fillWidthOrContentMaxSize()
            .padding(
                horizontal = NestTheme.size.horizontalSpacing,
                vertical = NestTheme.size.verticalSpacing
            ),
        verticalArrangement = Arrangement.SpaceEvenly,
    ) {
        // A null list renders nothing. For each broker, a missing profileImage becomes an empty
        // uri, with the fallback avatar painter supplied for it.
        brokers?.forEach { broker ->
            when (broker.name) {
                // A broker without a name gets no card, so three brokers with one null name show
                // two cards.
                null -> Unit
                else ->
                    NestFloatingListItem(
                        artwork = Artwork.Avatar(
                            painter = rememberIllustrationPainter(
                                image = RemoteImage(
                                    uri = broker.profileImage ?: "",
                                    painterFallback = fallbackAvatarImagePainter(),
                                ),
                            ),
                        ),
                        title = broker.name,
                        accessory = FloatingListItem.emptyAccessory(
                            onClick = {
                                onBrokerClick(broker.id)
                                tracker.trackBrokerClick()
                            },
                        ),
                    )
            }
        }
    }
}

/**
 * Renders the sample broker through the BrokerAgencyPage overload under ThemesPreview.
 */
@ThemesPreview
@Composable
fun BrokerAgencyBrokerListPreview() {
    NestApp {
        BrokerAgencyBrokerList(
            brokers = listOf(BrokerAgencyBroker.sample),
            onBrokerClick = {},
            page = BrokerAgencyPage.DEFAULT,
        )
    }
}
