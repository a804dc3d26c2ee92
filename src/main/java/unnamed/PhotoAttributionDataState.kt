/*
 * Photo attribution details, in which only the agency name is required.
 */
package unnamed

data class PhotoAttributionDataState(
    val photographerName: String?,
    val photoAgencyName: String,
    val photoAgencyLogoUrl: String?,
    val websiteUrl: String?,
)
