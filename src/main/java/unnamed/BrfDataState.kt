/*
 * Bundles a name, registration year and two optional report objects.
 */
package unnamed

data class BrfDataState(
    val name: String,
    val registrationYear: Int,
    val reportData: BrfSummary.ReportData?,
    val report: BrfSummary.AnnualReport?
)
