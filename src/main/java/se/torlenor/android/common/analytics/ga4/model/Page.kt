package se.torlenor.android.common.analytics.ga4.model

import kotlinx.serialization.Serializable
import se.torlenor.android.common.analytics.model.AnalyticsScreen

/**
 * Sealed, so every page type must live in this package and module, letting a when over Page be
 * exhaustive.
 */
@Serializable
sealed class Page {
    abstract val screen: AnalyticsScreen
}
