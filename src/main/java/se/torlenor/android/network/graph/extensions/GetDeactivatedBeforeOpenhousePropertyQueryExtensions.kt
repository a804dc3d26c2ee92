/*
 * Extension properties that flatten a GetDeactivatedBeforeOpenhousePropertyQuery Listing into the
 * shared Graph fragment types, so callers can read typed values without walking the nested
 * generated wrappers. Each property is computed on every read and stores nothing. The nullable
 * chains return null as soon as any link is null. Price and similar-listing values are reached
 * only through asDeactivatedBeforeOpenHousePropertyListing, so they are null whenever that
 * accessor is null.
 */
package se.torlenor.android.network.graph.extensions

import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.Listing
import se.torlenor.android.apollo.fragment.GraphBroker
import se.torlenor.android.apollo.fragment.GraphBrokerAgency
import se.torlenor.android.apollo.fragment.GraphCoordinates
import se.torlenor.android.apollo.fragment.GraphHousingForm
import se.torlenor.android.apollo.fragment.GraphMoney
import se.torlenor.android.apollo.fragment.GraphPriceChange
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.kotlin.extensions.joinNotNull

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

/**
 * The chain uses no safe calls, so the result is non-null; housingFormEnum below is built on it.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.graphHousingForm: GraphHousingForm
    get() = housingForm.fragments.graphHousingForm

/**
 * Reads symbol from graphHousingForm, so any change to how the housing form is unwrapped also
 * changes this value.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.housingFormEnum: HousingFormEnum
    get() = graphHousingForm.symbol

/**
 * Null if the variant accessor, askingPrice or its fragments is null; otherwise the GraphMoney
 * fragment itself is returned.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.askingPrice: GraphMoney?
    get() = asDeactivatedBeforeOpenHousePropertyListing?.askingPrice?.let {
        it.fragments?.graphMoney
    }

/**
 * Area comes first and the municipality full name second. A missing municipality still adds a null
 * entry to the list, and joinNotNull is left to handle it.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.formattedMunicipality: String
    get() = listOf(
        area,
        municipality?.fullName
    ).joinNotNull()

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.priceChange: GraphPriceChange?
    get() = asDeactivatedBeforeOpenHousePropertyListing?.priceChange?.let {
        it.fragments?.graphPriceChange
    }

/**
 * mapNotNull drops both null elements and elements whose fragments are null, so the result can be
 * shorter than the source list. An empty source gives an empty list, not null.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.similarListings: List<GraphPropertyListingMedium>?
    get() = asDeactivatedBeforeOpenHousePropertyListing?.similarListings?.mapNotNull { similarListing ->
        similarListing?.fragments?.graphPropertyListingMedium
    }

/**
 * Same filtering as similarListings, but over sold listings; null only when the accessor or the
 * list itself is null.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.similarSoldListings: List<GraphSoldPropertyListing>?
    get() = asDeactivatedBeforeOpenHousePropertyListing?.similarSoldListings?.mapNotNull { similarSoldListing ->
        similarSoldListing?.fragments?.graphSoldPropertyListing
    }

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
val Listing.squareMeterPrice: GraphMoney?
    get() = asDeactivatedBeforeOpenHousePropertyListing?.squareMeterPrice?.let {
        it.fragments?.graphMoney
    }
