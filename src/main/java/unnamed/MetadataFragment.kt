/*
 * GraphQL fragment data holding a type name, id, name, creation time, default flag and a
 * ListingCollectionCollaboratorRole. equals and hashCode both use all six fields, so two instances
 * with the same field values are equal and hash alike.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.ListingCollectionCollaboratorRole

public class MetadataFragment(
  public val __typename: String,
  public val id: String,
  public val name: String,
  public val createdAt: Double,
  public val isDefault: Boolean,
  public val role: ListingCollectionCollaboratorRole,
) : Fragment.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MetadataFragment) return false
    if (__typename != other.__typename) return false
    if (id != other.id) return false
    if (name != other.name) return false
    // Double.equals, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0, which
    // matches Double.hashCode.
    if (!createdAt.equals(other.createdAt)) return false
    if (isDefault != other.isDefault) return false
    if (role != other.role) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + createdAt.hashCode()
    result = 31 * result + isDefault.hashCode()
    result = 31 * result + role.hashCode()
    return result
  }

  public override fun toString(): String = "MetadataFragment(__typename=$__typename, id=$id, name=$name, createdAt=$createdAt, isDefault=$isDefault, role=$role)"
}
