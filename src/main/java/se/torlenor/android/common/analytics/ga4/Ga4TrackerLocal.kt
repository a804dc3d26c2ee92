package se.torlenor.android.common.analytics.ga4

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The GA4 tracker that composables send their events to; the hosting activity or fragment provides it. */
val LocalGa4Tracker: ProvidableCompositionLocal<Ga4Tracker> =
    staticCompositionLocalOf { error("No Ga4Tracker provided") }

/** The same composition local under the name most screens provide and read it by. */
val Ga4TrackerLocal: ProvidableCompositionLocal<Ga4Tracker>
    get() = LocalGa4Tracker
