/*
 * Carries one GraphQL fragment of yearly report figures. Every field except __typename and year is
 * nullable, so each figure may be absent from a response.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphBrfReportData(
    val __typename: String,
    val annualFeePerSqm: Int?,
    val annualFeeShareOfIncome: Int?,
    val averageDebtInterestRate: Double?,
    val debtPerSqmResidential: Int?,
    val debtPerSqmTotal: Int?,
    val energyCostPerSqm: Int?,
    val interestRateSensitivity: Double?,
    val isPure: Boolean?,
    val numberOfApartments: Int?,
    val ownsProperty: Boolean?,
    val savingsPerSqmTotal: Int?,
    val utilityCostPerSqm: Int?,
    val year: Int,
) : Fragment.Data
