/*
 * Declares the Apollo compiled selection for an invitation: its code, expiry, id and link, plus
 * the inviting user. That user's __typename, firstName and email come from userFields. userFields
 * is declared first because invitationFields reads it while the object initializes.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

internal object InvitationQueryFields {
  /**
   * Only firstName is nullable here; __typename and email are marked non-null.
   */
  private val userFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull(),
        )
        .build(),
      CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type,
        )
        .build(),
      CompiledField.Builder(
          name = "email",
          type = GraphQLString.type.notNull(),
        )
        .build(),
    )

  /**
   * Every field is non-null. invitedBy is an object field, so it needs its own sub-selection,
   * supplied by userFields. expiresAt uses the DateTimeScalar custom type.
   */
  public val invitationFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull(),
        )
        .build(),
      CompiledField.Builder(
          name = "code",
          type = GraphQLString.type.notNull(),
        )
        .build(),
      CompiledField.Builder(
          name = "expiresAt",
          type = DateTimeScalar.type.notNull(),
        )
        .build(),
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull(),
        )
        .build(),
      CompiledField.Builder(
          name = "invitedBy",
          type = ListingCollectionCollaboratorType.type.notNull(),
        )
        .selections(
          selections = userFields
        )
        .build(),
      CompiledField.Builder(
          name = "link",
          type = GraphQLString.type.notNull(),
        )
        .build(),
    )
}
