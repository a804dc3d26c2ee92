/*
 * Immutable Apollo fragment data for a housing cooperative. Plain scalar fields sit beside nested
 * optional objects: the highlighted section with its tags, the annual report, the rating, and debt
 * and fee figures. Each nested class carries its own __typename. Nullable fields here may be
 * absent in the response, while non-null ones must always be present.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.HousingCooperativeHighlightedSectionType
import se.torlenor.android.apollo.type.HousingCooperativeRatingValue

data class GraphHousingCooperative(
    val __typename: String,

    val name: String,

    val isAllabrfPlus: Boolean,

    val totalUnits: Int?,

    val registeredAt: Int,

    val isPure: Boolean,

    val allabrfUrl: String,

    val allabrfAnalysisUrl: String,

    val highlightedSection: HighlightedSection?,

    val allabrfAnnualReport: AllabrfAnnualReport?,

    val ownsProperty: Boolean?,

    val allabrfPlusSubscriptionUrl: String?,

    val rating: Rating?,

    val debtPerSqm: DebtPerSqm?,

    val feePerSqm: FeePerSqm?,
) : Fragment.Data {
    /**
     * Used only as the element type of HighlightedSection.tags.
     */
    data class Tag(
        val __typename: String,
        val name: String,
    )

    data class HighlightedSection(
        val __typename: String,
        val title: String,
        val iconUrl: String?,
        val type: HousingCooperativeHighlightedSectionType,
        val tags: List<Tag>,
    )

    /**
     * Unlike Rating.year, the year here may be null even when a report url exists.
     */
    data class AllabrfAnnualReport(
        val __typename: String,
        val url: String,
        val year: Int?,
    )

    data class Rating(
        val __typename: String,
        val year: Int,
        val value: HousingCooperativeRatingValue,
    )

    /**
     * Carries only preformatted text, so no number is available for arithmetic or sorting.
     */
    data class DebtPerSqm(
        val __typename: String,
        val formatted: String,
    )

    data class FeePerSqm(
        val __typename: String,
        val formatted: String,
    )
}
