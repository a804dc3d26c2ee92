/*
 * Supplies the body of a pull-to-refresh box as a composable lambda that renders MyTorlenorContent
 * inside the given BoxScope. The constructor keeps State holders rather than plain values, and
 * invoke reads each value during composition, so a change in contact-form, floorplan, saved-search
 * or sellers-page state recomposes this content. Every click and action callback is a small
 * handler object wrapping the fragment, so all navigation, tracking and view-model calls go back
 * through it.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import se.torlenor.android.contactform.model.ContactFormAction
import myhemnetstate.FloorplanImagesService

import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.sellerspage.SellersPageViewModel

internal class PullToRefreshContent(
    private val paddingValues: PaddingValues,
    private val contactFormActionState: State<ContactFormAction>,
    private val floorplanImagesState: State<FloorplanImagesService>,
    private val savedSearchesState: State<List<ListingSearch>>,
    private val uiStateState: State<SellersPageViewModel.UiState>,
    private val fragment: MyTorlenorFragment
) : (@Composable BoxScope.() -> Unit) {
    @Composable
    override fun invoke(toolbox: BoxScope) = with(toolbox) {
        // Arguments are positional, so this order must match MyTorlenorContent's parameters; the
        // handlers are built again on every recomposition.
        MyTorlenorContent(
            Modifier.padding(paddingValues),
            contactFormActionState.value,
            floorplanImagesState.value,
            savedSearchesState.value,
            SearchResultClickHandler(fragment),
            ListingCardClickHandler(fragment),
            SoldListingCardClickHandler(fragment),
            OpenSavedSearchesAction(fragment),
            OpenSavedListingsAction(fragment),
            RefreshSavedSearchesAction(fragment),
            uiStateState.value,
            OpenSellersPageAction(fragment),
            RemoveSellersPageAction(fragment),
            RetrySellersPageAction(fragment),
            RefreshSavedListingsAction(fragment),
            SavedSearchClickHandler(fragment),
            FavoriteToggleHandler(fragment),
            EmailClickHandler(fragment),
        )
    }
}
