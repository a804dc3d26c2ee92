/*
 * Models a followed home's address as the GraphQL fragment returns it: flat address texts, the
 * street with up to two levels of parents, and optional coordinates.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Data of the GraphMyHomeFollowedHomeAddress fragment (MyHomeFollowedHomeAddress), read and
 * written by NestedFragmentAdapters.
 */
public data class FollowedHomeDto(
  public val __typename: String,
  public val apartmentNumber: String?,
  public val torlenorStreet: TorlenorStreet,
  public val coordinates: FragmentWrapper?,
  public val formatted: String,
  public val normalized: String,
  public val postalArea: String,
  public val streetNumber: String?,
) : Fragment.Data {
  public data class TorlenorStreet(
    public val __typename: String,
    public val fullName: String,
    public val parent: Parent?,
  )

  /**
   * A parent level with an id; its own parent is a UserName, which has no parent field, so the
   * chain ends after two levels.
   */
  public data class Parent(
    public val __typename: String,
    public val id: String,
    public val fullName: String,
    public val parent: UserName?,
  )

  public data class UserName(
    public val __typename: String,
    public val id: String,
    public val fullName: String,
  )

  /**
   * coordinates: its __typename and the GraphCoordinates fragment.
   */
  public data class FragmentWrapper(
    public val typename: String,
    public val coordinates: GraphCoordinates,
  )
}
