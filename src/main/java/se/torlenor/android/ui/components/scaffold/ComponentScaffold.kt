package se.torlenor.android.ui.components.scaffold

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import se.torlenor.android.common.analytics.ga4.LocalGa4Tracker
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.snowplow.SnowplowTracker
import se.torlenor.android.domain.imagescaler.ImageScaler
import unnamed.LocalSnowPlowTracker

/** The image scaler that composables build image URLs with; the hosting screen provides it. */
val LocalImageScaler: ProvidableCompositionLocal<ImageScaler> =
    staticCompositionLocalOf { error("No ImageScaler provided") }

/**
 * Sets [activity]'s Compose content with the trackers and image scaler of a screen that is its
 * own Activity, as MainActivity's setContentWithProviders does for the app's screens.
 */
fun ComponentScaffold(
    activity: ComponentActivity,
    ga4Tracker: Ga4Tracker,
    snowplowTracker: SnowplowTracker,
    imageScaler: ImageScaler,
    content: @Composable () -> Unit,
) {
    activity.setContent {
        CompositionLocalProvider(
            LocalGa4Tracker provides ga4Tracker,
            LocalSnowPlowTracker provides snowplowTracker,
            LocalImageScaler provides imageScaler,
        ) {
            content()
        }
    }
}
