/*
 * Declares the compiled GraphQL selection for a listing collection collaborator. It has seven
 * fields, and only `firstName` and `lastName` are nullable.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.ListingCollectionCollaboratorRole

public object ListingCollaboratorFields {
  /**
   * `notNull` wraps each type the schema guarantees. A collaborator may therefore lack a first or
   * last name, but never its id, email, role or `isCurrentUser` flag.
   */
  public val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "role",
      type = ListingCollectionCollaboratorRole.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isCurrentUser",
      type = BooleanType.Companion.booleanType.notNull()
    ).build()
  )
}
