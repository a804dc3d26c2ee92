/*
 * Holds a broker record read from a GraphQL response as Apollo fragment data. Nested classes hold
 * the profile image, the awards and the primary agency. Every class defines value equality over
 * all of its properties and a hash consistent with it. Two instances built from identical
 * responses therefore compare equal and can serve as map keys or as state for change detection.
 * Nullable properties compare with Kotlin's ==, so two nulls match.
 */
package unnamed

class GraphBroker(
  val __typename: String,
  val id: String,
  val name: String?,
  val phoneNumber: String?,
  val textMessageNumber: String?,
  val email: String?,
  val hasActiveProfile: Boolean,
  val profileImage: ProfileImage,
  val awards: List<Award>,
  val salesCount: Int,
  val primaryBrokerAgency: PrimaryBrokerAgency?,
) : com.apollographql.apollo.api.Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GraphBroker) return false
    if (__typename != other.__typename) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (phoneNumber != other.phoneNumber) return false
    if (textMessageNumber != other.textMessageNumber) return false
    if (email != other.email) return false
    if (hasActiveProfile != other.hasActiveProfile) return false
    if (profileImage != other.profileImage) return false
    // List equality is element-wise and order-sensitive, and it relies on Award.equals for each
    // element.
    if (awards != other.awards) return false
    if (salesCount != other.salesCount) return false
    if (primaryBrokerAgency != other.primaryBrokerAgency) return false

    return true
  }

  /**
   * Folds the properties in declaration order with the multiplier 31. With only two values a and
   * b, the result would be 31*a.hashCode()+b.hashCode(). Any property added to equals must be
   * added here too, so equal objects keep equal hashes.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    // A null value contributes 0.
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (phoneNumber?.hashCode() ?: 0)
    result = 31 * result + (textMessageNumber?.hashCode() ?: 0)
    result = 31 * result + (email?.hashCode() ?: 0)
    result = 31 * result + hasActiveProfile.hashCode()
    result = 31 * result + profileImage.hashCode()
    // The list hash depends on element order, matching the order-sensitive equality.
    result = 31 * result + awards.hashCode()
    // An Int's hash is the value itself, so a salesCount of 12 adds 12.
    result = 31 * result + salesCount.hashCode()
    result = 31 * result + (primaryBrokerAgency?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints every property, with nested objects shown through their own toString.
   */
  override fun toString(): String =
    "GraphBroker(__typename=$__typename, id=$id, name=$name, phoneNumber=$phoneNumber, textMessageNumber=$textMessageNumber, email=$email, hasActiveProfile=$hasActiveProfile, profileImage=$profileImage, awards=$awards, salesCount=$salesCount, primaryBrokerAgency=$primaryBrokerAgency)"

  /**
   * Equal only when both typename and url match.
   */
  class ProfileImage(
    val __typename: String,
    val url: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProfileImage) return false
      if (__typename != other.__typename) return false
      if (url != other.url) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + url.hashCode()
      return result
    }

    override fun toString(): String = "ProfileImage(__typename=$__typename, url=$url)"
  }

  /**
   * Equality checks the typename and then defers to graphAward's own equals.
   */
  class Award(
    val __typename: String,
    val graphAward: GraphAward,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Award) return false
      if (__typename != other.__typename) return false
      if (graphAward != other.graphAward) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + graphAward.hashCode()
      return result
    }

    override fun toString(): String = "Award(__typename=$__typename, graphAward=$graphAward)"
  }

  /**
   * The agency id, the typename and the graphBrokerAgency value must all match for two instances
   * to be equal.
   */
  class PrimaryBrokerAgency(
    val __typename: String,
    val id: String,
    val graphBrokerAgency: GraphBrokerAgency,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PrimaryBrokerAgency) return false
      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (graphBrokerAgency != other.graphBrokerAgency) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + graphBrokerAgency.hashCode()
      return result
    }

    override fun toString(): String =
      "PrimaryBrokerAgency(__typename=$__typename, id=$id, graphBrokerAgency=$graphBrokerAgency)"
  }
}
