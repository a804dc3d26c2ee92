/*
 * Holds a URL split into base and query strings, with equality and hashing over both parts.
 */
package unnamed

class ImageScalerUrlParts(val base: String, val query: String) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ImageScalerUrlParts) return false

		if (base != other.base) return false
		if (query != other.query) return false

		return true
	}

	override fun hashCode(): Int {
		var result = base.hashCode()
		// Multiplying by 31 makes swapped base and query values usually hash differently.
		result = 31 * result + query.hashCode()
		return result
	}

	override fun toString(): String {
		return "ImageScalerUrlParts(" +
				"base=$base, " +
				"query=$query" +
				")"
	}
}
