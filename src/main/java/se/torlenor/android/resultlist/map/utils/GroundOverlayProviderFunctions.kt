/*
 * Renders many map pins into one bitmap that is shown as a ground overlay. getOverlayState runs
 * the steps: it widens the visible region with calculateOverlayMaxBounds, keeps the pins inside
 * that region with getRelevantPins, and shrinks the box to the pins' own extent plus padding with
 * getActualBounds. It then draws each pin's drawable onto a bitmap sized from that box's projected
 * screen corners.
 */
package se.torlenor.android.resultlist.map.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.Size
import androidx.annotation.VisibleForTesting
import androidx.core.graphics.component1
import androidx.core.graphics.component2
import androidx.core.graphics.createBitmap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import pinicons.PinResources
import pins.MapPin
import se.torlenor.android.maps.GroundOverlayState
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@VisibleForTesting
fun calculateOverlayMaxBounds(
    visibleRegionBounds: LatLngBounds,
    overlayRatio: Float,
): LatLngBounds {
    // Grows the visible bounds by overlayRatio while keeping the same center.
    val southwest = visibleRegionBounds.southwest
    val northeast = visibleRegionBounds.northeast
    // Half the added span goes to each side; e.g. 10 degrees wide with ratio 1.5 adds 5 degrees,
    // moving west 2.5 further west and east 2.5 further east.
    val dividingLongitude = 2.0
    val longitudeDiff = abs(northeast.longitude - southwest.longitude)
    val west = southwest.longitude - (longitudeDiff * overlayRatio - longitudeDiff) / dividingLongitude
    val east = northeast.longitude + (longitudeDiff * overlayRatio - longitudeDiff) / dividingLongitude

    val dividingLatitude = 2.0
    val latitudeDiff = abs(northeast.latitude - southwest.latitude)
    val south = southwest.latitude - (latitudeDiff * overlayRatio - latitudeDiff) / dividingLatitude
    val north = northeast.latitude + (latitudeDiff * overlayRatio - latitudeDiff) / dividingLatitude

    return LatLngBounds(
        LatLng(south, west),
        LatLng(north, east),
    )
}

@VisibleForTesting
fun getActualBounds(
    pins: List<MapPin>,
    maxSizeBounds: LatLngBounds,
    paddingFraction: Double = 0.01,
): LatLngBounds {
    // Padding is a fraction of the overlay's span, not the pins' span; e.g. a 15-degree-wide
    // overlay with 0.01 pads 0.15 degrees on each side.
    val dividingLongitude = paddingFraction
    val longitudePadding = dividingLongitude * (maxSizeBounds.northeast.longitude - maxSizeBounds.southwest.longitude)
    // With no pins, the extremes fall back to 0.0, leaving a padding-sized box around (0,0).
    val west = (pins.minOfOrNull { it.coordinates.longitude } ?: 0.0) - longitudePadding
    val east = (pins.maxOfOrNull { it.coordinates.longitude } ?: 0.0) + longitudePadding

    val dividingLatitude = paddingFraction
    val latitudePadding = dividingLatitude * (maxSizeBounds.northeast.latitude - maxSizeBounds.southwest.latitude)
    val south = (pins.minOfOrNull { it.coordinates.latitude } ?: 0.0) - latitudePadding
    val north = (pins.maxOfOrNull { it.coordinates.latitude } ?: 0.0) + latitudePadding

    return LatLngBounds(
        LatLng(south, west),
        LatLng(north, east),
    )
}

