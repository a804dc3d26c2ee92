/*
 * Holds an ordered, mutable list of map points that form a polygon. It can thin those points out
 * for a given zoom level. It writes them to a Parcel as a count followed by each point in order.
 * Equality and the hash code both depend on the points and their order.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import kotlin.math.pow

class MapPolygon(var points: MutableList<LatLng>) : Parcelable {
    companion object {
        /**
         * This is the tolerance at zoom 0, and simplify halves it for each zoom step. For example,
         * zoom 10 gives 60000 / 1024, which is about 58.6.
         */
        private const val TOLERANCE_BASE_VALUE = 60000.0

        @JvmField
        val CREATOR: Parcelable.Creator<MapPolygon> = object : Parcelable.Creator<MapPolygon> {
            override fun createFromParcel(parcel: Parcel): MapPolygon {
                val points = mutableListOf<LatLng>()
                val size = parcel.readInt()
                // Reads exactly the count written first, then reads each LatLng in order.
                for (i in 0 until size) points.add(parcel.readParcelable(MapPolygon::class.java.classLoader)!!)
                return MapPolygon(points)
            }

            override fun newArray(size: Int): Array<MapPolygon?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun addPoint(point: com.google.android.gms.maps.model.LatLng) {
        points.add(point)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        return when {
            (this === other) -> true
            else -> when {
                other !is MapPolygon -> false

                // Polygons are equal only when they have the same points in the same order, so a
                // rotated or reversed ring does not count as equal.
                points.size != other.points.size -> false

                else -> {
                    val size = points.size
                    for (i in 0 until size) {
                        if (points[i] != other.points[i]) return false
                    }
                    true
                }
            }
        }
    }

    override fun hashCode(): Int {
        return points.hashCode()
    }

    fun getStart(): LatLng? {
        return when (points.size > 0) {
            true -> points[0]
            false -> null
        }
    }

    fun simplify(zoomLevel: Float) {
        if (points.size > 0)
            // Replaces points with a new list, so any earlier reference to the old list no longer
            // sees changes made through this polygon.
            points = PolyUtil.simplify(points, TOLERANCE_BASE_VALUE / 2.0.pow(zoomLevel.toDouble())).toMutableList()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(points.size)
        points.forEach { geoPoint ->
            dest.writeParcelable(geoPoint, flags)
        }
    }
}
