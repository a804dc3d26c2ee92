package se.torlenor.android.explore.ui

import unnamed.SavedSearchDto

/**
 * Forwards the tapped item's id to [onSectionId].
 */
internal class SectionTapCallback(
    private val onSectionId: (String) -> Unit,
) : (SavedSearchDto) -> Unit {
    /**
     * Only the id is passed on; the other fields of the tapped search are dropped.
     */
    override fun invoke(dto: SavedSearchDto) = onSectionId(dto.id)
}
