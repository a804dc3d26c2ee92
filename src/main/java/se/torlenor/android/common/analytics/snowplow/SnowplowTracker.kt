package se.torlenor.android.common.analytics.snowplow

import androidx.compose.runtime.ProvidableCompositionLocal
import unnamed.DependencyHolder
import unnamed.LocalSnowPlowTracker

/** The app's Snowplow tracker (SnowplowTrackerImpl, bound in AnalyticsModule) under the name the screens inject it by. */
typealias SnowplowTracker = DependencyHolder

/** The screen's Snowplow tracker, the same composition local as LocalSnowPlowTracker. */
val SnowplowTrackerLocal: ProvidableCompositionLocal<SnowplowTracker>
    get() = LocalSnowPlowTracker
