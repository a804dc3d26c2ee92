/*
 * Holds an invitation fragment from a GraphQL response (code, expiry, id, link and the inviter)
 * with value-based equality. equals, hashCode and toString cover every field, and the nested
 * InvitedBy applies the same rules to the inviter's typename, name and email.
 */
package unnamed

class InvitationMetadata(
  val __typename: String,
  val code: String,
  val expiresAt: Double,
  val id: String,
  val invitedBy: InvitedBy,
  val link: String,
) : com.apollographql.apollo.api.Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InvitationMetadata) return false

    if (__typename != other.__typename) return false
    if (code != other.code) return false
    // The Double is compared with compareTo rather than ==, so NaN equals NaN and 0.0 differs from
    // -0.0, which stays consistent with Double.hashCode below.
    if (expiresAt.compareTo(other.expiresAt) != 0) return false
    if (id != other.id) return false
    if (invitedBy != other.invitedBy) return false
    if (link != other.link) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the same fields that equals checks using a multiplier of 31, so equal objects
    // produce equal hashes.
    var result = __typename.hashCode()
    result = 31 * result + code.hashCode()
    result = 31 * result + expiresAt.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + invitedBy.hashCode()
    result = 31 * result + link.hashCode()
    return result
  }

  override fun toString(): String =
    "InvitationMetadataFragment(__typename=$__typename, code=$code, expiresAt=$expiresAt, id=$id, invitedBy=$invitedBy, link=$link)"

  class InvitedBy(
    val __typename: String,
    val firstName: String?,
    val email: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is InvitedBy) return false

      if (__typename != other.__typename) return false
      if (firstName != other.firstName) return false
      if (email != other.email) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null firstName contributes 0.
      result = 31 * result + (firstName?.hashCode() ?: 0)
      result = 31 * result + email.hashCode()
      return result
    }

    override fun toString(): String =
      "InvitedBy(__typename=$__typename, firstName=$firstName, email=$email)"
  }
}
