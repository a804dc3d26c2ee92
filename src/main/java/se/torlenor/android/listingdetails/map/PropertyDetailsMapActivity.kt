/*
 * Hosts the full-screen property map. onCreate reads the coordinates, address, id and housing form
 * from the launching intent's extras and passes them to the injected view model as route info. It
 * then renders the view model's UI state through Screen. Screen draws the map only once the state
 * is Loaded, sending callbacks back into this activity for closing, Street View, directions and
 * app settings, and into the view model for map type and user location. Each resume reports the
 * map page to the analytics tracker, using a parcelable from the same intent.
 */
package se.torlenor.android.listingdetails.map

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import geo.GeoPoint
import javax.inject.Inject
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.common.analytics.ga4.model.SaleListingMapPage
import se.torlenor.android.common.resources.extensions.createGoogleMapsIntent
import se.torlenor.android.listingdetails.Ga4Tracker
import se.torlenor.android.ui.components.map.MapTypeOption
import se.torlenor.android.ui.nest.theme.NestApp

@AndroidEntryPoint
class PropertyDetailsMapActivity : ComponentActivity() {

    /**
     * Intent extra keys: the route fields are read in onCreate and SALE_LISTING_MAP_PAGE_KEY in
     * onResume.
     */
    companion object {
        const val PROPERTY_ID = "propertyId"
        const val LOCATIONS = "locations"
        const val HOUSING_FORM = "housingForm"
        const val ADDRESS = "address"
        const val LATITUDE = "lat"
        const val LONGITUDE = "long"
        const val SALE_LISTING_MAP_PAGE_KEY = "saleListingMapPage"
    }

    @Inject lateinit var ga4Tracker: Ga4Tracker

    @Inject lateinit var viewModel: PropertyDetailsMapViewModel

    @Composable
    fun Screen(
        state: MapUiState,
        updateMapType: (MapTypeOption) -> Unit,
    ) {
        // Loading renders nothing, so the screen stays blank until the view model emits Loaded.
        when (state) {
            is MapUiState.Loaded -> {
                val lat = state.latitude.toFloat()
                val lon = state.longitude.toFloat()
                // Arguments go longitude first, then latitude, as Float values narrowed from the
                // state's Double coordinates.
                val currentLatLng = GeoPoint(lon, lat)
                // Arguments are positional; the Street View and directions lambdas use the
                // unnarrowed Double coordinates.
                PropertyDetailsMapScreen(
                    state.propertyId,
                    state.address,
                    { finish() },
                    null,
                    currentLatLng,
                    state.group,
                    { navigateToStreetView(state.latitude, state.longitude) },
                    { navigateToDirections(state.latitude, state.longitude) },
                    state.locations,
                    state.mapType,
                    updateMapType,
                    viewModel::getUserLocation,
                    this::openSettings,
                )
            }
            is MapUiState.Loading -> Unit
        }
    }

    private fun navigateToDirections(latitude: Double, longitude: Double) {
        try {
            val map = Intent()
            // saddr is left blank and only the destination is filled in, e.g. 59.3 and 18.0 give
            // daddr=59.3,18.0.
            map.createGoogleMapsIntent("http://maps.google.com/maps?saddr=&daddr=" + latitude + "," + longitude)
            startActivity(map)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, FilterStringResources.could_not_open_google_maps, Toast.LENGTH_SHORT).show()
        }
    }

    private fun navigateToStreetView(latitude: Double, longitude: Double) {
        try {
            val map = Intent()
            // Unlike directions, this link carries the coordinate pair in cbll.
            val remoteUri = "http://maps.google.com/maps?layer=c&cbll=$latitude,$longitude"

            map.createGoogleMapsIntent(remoteUri)
            startActivity(map)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, FilterStringResources.could_not_open_google_maps, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the system details page for this app's own package; Screen receives it as the settings
     * callback.
     */
    fun openSettings() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null),
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Declared without initializers so that each is assigned exactly once inside the extras
        // block.
        val latitude: Double; val longitude: Double; val address: String
        val propertyId: String; val housingForm: HousingFormGroup

        // If extras is null, the elvis branch finishes the activity and no content is set.
        this.intent.extras?.apply {
            // A missing housing form extra falls back to UNKNOWN__; a present one goes through
            // safeValueOf.
            housingForm = this.getString(HOUSING_FORM)?.run {
                se.torlenor.android.apollo.type.HousingFormGroup.safeValueOf(this)
            } ?: se.torlenor.android.apollo.type.HousingFormGroup.UNKNOWN__
            // getDouble returns 0.0 for an absent key, so missing coordinates are not rejected
            // here.
            latitude = this.getDouble(LATITUDE)
            longitude = this.getDouble(LONGITUDE)
            // A missing address falls back to the literal default, and a missing id falls back to
            // an empty string.
            address = this.getString(ADDRESS, "acme")
            propertyId = getString(PROPERTY_ID, "")
            // Route info reaches the view model before the content starts collecting its state.
            viewModel.setRouteInfo(RouteInfo(propertyId, address, latitude, longitude, housingForm))
            setContent {
                // Collection runs only while the lifecycle is at least STARTED.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                NestApp {
                    Screen(uiState, viewModel::setMapType)
                }
            }
        } ?: finish()
    }

    override fun onResume() {
        super.onResume()

        // API 33 and above use the typed overload. Older versions use the deprecated one with a
        // safe cast, which yields null for a missing or differently typed extra.
        val saleListingMapPage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(SALE_LISTING_MAP_PAGE_KEY, SaleListingMapPage::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(SALE_LISTING_MAP_PAGE_KEY) as? SaleListingMapPage
        }
        // This runs on every resume, so returning to the activity reports the page again, even
        // when the value is null.
        ga4Tracker.trackMapPage(saleListingMapPage)
    }
}
