/*
 * Save-listing error kinds; the FallbackEnum annotation names UNKNOWN as its fallback constant.
 */
package se.torlenor.android.domain.dtos

import se.torlenor.android.core.network.jsonadapters.FallbackEnum

@FallbackEnum(
    name = "UNKNOWN"
)
enum class SaveListingErrorType {
    NOT_LOGGED_IN,
    UNKNOWN
}
