/*
 * Provides a fixed set of parameterless composable previews. Most of them render
 * ListingPreviewContent from a mocked listing converted to UI state with particular flags. There
 * is also one empty preview and one that shows a share icon. Each public property's getter returns
 * a private lambda that is created once with the object, so every access yields the same instance.
 */
package unnamed


import se.torlenor.android.R.string as Res
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.corelisting.model.ActiveListing
import se.torlenor.android.corelisting.model.ProjectListing
import se.torlenor.android.listingdetails.listing.toUiState
import se.torlenor.android.listingdetails.listing.ui.ListingPreviewContent
import se.torlenor.android.ui.nest.icons.IconType

/**
 * This is the shared type of every preview property: a composable that takes no arguments and
 * returns nothing.
 */
internal typealias ComposableFun = @Composable () -> Unit

internal object ListingPreviews {
    val featuredListingPreview: ComposableFun
        get() = FeaturedListingPreview
    /**
     * This preview and FeaturedListingTruePreview both mark the mocked active listing as featured.
     * They differ only in the isSoldFinalizedAtEventsEnabled flag passed to toUiState.
     */
    private val FeaturedListingPreview: ComposableFun = {
        ListingPreviewContent(uiState = ActiveListing.Companion.automock().copy(isFeatured = true).toUiState(isSoldFinalizedAtEventsEnabled = false))
    }
    val emptyPreview: ComposableFun
        get() = EmptyPreview
    /**
     * Renders nothing. It is useful where a preview slot must be filled without content.
     */
    private val EmptyPreview: ComposableFun = {
    }
    val projectUnitListingPreview: ComposableFun
        get() = ProjectUnitListingPreview
    private val ProjectUnitListingPreview: ComposableFun = {
        ListingPreviewContent(uiState = ProjectUnitListing.Companion.mock().toUiState())
    }
    val activeListingDefaultPreview: ComposableFun
        get() = ActiveListingDefaultPreview
    private val ActiveListingDefaultPreview: ComposableFun = {
        ListingPreviewContent(uiState = ActiveListing.Companion.automock().toUiState())
    }
    val activeListingTruePreview: ComposableFun
        get() = ActiveListingTruePreview
    /**
     * This is the same active listing mock as the default preview, with startSlimModule set to
     * true.
     */
    private val ActiveListingTruePreview: ComposableFun = {
        ListingPreviewContent(uiState = ActiveListing.Companion.automock().toUiState(startSlimModule = true))
    }
    val deactivatedListingPreviewFalse: ComposableFun
        get() = DeactivatedListingPreviewFalse
    /**
     * This preview and DeactivatedListingPreviewTrue use the same deactivated mock and differ only
     * in startSlimModule.
     */
    private val DeactivatedListingPreviewFalse: ComposableFun = {
        ListingPreviewContent(uiState = DeactivatedListing.Companion.automock().toUiState(startSlimModule = false))
    }
    val deactivatedListingPreviewTrue: ComposableFun
        get() = DeactivatedListingPreviewTrue
    private val DeactivatedListingPreviewTrue: ComposableFun = {
        ListingPreviewContent(uiState = DeactivatedListing.Companion.automock().toUiState(startSlimModule = true))
    }
    val listingTripleUnitPreview: ComposableFun
        get() = ListingTripleUnitPreview
    /**
     * Builds a project listing with three units, where only the middle one is marked unavailable.
     * This lets a single preview show both available and unavailable units.
     */
    private val ListingTripleUnitPreview: ComposableFun = {
        ListingPreviewContent(uiState = ProjectListing.Companion.mock().toUiState(units = persistentListOf(ListingUnit.Companion.mock(), ListingUnit.Companion.mock().copy(isAvailable = false), ListingUnit.Companion.mock())))
    }
    val projectListingOnePreview: ComposableFun
        get() = ProjectListingOnePreview
    /**
     * This is the base project mock with startSlimModule enabled. The two previews below switch to
     * the mockTwo and mockThree variants with default flags.
     */
    private val ProjectListingOnePreview: ComposableFun = {
        ListingPreviewContent(uiState = ProjectListing.Companion.mock().toUiState(startSlimModule = true))
    }
    val projectListingTwoPreview: ComposableFun
        get() = ProjectListingTwoPreview
    private val ProjectListingTwoPreview: ComposableFun = {
        ListingPreviewContent(uiState = ProjectListing.Companion.mockTwo().toUiState())
    }
    val projectListingThreePreview: ComposableFun
        get() = ProjectListingThreePreview
    private val ProjectListingThreePreview: ComposableFun = {
        ListingPreviewContent(uiState = ProjectListing.Companion.mockThree().toUiState())
    }
    val featuredListingTruePreview: ComposableFun
        get() = FeaturedListingTruePreview
    private val FeaturedListingTruePreview: ComposableFun = {
        ListingPreviewContent(uiState = ActiveListing.Companion.automock().copy(isFeatured = true).toUiState(isSoldFinalizedAtEventsEnabled = true))
    }
    val shareIconPreview: ComposableFun
        get() = ShareIconPreview
    /**
     * Shows only the share icon, with its content description read from the common_share string
     * resource.
     */
    private val ShareIconPreview: ComposableFun = {
        NestIcon(type = IconType.ShareAndroid, contentDescription = stringResource(Res.common_share))
    }
}
