/*
 * Holds a housing cooperative's details for display, with nested value types for the highlighted
 * section, tags, rating and annual report. The companion supplies two fixed instances. One fills
 * every field, and the other leaves each nullable field null and the URLs empty, so the sparse
 * case can be shown. It is marked deprecated in favour of a Brf-based section.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.apollo.type.HousingCooperativeHighlightedSectionType
import se.torlenor.android.apollo.type.HousingCooperativeRatingValue

@Deprecated("Replaced by Brf-based section as part of the TIC BRF migration (android-use-tic-brf-data flag).")
data class HousingCooperative(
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
    val debtPerSqm: String?,
    val feePerSqm: String?,
) {
    companion object {
        /**
         * Returns the same fully populated instance on every read, since the getter only hands
         * back the stored SAMPLE.
         */
        val sample
            get() = SAMPLE

        /**
         * The last two arguments are passed by position after named ones, which Kotlin accepts
         * because they sit in declaration order: "5000 kr/mån" fills debtPerSqm and "5000 kr/m2"
         * fills feePerSqm.
         */
        private val SAMPLE = HousingCooperative(
            name = "BRF Majblomma i Enskede",
            isAllabrfPlus = true,
            totalUnits = 100,
            registeredAt = 1990,
            isPure = true,
            allabrfUrl = "https//allabrfUrl",
            allabrfAnalysisUrl = "https//allabrfAnalysisUrl",
            highlightedSection = HighlightedSection(
                title = "highlighted Section title",
                iconUrl = "https://www.listings.test/agency",
                type = HousingCooperativeHighlightedSectionType.TAG,
                tags = persistentListOf(
                    Tag("tag1"),
                    Tag("tag2"),
                    Tag("tag1"),
                    Tag("tag2"),
                    Tag("tag1"),
                    Tag("tag2")
                ),
            ),
            allabrfAnnualReport = AllabrfAnnualReport(
                url = "https//allabrfAnnualReport",
                year = 1993
            ),
            ownsProperty = true,
            allabrfPlusSubscriptionUrl = "https//allabrfPlusSubscriptionUrl",
            rating = Rating(
                year = 1994,
                value = HousingCooperativeRatingValue.aaa
            ),
            "5000 kr/mån",
            "5000 kr/m2",
        )

        /**
         * Counterpart to sample for the sparse case. Non-nullable fields keep values, and
         * registeredAt stays 1990 because it cannot be null.
         */
        val emptySample: HousingCooperative
            get() = EMPTY_SAMPLE

        private val EMPTY_SAMPLE = HousingCooperative(
            name = "BRF Majblomma i Enskede",
            isAllabrfPlus = false,
            totalUnits = null,
            registeredAt = 1990,
            isPure = true,
            allabrfUrl = "",
            allabrfAnalysisUrl = "",
            highlightedSection = null,
            allabrfAnnualReport = null,
            ownsProperty = true,
            allabrfPlusSubscriptionUrl = null,
            rating = null,
            debtPerSqm = null,
            feePerSqm = null,
        )
    }

    /**
     * Rendering depends on type, and tags is an ImmutableList, so callers cannot change it after
     * construction.
     */
    data class HighlightedSection(
        val title: String,
        val iconUrl: String?,
        val type: HousingCooperativeHighlightedSectionType,
        val tags: ImmutableList<Tag>,
    )

    data class Tag(val name: String)

    data class Rating(
        val year: Int,
        val value: HousingCooperativeRatingValue
    )

    /**
     * year is nullable even though url is required, so a report link can exist without a known
     * year.
     */
    data class AllabrfAnnualReport(
        val url: String,
        val year: Int?,
    )
}
