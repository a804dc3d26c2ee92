/*
 * Shows an editor for a saved home: it loads the home from the activity's intent into the view
 * model, binds the layout to it, and passes text and focus changes in the street and street-number
 * fields to that view model. The view model replies through a stream of events. The fragment turns
 * these into suggestion-list updates, field errors, a map marker, a snackbar or closing the
 * activity. The embedded map view gets each lifecycle call forwarded by hand, and all map work
 * goes through whenMapReady, which queues work until the map has loaded. The binding exists only
 * between onCreateView and onDestroyView.
 */
package se.torlenor.android.myhome.view.edit

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import gn.R
import javax.inject.Inject
import jx.AddressAdapter
import dx.MyHomeEditEvent
import mt.MyHomeEditBinding
import nq.PropertyIconFactory
import nq.PropertyIconFactoryFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.myhome.model.MyHome
import sq.DeviceUtils
import sq.KeyboardUtils
import ws.RemoteConfigManager

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class MyHomeEditFragment : Hilt_MyHomeEditFragment(), MenuProvider {

    /**
     * Scoped to this fragment; it holds the edited home and emits the events handled in
     * observeEvents.
     */
    private val viewModel by viewModels<MyHomeEditViewModel>()

    private var _binding: MyHomeEditBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var repository: RemoteConfigManager

    @Inject
    lateinit var propertyIconFactoryFactory: PropertyIconFactoryFactory
    /**
     * Built in onCreateView, which runs before observeEvents is registered, so it is set before
     * showMarker can read it.
     */
    lateinit var propertyIconFactory: PropertyIconFactory
    /**
     * Null until the map has loaded and again after onDestroyView; while null, map work is queued
     * in pendingMapCallbacks.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created on first use in initStreetAutoCompleteView, when the fragment already has a context.
     */
    private val addressAdapter: AddressAdapter by lazy { AddressAdapter(requireContext()) }
    /**
     * A non-empty list means a getMapAsync request is already outstanding, so whenMapReady does
     * not issue another.
     */
    private val pendingMapCallbacks = mutableListOf<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        context?.run {
            // Only non-tablets have the orientation lock released; tablets keep whatever
            // orientation the activity set.
            if (!DeviceUtils.isTablet(this)) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
        propertyIconFactory = propertyIconFactoryFactory.create(false)
        // A missing "SAVED_HOME" extra or missing extras passes null to setHome.
        viewModel.setHome(requireActivity().intent.extras?.getParcelable<MyHome>("SAVED_HOME"))

        _binding = MyHomeEditBinding.inflate(inflater, container, false).apply {
            // Data-bound values follow the view's lifecycle, not the fragment's, so they stop
            // updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MyHomeEditFragment.viewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The map is destroyed while the binding still exists, and queued callbacks are dropped so
        // they never run against a dead view.
        binding.mapView.onDestroy()
        googleMap = null
        pendingMapCallbacks.clear()
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Start and resume reach the map after super; pause and stop reach it before super, so the
        // map mirrors the host's order.
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Runs on every resume, so returning to the screen is tracked again.
        viewModel.trackScreenView()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupMenu()
        initStreetAutoCompleteView()
        initStreetNumberView()
        // setupMap creates the map view before observeEvents, so a ShowMarker event always finds a
        // created map view.
        setupMap()
        observeEvents()
    }

    /**
     * Nothing is inflated; the provider exists only to handle the Up button.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Every item reports as handled, but only Up hides the keyboard and goes back.
        if (menuItem.itemId == android.R.id.home) {
            KeyboardUtils.hideKeyboard(requireActivity())
            requireActivity().onBackPressed()
        }
        return true
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (activity as AppCompatActivity).supportActionBar?.apply {
            title = getString(R.string.menu_navigation_my_home)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            elevation = 0F
        }
    }

    private fun initStreetAutoCompleteView() {
        binding.streetInput.apply {
            setAdapter(addressAdapter)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // isPerformingCompletion is true while a chosen suggestion is written into the
                    // field, so picking one does not start a new search.
                    if (!isPerformingCompletion) {
                        viewModel.setSearchText(s.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.validateAddress()
                    viewModel.scheduleDelayedUpdate()
                }
            }
            // The position indexes the suggestion list last passed to addressAdapter.
            setOnItemClickListener { _, _, position, _ -> viewModel.onLocationSelected(position) }
            // Key events seen before the input method close the suggestion dropdown.
            setOnKeyPreImeListener { dismissDropDown() }
        }
    }

    private fun initStreetNumberView() {
        binding.streetNumberInput.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each keystroke validates the number and schedules an update 500 ms later.
                    viewModel.validateStreetNumber(s.toString())
                    viewModel.scheduleDelayedUpdate(500L)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    private fun observeEvents() {
        viewModel.events.observe(viewLifecycleOwner, {
            // Each event type maps to one UI action, and there is no fallback branch.
            when (it) {
                is MyHomeEditEvent.HideKeyboard -> {
                    KeyboardUtils.hideKeyboard(requireActivity())
                }
                is MyHomeEditEvent.ShowSuggestions -> {
                    addressAdapter.update(it.items, it.query)
                }
                is MyHomeEditEvent.ClearSuggestions -> {
                    addressAdapter.clear()
                }
                is MyHomeEditEvent.StreetError -> {
                    setStreetError(it.error)
                }
                is MyHomeEditEvent.StreetNumberError -> {
                    setStreetNumberError(it.error)
                }
                is MyHomeEditEvent.SaveSucceeded -> {
                    // The result code is set before finish so the calling activity receives it.
                    requireActivity().setResult(200)
                    requireActivity().finish()
                }
                is MyHomeEditEvent.DeleteError -> {
                    showDeleteError()
                }
                is MyHomeEditEvent.ShowMarker -> {
                    showMarker(it.coordinates, it.housingFormEnum)
                }
                is MyHomeEditEvent.HideMapProgress -> {
                    hideMapProgress()
                }
            }
        })
    }

    private fun hideMapProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun setupMap() {
        binding.mapView.apply {
            // No saved state is passed to the map view.
            onCreate(null)
            whenMapReady {
                // With the top padding, the camera centres its target within the area below that
                // padding.
                it.setPadding(0, this@MyHomeEditFragment.resources.getDimensionPixelSize(R.dimen.my_home_map_top_padding), 0, 0)
                it.uiSettings.apply {
                    isCompassEnabled = false
                    isMyLocationButtonEnabled = false
                    isZoomControlsEnabled = false
                }
                // An empty click listener, so taps on the map do nothing.
                it.setOnMapClickListener { }
            }
        }
    }

    private fun setupMenu() {
        // Active only while the view is resumed, and removed when the view lifecycle ends.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setStreetError(error: Boolean) {
        // Setting null clears any error text.
        binding.streetLayout.error = if (error) {
            getString(R.string.my_home_street_input_error)
        } else {
            null
        }
    }

    private fun setStreetNumberError(error: Boolean) {
        binding.streetNumberLayout.error = if (error) {
            getString(R.string.my_home_street_number_input_error)
        } else {
            null
        }
    }

    // Runs the callback at once when the map is loaded, otherwise queues it until the map arrives.
    private fun whenMapReady(callback: OnMapReadyCallback) {
        // The property is copied to a local so it can be smart-cast and cannot change between the
        // check and the call.
        val googleMap = googleMap
        if (googleMap != null) {
            callback.onMapReady(googleMap)
        } else {
            // Example: two calls before the map loads; the first sees an empty list and calls
            // getMapAsync, both callbacks are queued, and dispatchMapReady runs them in order.
            if (pendingMapCallbacks.isEmpty()) {
                binding.mapView.getMapAsync { dispatchMapReady(it) }
            }
            pendingMapCallbacks.add(callback)
        }
    }


    private fun dispatchMapReady(map: GoogleMap) {
        // The map is stored before the loop, so a callback that calls whenMapReady runs at once
        // instead of adding to the list being iterated.
        googleMap = map
        for (callback in pendingMapCallbacks) {
            callback.onMapReady(map)
        }
        pendingMapCallbacks.clear()
    }

    private fun showMarker(coordinates: LatLng, housingFormEnum: HousingFormEnum) {
        // Only a HideMapProgress event hides the progress bar again.
        binding.progressBar.visibility = View.VISIBLE
        whenMapReady {
            // Clearing first keeps at most one marker on the map.
            it.clear()
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 15f))
            it.addMarker(
                MarkerOptions()
                    .icon(propertyIconFactory.createIcon(housingFormEnum))
                    .visible(true)
                    .anchor(0.25f, 1.0f)
                    .position(coordinates)
            )
        }
    }

    private fun showDeleteError() {
        // Shown on the root view for the long duration.
        Snackbar.make(binding.root, getString(R.string.my_home_delete_home_error), Snackbar.LENGTH_LONG).show()
    }

    companion object {
        fun create(): MyHomeEditFragment {
            return MyHomeEditFragment()
        }
    }
}
