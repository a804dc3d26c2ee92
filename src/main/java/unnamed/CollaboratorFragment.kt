/*
 * Holds one collaborator record read from a GraphQL response fragment. Equality covers all seven
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.ListingCollectionCollaboratorRole

class CollaboratorFragment(
  val typename: String,
  val id: String,
  val firstName: String?,
  val lastName: String?,
  val email: String,
  val role: ListingCollectionCollaboratorRole,
  val isCurrentUser: Boolean,
) : Fragment.Data {
  /**
   * Compares the fields in order and returns on the first difference, so two instances are equal
   * only when all seven match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CollaboratorFragment) return false
    if (typename != other.typename) return false
    if (id != other.id) return false
    if (firstName != other.firstName) return false
    if (lastName != other.lastName) return false
    if (email != other.email) return false
    if (role != other.role) return false
    if (isCurrentUser != other.isCurrentUser) return false
    return true
  }


  /**
   * Folds the field hashes with the usual multiplier of 31, in the same order that equals compares
   * them. A null first or last name hashes to 0 through Kotlin's nullable hashCode.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + firstName.hashCode()
    result = 31 * result + lastName.hashCode()
    result = 31 * result + email.hashCode()
    result = 31 * result + role.hashCode()
    result = 31 * result + isCurrentUser.hashCode()
    return result
  }


  /**
   * Labels typename with the GraphQL key __typename rather than the property name.
   */
  override fun toString(): String =
      "CollaboratorFragment(__typename=$typename, id=$id, firstName=$firstName, lastName=$lastName, email=$email, role=$role, isCurrentUser=$isCurrentUser)"
}
