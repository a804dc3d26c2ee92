/*
 * Two data binding adapters set up a MapView, one for a layout with side info and one with bottom
 * info. Each forwards the create callback, then waits for the GoogleMap asynchronously and hands
 * it to a setup function. That function shows the view, pads the map, centres the camera on a
 * screen point offset from the coordinates so the property sits away from the info area, adds a
 * housing-form marker and forwards map clicks to the listener. With null coordinates the camera
 * move and marker are skipped.
 */
package se.torlenor.android.common.bindingadapters

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import se.torlenor.android.R
import se.torlenor.android.common.extensions.moveToPoint
import se.torlenor.android.common.property.details.MapInteractionListener
import se.torlenor.android.common.property.details.PropertyDetailsMapActivity
import se.torlenor.android.common.property.map.marker.PropertyMapMarkerFactory
import se.torlenor.android.common.ui.extensions.getDisplaySize
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.HousingFormEnum

/**
 * With requireAll false, attributes left out of the layout arrive as null, or false for the
 * Boolean.
 */
@BindingAdapter(
    value = ["initLargeMap", "onClickMap", "withSideInfo", "housingForm"],
    requireAll = false
)
fun initLargeMap(
    mapView: MapView,
    coordinates: LatLng?,
    onClickMap: MapInteractionListener?,
    withSideInfo: Boolean,
    housingForm: HousingForm?
) {
    val context = mapView.context
    val resources = context.resources

    // No saved state is passed, and the map is requested only after onCreate has been forwarded.
    mapView.onCreate(null)
    mapView.getMapAsync { map ->
        setupLargeMap(
            mapView,
            withSideInfo,
            context,
            resources,
            coordinates,
            housingForm,
            onClickMap,
            map
        )
    }
}

@BindingAdapter(
    value = ["initMap", "onClickMap", "withBottomInfo", "housingForm"],
    requireAll = false
)
fun initMap(
    mapView: MapView,
    coordinates: LatLng?,
    onClickMap: MapInteractionListener?,
    withBottomInfo: Boolean,
    housingForm: HousingForm?
) {
    val context = mapView.context
    val resources = context.resources

    mapView.onCreate(null)
    mapView.getMapAsync { map ->
        setupBottomMap(
            mapView, withBottomInfo, resources, coordinates, context, housingForm, onClickMap, map
        )
    }
}

private fun setupLargeMap(
    mapView: MapView,
    withSideInfo: Boolean,
    context: Context,
    resources: Resources,
    coordinates: LatLng?,
    housingForm: HousingForm?,
    onClickMap: MapInteractionListener?,
    map: GoogleMap
) {
    mapView.visibility = View.VISIBLE

    val sideInfoOffsetX: Int
    val offsetY: Int
    if (withSideInfo) {
        // The camera target moves right by a quarter of the display width plus half the annotation
        // width, which pushes the property left of centre; 1080 px wide with a 200 px annotation
        // gives 270 + 100 = 370 px.
        sideInfoOffsetX = (context.getDisplaySize().x * 0.25).toInt() +
                resources.getDimensionPixelSize(R.dimen.annotation_width) / 2
        offsetY = 0
    } else {
        sideInfoOffsetX = 0
        val paddingBottom = resources.getDimensionPixelSize(R.dimen.google_logo_padding)
        // Without side info, bottom padding is google_logo_padding and the target moves up by half
        // of it, so 48 px of padding gives offsetY -24.
        map.setPadding(0, 0, 0, paddingBottom)
        offsetY = -paddingBottom / 2
    }


    if (coordinates != null) {
        val zoomLevel = 16.0f
        // The returned screen point is shifted by the pixel offsets and projected back to a
        // LatLng, which becomes the camera centre at the same zoom.
        val point = map.moveToPoint(context, coordinates, zoomLevel)
        point.offset(sideInfoOffsetX, offsetY)
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(map.projection.fromScreenLocation(point), zoomLevel)
        )

        val markerFactory = PropertyMapMarkerFactory(context)
        // The icon comes from the housing form's symbol and falls back to OTHER when no form or
        // symbol is available.
        map.addMarker(
            MarkerOptions()
                .icon(
                    markerFactory.createMarker(
                        housingForm?.symbol ?: HousingFormEnum.OTHER
                    )
                )
                .visible(true)
                .anchor(0.25f, PropertyDetailsMapActivity.ANCHOR_Y_COORDINATE)
                .position(coordinates)
        )
    }

    // The click listener is set even without coordinates, so a map with no marker still reports
    // clicks.
    map.setOnMapClickListener { notifyLargeMapClicked(onClickMap, it) }
}

/**
 * The clicked position is not passed on; a non-null listener is only told that a click happened.
 */
private fun notifyLargeMapClicked(onClickMap: MapInteractionListener?, clickedCoordinates: LatLng) {
    onClickMap?.onMapClicked()
}

private fun setupBottomMap(
    mapView: MapView,
    withBottomInfo: Boolean,
    resources: Resources,
    coordinates: LatLng?,
    context: Context,
    housingForm: HousingForm?,
    onClickMap: MapInteractionListener?,
    map: GoogleMap
) {
    mapView.visibility = View.VISIBLE

    // The map height is the full or light holder dimension, and bottom padding is that height
    // minus google_logo_padding.
    val mapHeight =
        resources.getDimensionPixelSize(if (withBottomInfo) R.dimen.map_full_holder_height else R.dimen.map_light_holder_height)
    val paddingBottom =
        mapHeight - resources.getDimensionPixelSize(R.dimen.google_logo_padding)

    val sideInfoOffsetY: Int
    if (withBottomInfo) {
        // With height 400, annotation 40 and logo padding 48, padding is 352 and the offset is 100
        // - 40 - 176 = -116 with bottom info, or 100 - 60 - 176 = -136 without, which moves the
        // camera target up.
        sideInfoOffsetY = (mapHeight * 0.25).toInt() -
                resources.getDimensionPixelSize(R.dimen.annotation_height) -
                paddingBottom / 2
    } else {
        sideInfoOffsetY = (mapHeight * 0.25).toInt() -
                (resources.getDimensionPixelSize(R.dimen.annotation_height) * 1.5f).toInt() -
                paddingBottom / 2
    }
    map.setPadding(0, 0, 0, paddingBottom)

    if (coordinates != null) {
        // The bottom-info map zooms to 16 and the light one to 14, and only a vertical offset is
        // applied.
        val zoomLevel = if (withBottomInfo) 16f else 14f
        val point = map.moveToPoint(context, coordinates, zoomLevel)
        point.offset(0, sideInfoOffsetY)
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(map.projection.fromScreenLocation(point), zoomLevel)
        )

        val markerFactory = PropertyMapMarkerFactory(context)
        map.addMarker(
            MarkerOptions()
                .icon(
                    markerFactory.createMarker(
                        housingForm?.symbol ?: HousingFormEnum.OTHER
                    )
                )
                .visible(true)
                .anchor(0.25f, PropertyDetailsMapActivity.ANCHOR_Y_COORDINATE)
                .position(coordinates)
        )
    }

    map.setOnMapClickListener { notifyBottomMapClicked(onClickMap, it) }
}

/**
 * Like the large map, it does nothing with the clicked position and only notifies a listener that
 * is present.
 */
private fun notifyBottomMapClicked(
    onClickMap: MapInteractionListener?,
    clickedCoordinates: LatLng?
) {
    onClickMap?.onMapClicked()
}
