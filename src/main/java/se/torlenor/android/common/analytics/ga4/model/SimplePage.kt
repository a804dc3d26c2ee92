/*
 * A serializable page that holds whatever analytics screen the caller supplies.
 */
package se.torlenor.android.common.analytics.ga4.model

import kotlinx.serialization.Serializable
import se.torlenor.android.common.analytics.model.AnalyticsScreen

@Serializable
data class SimplePage(override val screen: AnalyticsScreen) : Page
