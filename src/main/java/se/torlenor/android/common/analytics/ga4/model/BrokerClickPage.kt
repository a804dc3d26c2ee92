package se.torlenor.android.common.analytics.ga4.model

import kotlinx.serialization.Serializable

/**
 * Broker click pages.
 */
@Serializable
sealed class BrokerClickPage : BrokerClickEvent.BrokerClickPage
