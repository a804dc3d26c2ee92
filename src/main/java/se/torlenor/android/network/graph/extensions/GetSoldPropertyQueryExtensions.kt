/*
 * Extension accessors on GetSoldPropertyQuery.SoldListing unwrap optional nested objects into
 * their shared fragment types, returning null when the nested object or its fragment is absent.
 */
package se.torlenor.android.network.graph.extensions

import se.torlenor.android.apollo.GetSoldPropertyQuery
import se.torlenor.android.apollo.fragment.GraphBroker
import se.torlenor.android.apollo.fragment.GraphBrokerAgency
import se.torlenor.android.apollo.fragment.GraphCoordinates
import se.torlenor.android.apollo.fragment.GraphHousingForm
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.kotlin.extensions.joinNotNull

/**
 * Hands area and then municipality full name, in that order, to joinNotNull; a null municipality
 * contributes null rather than skipping the call.
 */
fun GetSoldPropertyQuery.SoldListing.getFormattedMunicipality(): String {
    return listOf(area, municipality?.fullName).joinNotNull()
}

fun GetSoldPropertyQuery.SoldListing.getGraphBroker(): GraphBroker? {
    return broker?.fragments?.graphBroker
}

fun GetSoldPropertyQuery.SoldListing.getGraphBrokerAgency(): GraphBrokerAgency? {
    return brokerAgency?.fragments?.graphBrokerAgency
}

fun GetSoldPropertyQuery.SoldListing.getGraphCoordinates(): GraphCoordinates? {
    return coordinates?.fragments?.graphCoordinates
}

fun GetSoldPropertyQuery.SoldListing.getGraphHousingForm(): GraphHousingForm? {
    return housingForm?.fragments?.graphHousingForm
}

/**
 * Builds on getGraphHousingForm, so a missing housing form yields null instead of an enum value.
 */
fun GetSoldPropertyQuery.SoldListing.getHousingFormEnum(): HousingFormEnum? {
    return getGraphHousingForm()?.symbol
}
