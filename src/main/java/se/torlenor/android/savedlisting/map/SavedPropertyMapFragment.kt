/*
 * Shows the user's saved listings as markers on a map, with a bottom sheet that pages through the
 * listings under a tapped marker. The view model drives the screen through its events stream.
 * Loading toggles the spinner, a render event replaces all markers, an open event starts the
 * details activity, and an error shows a snackbar with retry. Marker taps go to the view model
 * first and then fill the pager and highlight the marker. Map taps, back presses and switching to
 * the list close the sheet. The inherited markers list and activeMarker are the selection state
 * that these paths share.
 */
package se.torlenor.android.savedlisting.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentSavedPropertyMapBinding
import listener.SearchResultListener
import se.torlenor.android.R.bool as BoolResource
import se.torlenor.android.R.id as IdResource
import se.torlenor.android.R.string as StringResource
import se.torlenor.android.domain.models.ListItem
import items.ListingItem
import se.torlenor.android.resultlist.map.CommonMapFragment
import se.torlenor.android.listingdetails.ListingActivity
import se.torlenor.android.savedlisting.map.SavedPropertyMapViewModel.ViewEvent

@AndroidEntryPoint
class SavedPropertyMapFragment : Hilt_SavedPropertyMapFragment(), SearchResultListener, TabLayout.d {

    private val viewModel by viewModels<SavedPropertyMapViewModel>()
    /**
     * Built lazily because the bottom sheet delegate needs it as a constructor argument.
     */
    private val appBarLayoutDelegate: AppBarLayoutDelegate by lazy {
        AppBarLayoutDelegate()
    }
    /**
     * First created either in onResume or in the map-ready callback from initBottomSheet,
     * whichever runs first.
     */
    private val bottomSheetDelegate: BottomSheetDelegate by lazy {
        BottomSheetDelegate(this, viewModel, appBarLayoutDelegate)
    }

    private var _binding: FragmentSavedPropertyMapBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view code must run only inside
     * the view lifecycle.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSavedPropertyMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears activeMarker and any markers still held from an earlier view of this fragment
        // before new ones are drawn.
        removeMarkers()
        setDestination(CommonMapFragment.Destination.SavedListingsMapDestination.instance)
        observeViewModelEvents()
        getMapAsync { initMap(it) }

        viewpagerContainer = view.findViewById(IdResource.property_map_item_viewpager_container)

        propertyMapItemViewPager = view.findViewById(IdResource.property_map_item_pager)
        propertyMapItemViewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        propertyMapItemViewPagerIndicator = view.findViewById(IdResource.property_map_item_pager_indicator)
        initAdapter()

        val toListBtn = view.findViewById<TextView>(IdResource.btn_saved_properties_change_to_list)
        toListBtn.setOnClickListener { changeToListWithNavigation(it) }

        // Must follow the pager lookup above, because the pager reference is handed to the bottom
        // sheet delegate once the map is ready.
        initBottomSheet(binding)

        // Appbar delegate
        appBarLayoutDelegate.setUp(binding)

