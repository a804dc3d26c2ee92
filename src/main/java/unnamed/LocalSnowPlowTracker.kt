package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The Snowplow tracker of the screen (AnalyticsComponent.trackingProvider); without a provider it
 * is the no-op one of DefaultAnalyticsComponent.
 */
val LocalSnowPlowTracker: ProvidableCompositionLocal<DependencyHolder> =
    staticCompositionLocalOf { DefaultAnalyticsComponent.trackingProvider }
