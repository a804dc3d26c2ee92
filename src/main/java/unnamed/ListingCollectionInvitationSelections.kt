/*
 * Describes GraphQL selections for a listing collection: its __typename, its id and a nullable
 * activeInvitation. The invitation's fields come from a fragment applied when its type is
 * ListingCollectionInvitation.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object ListingCollectionInvitationSelections {
  /**
   * Must stay above fields, because object properties initialize top to bottom and fields reads
   * this list.
   */
  val invitationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListingCollectionInvitation",
      possibleTypes = listOf("ListingCollectionInvitation")
    ).selections(InvitationQueryFields.invitationFields).build()
  )

  val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "activeInvitation",
      type = ListingCollectionInvitationType.type
    ).selections(invitationFields).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )
}
