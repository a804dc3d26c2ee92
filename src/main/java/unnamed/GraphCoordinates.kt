/*
 * Holds a latitude and longitude with their GraphQL typename as fragment data, with equality and
 * hashing written out by hand.
 */
package unnamed

class GraphCoordinates(
  val typename: String,
  val latitude: Double,
  val longitude: Double,
) : com.apollographql.apollo.api.Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is GraphCoordinates) {
      return false
    }

    if (typename != other.typename) {
      return false
    }

    // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
    // Double.hashCode below.
    if (java.lang.Double.compare(latitude, other.latitude) != 0) {
      return false
    }

    return java.lang.Double.compare(longitude, other.longitude) == 0
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + java.lang.Double.hashCode(latitude)
    result = 31 * result + java.lang.Double.hashCode(longitude)
    return result
  }

  override fun toString(): String {
    return "GraphCoordinates(__typename=$typename, lat=$latitude, long=$longitude)"
  }
}
