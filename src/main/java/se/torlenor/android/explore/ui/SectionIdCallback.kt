package se.torlenor.android.explore.ui

/**
 * Passes the sellers page section's URL to [onSectionId].
 */
internal class SectionIdCallback(
    private val onSectionId: (String) -> Unit,
    private val sectionState: SectionState,
) : () -> Unit {
    /**
     * The cast runs on each call, so a state other than SellersPageSectionState fails on tap, not
     * at construction.
     */
    override fun invoke() = onSectionId((sectionState as SectionState.SellersPageSectionState).url)
}