@VisibleForTesting
fun getOverlayState(
    pins: List<MapPin>,
    projection: Projection?,
    drawableProvider: (Int) -> Drawable?,
): GroundOverlayState? {
    // The threshold counts all pins, not only the relevant ones; e.g. 99 pins yield null and 100
    // pins proceed.
    return if (pins.size < PIN_AMOUNT_FOR_OVERLAY_THRESHOLD || projection == null) {
        null
    } else {
        val visibleRegionBounds = projection.visibleRegion.latLngBounds
        val overlayBounds = calculateOverlayMaxBounds(
            visibleRegionBounds = visibleRegionBounds,
            overlayRatio = OVERLAY_TO_VISIBLE_REGION_RATIO,
        )
        // Pins outside the widened region are dropped before sizing, so the bitmap covers only
        // pins near the view.
        val relevantPins = getRelevantPins(pins, overlayBounds)
        val actualBounds = getActualBounds(
            pins = relevantPins,
            maxSizeBounds = overlayBounds,
        )

        // Draw bitmap from pins
        val northeast = projection.toScreenLocation(actualBounds.northeast)
        val southwest = projection.toScreenLocation(actualBounds.southwest)

        val overlaySize = Size(
            abs(northeast.x - southwest.x),
            abs(northeast.y - southwest.y),
        )

        // Projects the north-west corner, which is the bitmap's top-left on screen and serves as
        // the origin for the pin offsets below.
        val overlaySouthWest = projection.toScreenLocation(LatLng(actualBounds.northeast.latitude, actualBounds.southwest.longitude))
        // If either dimension reaches IMAGE_DIMENSION_LIMIT_IN_PX, nothing is drawn and the
        // function returns null, which bounds the bitmap memory.
        val overlayBitmap = if (
            overlaySize.width < IMAGE_DIMENSION_LIMIT_IN_PX &&
            overlaySize.height < IMAGE_DIMENSION_LIMIT_IN_PX
        ) {

            val bitmap = createBitmap(
                width = overlaySize.width,
                height = overlaySize.height,
                config = Bitmap.Config.ARGB_8888,
            )

            relevantPins.forEach { pinItem ->
                val canvas = Canvas(bitmap)
                // Subtracting the top-left origin turns screen positions into bitmap coordinates.
                val pinPoint = projection.toScreenLocation(pinItem.coordinates.toLatLng()).let { (pointX, pointY) ->
                    pointX - overlaySouthWest.x to pointY - overlaySouthWest.y
                }

                val d = drawableProvider(PinResources.toPinResource(pinItem.type))
                d?.let {
                    // Half the intrinsic width is used on both axes to centre a square on the pin;
                    // e.g. a 40 px icon at (100,60) gets the box 80,40 to 120,80, clipped to the
                    // bitmap edges.
                    val canvasCoordinate = d.intrinsicWidth / 2.0
                    d.setBounds(
                        max(0, (pinPoint.first - canvasCoordinate).roundToInt()),
                        max(0, (pinPoint.second - canvasCoordinate).roundToInt()),
                        min(overlaySize.width, (pinPoint.first + canvasCoordinate).roundToInt()),
                        min(overlaySize.height, (pinPoint.second + canvasCoordinate).roundToInt()),
                    )
                    it.draw(canvas)
                }
            }

            bitmap
        } else {
            null
        }

        if (overlayBitmap != null) {
            // Anchoring to actualBounds, the same box whose projection sized the bitmap, keeps the
            // drawn pins aligned with their map positions.
            GroundOverlayState(
                bounds = actualBounds,
                bitmap = overlayBitmap,
            )
        } else {
            null
        }
    }
}

@VisibleForTesting
fun getRelevantPins(
    pins: List<MapPin>,
    overlayBounds: LatLngBounds,
): List<MapPin> {
    val southwest = overlayBounds.southwest
    val northeast = overlayBounds.northeast

    // Both axes use inclusive checks, so a pin exactly on the edge is kept.
    return pins.filter { pinItem ->
        val pinCoordinates = pinItem.coordinates.toLatLng()
        southwest.latitude <= pinCoordinates.latitude && pinCoordinates.latitude <= northeast.latitude &&
                southwest.longitude <= pinCoordinates.longitude && pinCoordinates.longitude <= northeast.longitude
    }
}

private const val OVERLAY_TO_VISIBLE_REGION_RATIO = 1.5f
private const val PIN_AMOUNT_FOR_OVERLAY_THRESHOLD = 100
private const val IMAGE_DIMENSION_LIMIT_IN_PX = 10000
