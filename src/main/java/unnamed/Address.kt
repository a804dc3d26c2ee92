/*
 * Holds one address fragment from a GraphQL response, with a nested Coordinates that wraps a
 * GraphCoordinates value, and implements Apollo's Fragment.Data so it can be used as fragment
 * data. Equality and hashing go field by field over all six fields. Coordinates uses the same
 * scheme for its two fields, so two instances built from the same response compare equal and hash
 * alike.
 */
package unnamed

public class Address(
  public val __typename: String,
  public val streetAddress: String,
  public val apartmentNumber: String?,
  public val normalizedAddress: String,
  public val locationDescription: String,
  public val coordinates: Coordinates
) : com.apollographql.apollo.api.Fragment.Data {
  /**
   * Coordinates are compared with Coordinates.equals, which in turn compares the wrapped
   * GraphCoordinates values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is Address) return false

    if (__typename != other.__typename) return false

    if (streetAddress != other.streetAddress) return false

    if (apartmentNumber != other.apartmentNumber) return false

    if (normalizedAddress != other.normalizedAddress) return false

    if (locationDescription != other.locationDescription) return false

    if (coordinates != other.coordinates) return false

    return true
  }

  /**
   * Folds the fields in declaration order with the usual multiply-by-31 step. A null
   * apartmentNumber adds 0, so it hashes like an apartment number whose hash is 0.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + streetAddress.hashCode()
    result = 31 * result + (apartmentNumber?.hashCode() ?: 0)
    result = 31 * result + normalizedAddress.hashCode()
    result = 31 * result + locationDescription.hashCode()
    result = 31 * result + coordinates.hashCode()
    return result
  }

  override fun toString(): String =
      "GraphOffMarketDetailsAddress(__typename=$__typename, streetAddress=$streetAddress, apartmentNumber=$apartmentNumber, normalizedAddress=$normalizedAddress, locationDescription=$locationDescription, coordinates=$coordinates)"

  public class Coordinates(
    public val __typename: String,
    public val graphCoordinates: unnamed.GraphCoordinates
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Coordinates) return false

      if (__typename != other.__typename) return false

      if (graphCoordinates != other.graphCoordinates) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + graphCoordinates.hashCode()
      return result
    }

    override fun toString(): String =
        "Coordinates(__typename=$__typename, graphCoordinates=$graphCoordinates)"
  }
}
