/*
 * Hosts the saved-listings list as a Compose screen inside a Hilt fragment and turns view-model
 * events into navigation. onCreateView sets the action bar title and renders SavedListingsContent
 * with the GA4 tracker and image scaler supplied as composition locals. onViewCreated subscribes
 * to the view model's events, which open the listing or sold-listing activity or navigate to the
 * map. onResume asks the view model to reload, and composables reach the trackers and view model
 * through the fragment reference they are given.
 */
package se.torlenor.android.saved.listing.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import se.torlenor.android.R.string as FilterStringResources
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import cards.Ga4CardsTracker
import imagescaling.ImageScaler
import locals.ImageScalerLocals
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.listingdetails.ListingActivity
import se.torlenor.android.listingdetails.SoldListingActivity
import se.torlenor.android.saved.listing.list.viewmodel.SavedListingListViewModel
import se.torlenor.android.saved.listing.list.viewmodel.SavedListingListViewModel.ListEvent
import snackbar.SnackbarController
import tracking.Ga4SavedListingsTracker

@AndroidEntryPoint
class SavedListingsListFragment : Hilt_SavedListingsListFragment() {

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var ga4: Ga4Tracker

    @Inject
    lateinit var ga4CardsTracker: Ga4CardsTracker

    @Inject
    lateinit var ga4Tracker: Ga4SavedListingsTracker

    @Inject
    lateinit var imageScaler: ImageScaler

    /**
     * Built at construction with the fragment's lifecycleScope, so its coroutines follow the
     * fragment's lifecycle rather than the view's.
     */
    internal val snackbarController = SnackbarController(lifecycleScope)
    /**
     * Scoped to this fragment, so the instance outlives configuration changes and is the same one
     * SortingScreenContent reaches through the fragment.
     */
    internal val savedPropertyListViewModel by viewModels<SavedListingListViewModel>()

    sealed class SelectionState {
        data object FilterSelection : SelectionState()
        data object SortingSelection : SelectionState()
    }

    private fun changeToMapWithNavigation() {
        findNavController().navigate(
            SavedListingsListFragmentDirections.actionSavedPropertyListFragmentToSavedPropertyMapFragment()
        )
    }

    private fun initSavedPropertyObserver() {
        // Bound to viewLifecycleOwner because this runs on every onViewCreated; observers stop
        // when the view is destroyed instead of piling up on each recreation.
        savedPropertyListViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ListEvent.ShowPropertyDetailsEvent -> {
                    showPropertyDetails(event.propertyId)
                }
                is ListEvent.ShowMapEvent -> {
                    changeToMapWithNavigation()
                }
                is ListEvent.ShowSoldDetailsEvent -> {
                    openSoldPropertyDetailsPage(event.soldPropertyId)
                }
            }
        }
    }

    private fun openSoldPropertyDetailsPage(soldPropertyId: String) {
        SoldListingActivity.launch(requireContext(), soldPropertyId)
    }

    private fun showPropertyDetails(propertyId: String) {
        ListingActivity.start(requireContext(), propertyId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // as? gives null when the host is not an AppCompatActivity, so the title step is skipped
        // instead of throwing a ClassCastException.
        val activity = requireActivity() as? AppCompatActivity
        activity?.supportActionBar?.title = getString(
            FilterStringResources.my_torlenor_saved_listings
        )

        return ComposeView(inflater.context).apply {
            setContent {
                // Injected fields are read here, after Hilt has injected them, and exposed to the
                // whole SavedListingsContent tree without threading them through parameters.
                CompositionLocalProvider(
                    Ga4TrackerLocal provides ga4,
                    ImageScalerLocals provides imageScaler,
                ) {
                    SavedListingsContent(this@SavedListingsListFragment)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including after the detail activities opened
        // from this list close, so the list is refreshed each time.
        savedPropertyListViewModel.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer needs viewLifecycleOwner, which exists only once the view has been created.
        initSavedPropertyObserver()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SavedListingsListFragment {
            return SavedListingsListFragment()
        }
    }
}
