/*
 * Immutable pair of a counter and map coordinates, compared by value on both fields.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

class CurrentLocation(
	val counter: Int,
	val coordinate: LatLng,
) {

	/**
	 * Reads none of this instance's fields: both values are required, so it equals a plain
	 * constructor call.
	 */
	fun copyWith(
		counter: Int,
		coordinate: LatLng,
	): CurrentLocation {
		return CurrentLocation(
			counter,
			coordinate
		)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other !is CurrentLocation) return false

		if (counter != other.counter) return false
		if (coordinate != other.coordinate) return false

		return true
	}

	/**
	 * Mixes both fields with the usual multiplier 31, matching the fields equals compares.
	 */
	override fun hashCode(): Int {
		var result = counter.hashCode()
		result = 31 * result + coordinate.hashCode()
		return result
	}

	override fun toString(): String {
		return "CurrentLocation(counter=$counter, coordinate=$coordinate)"
	}
}
