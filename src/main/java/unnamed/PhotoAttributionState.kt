package unnamed

/**
 * What the photo attribution row shows: the photographer text, the agency logo if any, and the
 * click that opens the agency's website (null when there is no website).
 */
data class PhotoAttributionState(
    val photographerName: String,
    val logoUrl: String?,
    val onClick: (() -> Unit)?,
)
