package se.torlenor.brf.data.mapping

import se.torlenor.android.domain.extensions.toCoordinates
import se.torlenor.android.domain.extensions.toHousingForm
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import unnamed.BrfAnnualReportData
import unnamed.BrokerSales
import unnamed.GraphBrfReportData
import unnamed.ListingSamples
import unnamed.PersonName
import unnamed.toBroker

/**
 * Returns null when data or brfData is null. id, location and housing are read from the receiver,
 * not from the fragment.
 */
fun PersonName.BrfDetails.toBrfDetails() = data?.brfData?.let { fragment ->
    ListingSamples(
        name = fragment.name,
        registrationNumber = fragment.registrationNumber,
        registrationYear = fragment.registrationYear,
        summary = fragment.summary,
        brfId = id,
        municipality = location?.text,
        housingForm = toHousingForm(housing.form).group,
        coordinates = fragment.coordinates?.coordinates?.toCoordinates(),
        annualReport = fragment.annualReport?.annualReport?.toAnnualReport(),
        reportData = fragment.reportData?.reportData?.toReportData(),
        listingCards = fragment.listingCards.map { it.listingCard.toListingCard() },
        saleCards = fragment.saleCards.map { it.saleCard.toSaleCard() },
        topSellingBrokers = fragment.topSellingBrokers.map { it.topSellingBroker.toTopSellingBroker() },
    )
}

private fun BrokerSales.toTopSellingBroker() = ListingSamples.TopSellingBroker(
    broker = broker.data.toBroker(),
    sales = sales,
)

private fun BrfAnnualReportData.toAnnualReport() = ListingSamples.AnnualReport(
    url = url,
    year = year,
)

/**
 * Copies each field unchanged, with no unit or scale conversion.
 */
private fun GraphBrfReportData.toReportData() = ListingSamples.ReportData(
    year = year,
    annualFeePerSqm = annualFeePerSqm,
    annualFeeShareOfIncome = annualFeeShareOfIncome,
    averageDebtInterestRate = averageDebtInterestRate,
    debtPerSqmResidential = debtPerSqmResidential,
    debtPerSqmTotal = debtPerSqmTotal,
    energyCostPerSqm = energyCostPerSqm,
    interestRateSensitivity = interestRateSensitivity,
    isPure = isPure,
    numberOfApartments = numberOfApartments,
    ownsProperty = ownsProperty,
    savingsPerSqmTotal = savingsPerSqmTotal,
    utilityCostPerSqm = utilityCostPerSqm,
)
