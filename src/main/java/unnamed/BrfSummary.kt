/*
 * Holds an immutable summary: a name, a registration year, and an optional annual report link with
 * optional report figures.
 */
package unnamed

public data class BrfSummary(
    val name: String,
    val registrationYear: Int,
    val annualReport: AnnualReport?,
    val reportData: ReportData?,
) {

    public data class AnnualReport(
        val url: String,
        val year: Int,
    )

    /**
     * Each figure is nullable on its own, so a report can exist with any subset of values missing.
     */
    public data class ReportData(
        val year: Int,
        val annualFeePerSqm: Int?,
        val debtPerSqmResidential: Int?,
        val isPure: Boolean?,
        val numberOfApartments: Int?,
        val ownsProperty: Boolean?,
    )

    public companion object {
        /** Sample instance with every field filled in. */
        public val sample: BrfSummary = BrfSummary(
            "BRF Majblomma i Enskede",
            1990,
            AnnualReport("https://example.com/annual-report", 2024),
            ReportData(2024, 500, 6000, true, 100, true),
        )
    }
}