        // The ready callback fires last, after the map, pager, bottom sheet and app bar are wired.
        callback?.onFragmentReady(this)
    }

    private fun observeViewModelEvents() {
        // Tied to viewLifecycleOwner, so events stop arriving once the view, and thus the binding,
        // is destroyed.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is ViewEvent.LoadingEvent -> if (it.showSpinner) showSpinner() else hideSpinner()
                is ViewEvent.RenderMarkersEvent -> {
                    // Old markers are removed first, so a repeated render event redraws the set
                    // instead of stacking duplicates.
                    removeMarkers()
                    renderMarkers(it.resultItems, it.infoType)
                }
                is ViewEvent.OpenPropertyDetailsEvent -> {
                    openPropertyDetails(it.item.id)
                }
                is ViewEvent.ErrorEvent -> {
                    Snackbar.make(binding.root, StringResource.error_common_message, Snackbar.LENGTH_LONG)
                        .setAction(StringResource.common_retry) { viewModel.getSavedProperties() }
                        .show()
                }
            }
        }
    }

    private fun changeToListWithNavigation(view: View) {
        // Only when the sheet is open are the sheet closed and the highlighted marker cleared
        // before leaving the map.
        if (isBottomSheetOpen()) {
            closeBottomSheet()
            deselectMarker(activeMarker)
        }

        val action =
            SavedPropertyMapFragmentDirections.actionSavedPropertyMapFragmentToSavedPropertyListFragment()
        view.findNavController().navigate(action)
    }

    override fun trackScreenView() {
    }

    override fun getPosition() = -1

    override fun onResume() {
        super.onResume()
        // Trigger collecting saved listings
        viewModel.getSavedProperties()
        viewModel.trackGa4ScreenView()
        bottomSheetDelegate.onResume(bottomSheetBehavior)
    }

    override fun isReady(): Boolean {
        return isAdded
    }

    override fun setTabSelected(selected: Boolean) {
    }

    override fun onMapChange(cameraPosition: CameraPosition?, bounds: LatLngBounds) {
    }

    override fun <T : ListItem> onItemClick(item: T, adapterPosition: Int) {
        // Clicks on any other ListItem type are ignored.
        if (item is ListingItem) {
            viewModel.onPropertyDetailsClick(item, adapterPosition)
        }
    }

    /**
     * Subclass callbacks
     */
    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press only while the sheet is open; otherwise the
        // caller handles it.
        return when {
            isBottomSheetOpen() -> {
                closeBottomSheet()
                true
            }
            else -> false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getMapAsync {
            // Selection is reset when the map becomes ready, and the map type is applied from the
            // user's setting.
            activeMarker = null
            resumeMap(it)
        }
    }

    private fun initBottomSheet(binding: FragmentSavedPropertyMapBinding) {
        bottomSheetLayout = binding.bottomSheetLayout
        // If the layout is null, bottomSheetBehavior is not assigned here.
        bottomSheetLayout?.let { scrollView ->
            bottomSheetBehavior = BottomSheetBehavior.from(scrollView).apply {
                T0(3)
                S0(true)
                O0(0)
            }
        }

        getMapAsync { map ->
            bottomSheetDelegate.setUp(map, bottomSheetBehavior, propertyMapItemViewPager)
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    private fun initMap(googleMap: GoogleMap) {
        // The listener returns whatever selectMapMarker returns, which decides whether the map's
        // default marker-click handling is suppressed.
        googleMap.setOnMarkerClickListener { selectMapMarker(it) }
        googleMap.setOnMapClickListener {
            handleMapClick()
        }

        googleMap.uiSettings.d(false)
        googleMap.uiSettings.i(false)
        // Zero padding on every side.
        googleMap.setPadding(0, 0, 0, 0)
    }

    private fun renderMarkers(
        resultItems: LinkedHashSet<ListingItem>,
        mapSymbol: Int
    ) {
        // Add search results as markers to map
        getMapAsync {
            drawMarkers(resultItems, mapSymbol)
        }
    }

    private fun getItemsFromMarker(marker: Marker): List<ListItem?> {
        return viewModel.getItemsFromMarker(marker)
    }

    private fun onMapMarkerSelected(marker: Marker): Boolean {
        // The previous marker is unhighlighted before the new one is drawn, so at most one marker
        // looks selected.
        deselectMarker(activeMarker)
        drawPropertyMapItem(marker)
        drawSelectMarker(marker)
        activeMarker = marker

        // True on layouts where is_large_map is set. This consumes the click, so the map skips its
        // default camera move and info window.
        return resources.getBoolean(BoolResource.is_large_map)
    }

    private fun drawPropertyMapItem(marker: Marker) {
        val items = getItemsFromMarker(marker)
        // Items are looked up first, but nothing is drawn when the pager container was not found.
        if (viewpagerContainer == null) {
            return
        }
        drawPropertyMapItem(items)
    }

    private fun handleMapClick() {
        getMapAsync {
            // Clicks on the map only act while the sheet is open; otherwise they do nothing.
            if (isBottomSheetOpen()) {
                deselectMarker(activeMarker)
                closeBottomSheet()
            }
        }
    }

    private fun removeMarkers() {
        // Each non-null marker is removed from the map, then the list is emptied so drawMarkers
        // starts from nothing.
        activeMarker = null
        markers.forEach { marker ->
            marker?.g()
        }
        markers.clear()
    }

    private fun selectMapMarker(marker: Marker): Boolean {
        // The view model is told of the selection before the pager is filled from its
        // getItemsFromMarker.
        viewModel.selectMarker(marker)
        return onMapMarkerSelected(marker)
    }

    private fun resumeMap(googleMap: GoogleMap) {
        googleMap.mapType = mapType(user.mapType)
    }

    fun showSpinner() {
        binding.spinnerContainer.spinner.visibility = View.VISIBLE
    }

    private fun hideSpinner() {
        // INVISIBLE keeps the spinner's layout space, so surrounding views do not shift.
        binding.spinnerContainer.spinner.visibility = View.INVISIBLE
    }

    private fun openPropertyDetails(propertyId: String) {
        val context = requireContext()
        // Details open in a separate activity that receives only the listing id.
        ListingActivity.start(context, propertyId)
    }
}
