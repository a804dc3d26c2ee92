/*
 * Hosts the saved-listings list. It sets the action bar title, renders the list in Compose, and
 * turns events from two view models into navigation. Helper classes in this package take the
 * fragment and call its view models through its internal members. Each resume reloads the list.
 * Once the view exists, observers send detail requests to activities and map requests to the
 * navigation graph.
 */
package se.torlenor.android.savedlisting.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pk.R as PkR
import po.SnackbarController
import se.torlenor.android.apollo.type.SavedListingsShowOnly
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.favorite.FavoriteViewModelV2
import se.torlenor.android.listingdetails.ListingActivity
import se.torlenor.android.listingdetails.SoldListingActivity
import xo.BuildConfigProvider
import ym.Ga4CardsTracker

/**
 * Hilt injects the lateinit fields when the fragment attaches, so reading them earlier throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class SavedListingsListFragment : Hilt_SavedListingsListFragment() {

    @Inject lateinit var ga4Tracker: Ga4Tracker

    sealed class ScreenState {

        object Initial : ScreenState()

    }

    @Inject lateinit var buildConfigProvider: BuildConfigProvider

    @Inject lateinit var remoteConfigManager: RemoteConfigManager

    @Inject lateinit var ga4CardsTracker: Ga4CardsTracker
    /**
     * Gets the fragment's lifecycleScope rather than the view's, so anything it runs there is tied
     * to the fragment's whole life.
     */
    internal val snackbarController = SnackbarController(lifecycleScope)

    internal val favoriteViewModel by viewModels<FavoriteViewModelV2>()

    /**
     * Both view models are created lazily on first access and scoped to this fragment, so they
     * survive configuration changes and are shared with the helpers.
     */
    internal val savedPropertyListViewModel by viewModels<SavedListingListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.title = getString(PkR.string.my_torlenor_saved_listings)

        return ComposeView(inflater.context).apply {
            setContent {
                TorlenorApp3 {
                    SavedListingsContent(this@SavedListingsListFragment, this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the detail activities started below, so
        // the list is reloaded each time the screen shows.
        savedPropertyListViewModel.reload()
        savedPropertyListViewModel.trackGa4ScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again for a new view without duplicate deliveries.
        initFavoriteObserver()
        initSavedPropertyObserver()
    }

    private fun initFavoriteObserver() {
        favoriteViewModel.events.observe(
            viewLifecycleOwner,
            Observer { event ->
                when(event) {
                    is FavoriteViewModelV2.FavoriteEvent.PropertyItemEvent -> {
                        // Do nothing
                    }
                    is FavoriteViewModelV2.FavoriteEvent.CardEvent -> {
                        // Do nothing
                    }
                    is FavoriteViewModelV2.FavoriteEvent.ClearEvent -> {
                        // Property and card events are ignored. Only a clear event reaches the
                        // list view model, as an error snackbar request.
                        savedPropertyListViewModel.showSnackbarErrorMessage()
                    }
                }
            })
    }


    private fun initSavedPropertyObserver() {
        savedPropertyListViewModel.events.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (event) {
                is SavedListingListViewModel.ViewEvent.ShowPropertyDetails -> {
                    showPropertyDetails(event.propertyId)
                }
                is SavedListingListViewModel.ViewEvent.ChangeToMap -> {
                    // Only the map request navigates inside this fragment's graph. Both detail
                    // cases start separate activities.
                    changeToMapWithNavigation()
                }
                is SavedListingListViewModel.ViewEvent.ShowSoldPropertyDetails -> {
                    openSoldPropertyDetailsPage(event.soldPropertyId)
                }
                }
            }
        )
    }

    private fun openSoldPropertyDetailsPage(soldPropertyId: String) {
        SoldListingActivity.start(requireContext(), soldPropertyId)
    }

    private fun showPropertyDetails(propertyId: String) {
        ListingActivity.start(requireContext(),  propertyId)
    }

    private fun changeToMapWithNavigation() {
        val direction = SavedListingsListFragmentDirections.toSavedPropertyMap()
        findNavController().navigate(direction)
    }

    /**
     * Get the correct copy/text based on what the filter sales is.
     *
     * @return the localized copy text from the selected filter type
     */
    internal fun getFilteringCopyAccordingToType(sorting: String): String {
        // When sorting equals the FOR_SALE_AND_UPCOMING raw value, the for-sale copy is returned.
        // Any other string, including an empty one, gets the show-all copy.
        return if (sorting == SavedListingsShowOnly.FOR_SALE_AND_UPCOMING.rawValue) {
            resources.getString(PkR.string.saved_properties_filter_show_for_sale)
        } else {
            resources.getString(PkR.string.saved_properties_filter_show_all)
        }
    }

    /**
     * Factory method for creating instances of this fragment.
     */
    companion object {

        @JvmStatic
        fun newInstance() = SavedListingsListFragment()
    }
}
