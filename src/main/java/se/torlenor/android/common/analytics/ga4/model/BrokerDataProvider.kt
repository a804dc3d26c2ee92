package se.torlenor.android.common.analytics.ga4.model

/**
 * A page that carries the broker (and agency) it shows; trackers read the agency from it.
 */
interface BrokerDataProvider {
    val brokerData: BrokerData?
}

/** Marks the broker agency page among the broker click pages. */
interface BrokerAgencyPageMarker

/** Marks the broker profile page among the broker click pages. */
interface BrokerProfileAware
