/*
 * Maps the brf part of a listing query result into an AssociationDetails model. toBrfDetails
 * unwraps the active listing and its brf fragment, copies the scalar fields and hands nested
 * fragments to per-type mappers, including the private ones below. Missing nested fragments become
 * null fields. The three list fields are mapped element by element, so an empty list stays empty.
 */
package se.torlenor.brf.data.mapping

import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.extensions.toCoordinates
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import unnamed.AssociationDetails
import unnamed.BrfAnnualReportData
import unnamed.BrokerSales
import unnamed.GraphBrfReportData
import unnamed.ListingBrfQuery

/**
 * Returns null when the listing has no brf. Location and housing form are read from the listing,
 * not from the fragment.
 */
fun ListingBrfQuery.Listing.toBrfDetails() = onActivePropertyListing?.let { listing ->
    listing.brf?.graphBrf?.let { fragment ->
        AssociationDetails(
            brfName = fragment.name,
            registrationNumber = fragment.registrationNumber,
            registrationYear = fragment.registrationYear,
            description = fragment.summary,
            status = fragment.reportData?.graphBrfReportData?.toReportData(),
            annualReport = fragment.annualReport?.graphBrfAnnualReport?.toAnnualReport(),
            coordinates = fragment.coordinates?.graphCoordinates?.toCoordinates(),
            housingFormGroup = HousingFormGroup.safeValueOf(listing.housingForm.primaryGroup),
            address = listing.streetAddress,
            city = listing.area,
            listings = fragment.listingCards.map { it.graphListingCard.toListingCard() },
            soldListings = fragment.saleCards.map { it.graphSaleCard.toSaleCard() },
            topBrokers = fragment.topSellingBrokers.map { it.graphBrfTopSellingBroker.toTopSellingBroker() },
        )
    }
}

/**
 * The broker name falls back to an empty string and the agency name stays null when there is no
 * primary agency. The id and image URL are read with no null handling.
 */
private fun BrokerSales.toTopSellingBroker() = AssociationDetails.TopBroker(
    brokerId = broker.broker.id,
    name = broker.broker.name.orEmpty(),
    agencyName = broker.broker.primaryBrokerAgency?.graphBrokerAgency?.name,
    imageUrl = broker.broker.profileImage.url,
    sales = salesCount,
)

/**
 * Copies the report URL and year one to one.
 */
private fun BrfAnnualReportData.toAnnualReport() = AssociationDetails.AnnualReport(
    url = url,
    year = year,
)

/**
 * Renames fields such as ownsProperty to ownsLand; the per-square-metre fee and debt values are
 * copied without conversion.
 */
private fun GraphBrfReportData.toReportData() = AssociationDetails.Status(
    year = year,
    isPure = isPure,
    ownsLand = ownsProperty,
    apartmentCount = numberOfApartments,
    annualFee = annualFeePerSqm,
    debtLevel = debtPerSqmResidential,
)
