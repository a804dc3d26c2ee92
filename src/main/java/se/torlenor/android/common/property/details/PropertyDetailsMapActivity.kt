/*
 * Shows a single property's position on a full-screen map, with header text and buttons for
 * directions, Street View, switching the map type and showing the user's own location. onCreate
 * reads the coordinates and labels from the intent extras, wires the buttons and requests the map
 * asynchronously. onMapReady stores the map and draws the property marker; a map callback that
 * arrives while the activity is paused is deferred until onResume requests the map again. The
 * location path runs from the button through a permission check or request, then
 * onRequestPermissionsResult, to showUserPositionOnMap, which frames both points. Map padding
 * depends on tablet and orientation, and is reapplied when the configuration changes.
 */
package se.torlenor.android.common.property.details

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.property.map.marker.PropertyMapMarkerFactory
import se.torlenor.android.common.ui.extensions.createGoogleMapsIntent
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common.utils.ScreenHelper
import se.torlenor.android.databinding.ActivityPropertyDetailsMapBinding
import se.torlenor.android.domain.dtos.HousingFormEnum
import unnamed.BaseActivity

@AndroidEntryPoint
class PropertyDetailsMapActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPropertyDetailsMapBinding

    /**
     * Lazy, so the client is only created on the first location lookup.
     */
    private val locationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * Stays null until onMapReady accepts a callback; every method that uses it does nothing while
     * it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set from the extras in onCreate; a missing lat or long extra reads as 0.0, because that is
     * the Bundle.getDouble default.
     */
    private var objectPosition: LatLng? = null
    /**
     * Captured in onCreate before the map is requested, so setPadding has a real density by the
     * time onMapReady runs.
     */
    private var density: Float = 0f
    private var isPaused: Boolean = false
    /**
     * Set when onMapReady is skipped during a pause, and cleared in onResume once the map has been
     * requested again.
     */
    private var isMapRequestPending: Boolean = false

    private var housingFormEnum: HousingFormEnum = HousingFormEnum.OTHER

    @Inject
    lateinit var propertyIconFactory: PropertyMapMarkerFactory

    @Inject
    lateinit var tracker: ListingMapTracker

    /**
     * Shared by every location failure path: it hides the spinner and tells the user why no
     * position is shown.
     */
    private fun fetchUserLocationError() {
        binding.locationProgressBar.visibility = View.INVISIBLE
        Toast.makeText(this, R.string.location_service_explanation, Toast.LENGTH_LONG).show()
    }

    /**
     * Either fine or coarse permission counts as granted, even though showUserPosition only ever
     * requests fine.
     */
    private fun isLocationPermissionGranted(): Boolean {
        return isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The destination is set to the property's coordinates; if no app can handle the intent,
     * startActivity throws and a short toast is shown instead.
     */
    private fun navigateToDirections(latitude: Double, longitude: Double) {
        try {
            val intent = Intent()
            intent.createGoogleMapsIntent("http://maps.google.com/maps?saddr=&daddr=$latitude,$longitude")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.could_not_open_google_maps, Toast.LENGTH_SHORT).show()
        }
    }

    private fun navigateToStreetView(latitude: Double, longitude: Double) {
        try {
            val intent = Intent()
            intent.createGoogleMapsIntent("http://maps.google.com/maps?layer=c&cbll=$latitude,$longitude")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.could_not_open_google_maps, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The camera moves to zoom 15 before the padding is set; the padding then offsets the visible
     * region around that centre.
     */
    @SuppressLint("PotentialBehaviorOverride")
    private fun showObjectPosition(latlng: LatLng) {
        googleMap?.let {
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15f))
            setPadding(it, resources.configuration.orientation)

            val markerOptions = MarkerOptions()
                    .icon(
                            propertyIconFactory.createMarker(
                                    housingFormEnum,
                                    text = ""
                            )
                    )
                    .visible(true)
                    .anchor(ANCHOR_X_COORDINATE, ANCHOR_Y_COORDINATE)
                    .position(latlng)

            it.addMarker(markerOptions)
            // Consuming the click skips the default marker behaviour and re-centres on the
            // property at zoom 15 instead.
            it.setOnMarkerClickListener { _ ->
                it.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15f))
                true // <- stop event from propagating!
            }
        }
    }

    /**
     * Without permission, the request result arrives later in onRequestPermissionsResult under
     * request code 1, which then continues to showUserPositionOnMap.
     */
    private fun showUserPosition() {
        if (isLocationPermissionGranted()) {
            showUserPositionOnMap()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION)
        }
    }

    @SuppressLint("MissingPermission")
    private fun showUserPositionOnMap() {
        // Returns with no toast when the map is not ready yet.
        if (googleMap == null) {
            return
        }
        // Checked again because this method is also reached from the permission callback.
        if (isLocationPermissionGranted()) {
            googleMap?.isMyLocationEnabled = true
            binding.locationProgressBar.visibility = View.VISIBLE
            // Passing the activity to the listeners ties them to its lifecycle. A null
            // lastLocation, meaning there is no cached fix, is treated as a failure.
            locationProviderClient.lastLocation
                    .addOnSuccessListener(this) { location ->
                        if (location != null && objectPosition != null) {
                            binding.locationProgressBar.visibility = View.INVISIBLE

                            // show both the user and the property
                            val startLatLng = LatLng(location.latitude, location.longitude)
                            // For example, a user at (59.30, 18.00) and a property at (59.40,
                            // 18.10) give bounds with south-west (59.30, 18.00) and north-east
                            // (59.40, 18.10); the camera then animates to fit these bounds, inset
                            // by the dimen padding in pixels.
                            val builder = LatLngBounds.builder().include(startLatLng).include(objectPosition!!).build()
                            val padding = resources.getDimension(R.dimen.map_details_bounds_padding).toInt()
                            googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder, padding))
                        } else {
                            fetchUserLocationError()
                        }
                    }
                    .addOnFailureListener(this) { fetchUserLocationError() }
        } else {
            fetchUserLocationError()
        }
    }

    private fun toggleMapType() {
        googleMap?.let {
            // The button always names the other map type, so it is relabelled and given a new icon
            // on each switch.
            if (it.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                it.mapType = GoogleMap.MAP_TYPE_SATELLITE
                binding.btnMapTypeMode.run {
                    text = getString(R.string.map_default)
                    setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(context, R.drawable.ic_map_switch),
                            null,
                            null
                    )
                }
            } else {
                it.mapType = GoogleMap.MAP_TYPE_NORMAL
                binding.btnMapTypeMode.run {
                    text = getString(R.string.map_satellite)
                    setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(context, R.drawable.ic_satellite),
                            null,
                            null
                    )
                }
            }
        }
    }

    /**
     * Reapplies the orientation-dependent padding when the activity handles the configuration
     * change itself rather than being recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        googleMap?.run {
            setPadding(this, newConfig.orientation)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_property_details_map)

        val extras = intent.extras
        // Without extras there is no position to show, so the screen closes and no listeners or
        // map request are set up.
        if (extras == null) {
            finish()
        } else {
            // Both a missing extra and a null result from safeValueOf fall back to OTHER.
            housingFormEnum = extras.getString(HOUSING_FORM)?.let { HousingFormEnum.safeValueOf(it) } ?: HousingFormEnum.OTHER

            val latitude = extras.getDouble(LATITUDE)
            val longitude = extras.getDouble(LONGITUDE)
            val address = extras.getString(ADDRESS, "listings")
            val locations: CharSequence = extras.getString(LOCATIONS, "")
            val propertyId = extras.getString(PROPERTY_ID, "")

            objectPosition = LatLng(latitude, longitude)

            setSupportActionBar(binding.toolbar)
            supportActionBar?.run {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }

            binding.headerAddress.text = address
            // With no area line, the address is shown alone at 16sp; setTextSize(float) takes sp
            // units.
            if (locations.isEmpty()) {
                binding.headerArea.visibility = View.GONE
                binding.headerAddress.textSize = 16f
            } else {
                binding.headerArea.text = locations
            }

            // Each button tracks its event after the navigation attempt, even when that attempt
            // only produced the error toast.
            binding.btnMapDirections.setOnClickListener {
                navigateToDirections(latitude, longitude)
                tracker.trackOpenDirections(propertyId)
            }
            binding.btnMapStreetView.setOnClickListener {
                navigateToStreetView(latitude, longitude)
                tracker.trackOpenStreetView(propertyId)
            }
            binding.btnMapTypeMode.setOnClickListener {
                toggleMapType()
                tracker.trackSwitchSatellite(propertyId)
            }
            binding.btnMapMyLocation.setOnClickListener {
                showUserPosition()
                tracker.trackShowMyLocation(propertyId)
            }
            density = resources.displayMetrics.density

            (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // A callback that arrives while paused is dropped and the map is requested again in
        // onResume.
        if (isPaused) { // Ignore the callback while the activity is paused
            isMapRequestPending = true
            return
        }

        // The built-in location button and toolbar are turned off because this screen supplies its
        // own buttons. The map is stored only after its settings are applied.
        with(googleMap) {
            uiSettings.run {
                isMyLocationButtonEnabled = false
                isMapToolbarEnabled = false
            }
            this@PropertyDetailsMapActivity.googleMap = this
        }

        // Draw n show property position when map is ready
        objectPosition?.run {
            showObjectPosition(this)
        }
        // The my-location button is shown only once the map exists, because showUserPositionOnMap
        // needs it.
        binding.btnMapMyLocation.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes the screen, but the item is still passed to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION -> {
                // An empty result array, as returned when the request is interrupted, matches
                // neither branch and is silently ignored.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showUserPositionOnMap()
                } else if ((grantResults.contains(PackageManager.PERMISSION_DENIED))) {
                    fetchUserLocationError()
                }
            }
        }
    }

    /**
     * A map callback deferred during the pause is requested again here. A screen view is tracked
     * on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        isPaused = false
        if (isMapRequestPending) {
            isMapRequestPending = false
            (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
        }
        tracker.trackScreenView()
    }

    /**
     * Sets the top padding in dp: 48 on tablets, 32 on phones in landscape, and 40 otherwise.
     * Inside run, the four-argument setPadding resolves to GoogleMap's own method, not to this
     * one; a null map makes the call a no-op.
     */
    fun setPadding(googleMap: GoogleMap?, orientation: Int) = googleMap?.run {
        when {
            this@PropertyDetailsMapActivity.isRunningOnTablet ->
                setPadding(0, ScreenHelper.getDensityPixels(density, 48), 0, 0)
            orientation == Configuration.ORIENTATION_LANDSCAPE ->
                setPadding(0, ScreenHelper.getDensityPixels(density, 32), 0, 0)
            else ->
                setPadding(0, ScreenHelper.getDensityPixels(density, 40), 0, 0)
        }
    }

    companion object {
        /**
         * The anchor fractions are applied to the marker icon in showObjectPosition.
         */
        const val ANCHOR_X_COORDINATE = 0.25f
        @JvmField
        val ANCHOR_Y_COORDINATE = 1.0f
        /**
         * Keys for the intent extras; callers must put their values under these exact keys.
         */
        const val PROPERTY_ID = "propertyId"
        const val HOUSING_FORM = "housingForm"
        const val LATITUDE = "lat"
        const val LONGITUDE = "long"
        const val ADDRESS = "address"
        const val LOCATIONS = "locations"
        /**
         * Passed to requestPermissions and matched in onRequestPermissionsResult.
         */
        private const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
    }
}
