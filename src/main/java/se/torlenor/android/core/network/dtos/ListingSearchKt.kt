/*
 * Extensions that turn a two-point LatLng list into a BoundingBoxInput and reject boxes with zero
 * width or height.
 */
@file:JvmName("ListingSearchKt")

package se.torlenor.android.core.network.dtos

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.torlenor.android.domain.dtos.BoundingBoxInput

fun BoundingBoxInput?.getSafetyBoundingBox(): BoundingBoxInput? {
    return this?.let {
        // Equal east and west, or equal south and north, means a degenerate box; it is reported to
        // Crashlytics as a non-fatal and replaced by null.
        if (it.east == it.west || it.south == it.north) {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("Invalid bounding box was supplied: $it"))
            null
        } else {
            it
        }
    }
}

fun List<LatLng>?.mapToBoundingBoxInput(): BoundingBoxInput? {
    return this?.takeIf { it.size == 2 }?.let {
        BoundingBoxInput(
            it[0].latitude,
            it[0].longitude,
            it[1].latitude,
            it[1].longitude
        )
    }?.run {
        getSafetyBoundingBox()
    }
}
