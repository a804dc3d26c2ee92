/*
 * Defines two composable lambdas that each build a preview of BrfSection:
 * ActiveListing.createPreview() goes through asBrfDataState, then through toBrfState with no-op
 * callbacks, and the resulting state is passed to BrfSection.
 */
package se.torlenor.android.listingdetails.listing.ui.brf

import androidx.compose.runtime.Composable
import se.torlenor.android.corelisting.model.ActiveListing
import se.torlenor.android.listingdetails.listing.asBrfDataState
import se.torlenor.android.listingdetails.listing.ui.toBrfState
import unnamed.BrfData

internal object `ComposableSingletons$BrfSectionKt` {
    /**
     * Clears yearlyReport with copy before mapping, so this preview shows the section without that
     * data; if asBrfDataState returns null, state is null and the !! throws.
     */
    @Suppress("PropertyName")
    internal val `lambda$-500134309`: @Composable () -> Unit = {
        val listings = asBrfDataState(ActiveListing.createPreview())

        val onBrfTextClick: (String) -> Unit = {}
        val onBrfYearClick: (BrfData) -> Unit = {}
        val onBrfReportClick: (BrfData) -> Unit = {}
        val onBrfClick = {}

        val state = listings?.copy(yearlyReport = null)?.toBrfState(
            onBrfTextClick, onBrfYearClick, onBrfReportClick, onBrfClick
        )

        BrfSection(
            state = state!!
        )
    }

    /**
     * Follows the same steps as the other lambda but maps the preview data unchanged, keeping its
     * yearlyReport.
     */
    @Suppress("PropertyName")
    internal val `lambda$1987891062`: @Composable () -> Unit = {
        val listings = asBrfDataState(ActiveListing.createPreview())

        val onBrfTextClick: (String) -> Unit = {}
        val onBrfYearClick: (BrfData) -> Unit = {}
        val onBrfReportClick: (BrfData) -> Unit = {}
        val onBrfClick = {}

        val state = listings?.toBrfState(
            onBrfTextClick, onBrfYearClick, onBrfReportClick, onBrfClick
        )

        BrfSection(
            state = state!!
        )
    }
}
