/*
 * Extension properties that flatten a GetDeactivatedPropertyQuery Listing into the shared Graph
 * fragment types, mirroring the before-open-house variant with labels, fee and running costs
 * added. Each property is computed on every read and stores nothing. Type-specific values are
 * reached through asDeactivatedPropertyListing and are null whenever that accessor is null. Shared
 * fields such as broker, coordinates and housing form are read straight from the Listing.
 */
package se.torlenor.android.network.graph.extensions

import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Listing
import se.torlenor.android.apollo.fragment.GraphBroker
import se.torlenor.android.apollo.fragment.GraphBrokerAgency
import se.torlenor.android.apollo.fragment.GraphCoordinates
import se.torlenor.android.apollo.fragment.GraphHousingForm
import se.torlenor.android.apollo.fragment.GraphLabel
import se.torlenor.android.apollo.fragment.GraphMoney
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.kotlin.extensions.joinNotNull

/**
 * Null when broker or its fragments is null; the same pattern holds for agency and coordinates
 * below.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.graphBroker: GraphBroker?
    get() = broker?.let {
        it.fragments?.graphBroker
    }

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.graphBrokerAgency: GraphBrokerAgency?
    get() = brokerAgency?.let {
        it.fragments?.graphBrokerAgency
    }

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.graphCoordinates: GraphCoordinates?
    get() = coordinates?.let {
        it.fragments?.graphCoordinates
    }

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.graphHousingForm: GraphHousingForm
    get() = housingForm.fragments.graphHousingForm

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.housingFormEnum: HousingFormEnum
    get() = graphHousingForm.symbol

/**
 * Unlike the other list properties, this one uses map with non-safe access on each label and its
 * fragments. So every source label yields exactly one GraphLabel, and a list of 3 labels always
 * gives 3 entries.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.labels: List<GraphLabel>?
    get() = asDeactivatedPropertyListing?.labels?.map { label ->
        label.fragments.graphLabel
    }

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.askingPrice: GraphMoney?
    get() = asDeactivatedPropertyListing?.askingPrice?.let {
        it.fragments?.graphMoney
    }

/**
 * Fee, runningCosts and squareMeterPrice all unwrap the same way: they are null if the accessor,
 * the money field or its fragments is null.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.fee: GraphMoney?
    get() = asDeactivatedPropertyListing?.fee?.let {
        it.fragments?.graphMoney
    }

/**
 * Passes area first and the municipality full name second to joinNotNull; a null municipality
 * contributes a null entry.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.formattedMunicipality: String
    get() = listOf(
        area,
        municipality?.fullName
    ).joinNotNull()

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.runningCosts: GraphMoney?
    get() = asDeactivatedPropertyListing?.runningCosts?.let {
        it.fragments?.graphMoney
    }

/**
 * Null elements, and elements without a medium fragment, are skipped, so the result may be shorter
 * than the source.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.similarListings: List<GraphPropertyListingMedium>?
    get() = asDeactivatedPropertyListing?.similarListings?.mapNotNull { similarListing ->
        similarListing?.fragments?.graphPropertyListingMedium
    }

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.squareMeterPrice: GraphMoney?
    get() = asDeactivatedPropertyListing?.squareMeterPrice?.let {
        it.fragments?.graphMoney
    }

/**
 * Filters the same way as similarListings, keeping only elements that carry a
 * GraphSoldPropertyListing fragment.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.similarSoldListings: List<GraphSoldPropertyListing>?
    get() = asDeactivatedPropertyListing?.similarSoldListings?.mapNotNull { similarSoldListing ->
        similarSoldListing?.fragments?.graphSoldPropertyListing
    }
