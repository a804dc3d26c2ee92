package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

internal object InvitationQueryFields {
  /**
   * firstName may be null, but email and __typename are always present.
   */
  private val userFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
          name = "__typename",
          type = StringType.MessageSchemaType.type.notNull(),
        )
        .build(),
      CompiledField.Builder(
          name = "firstName",
          type = StringType.MessageSchemaType.type,
        )
        .build(),
      CompiledField.Builder(
          name = "email",
          type = StringType.MessageSchemaType.type.notNull(),
        )
        .build(),
    )

  /**
   * Every field here is non-null. The only nullable value in the whole invitation is the inviter's
   * firstName. invitedBy brings in the user selection above.
   */
  public val invitationFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
          name = "__typename",
          type = StringType.MessageSchemaType.type.notNull(),
        )
        .build(),
      CompiledField.Builder(
          name = "code",
          type = StringType.MessageSchemaType.type.notNull(),
        )
        .build(),
      CompiledField.Builder(
          name = "expiresAt",
          type = DateTimeScalar.type.notNull(),
        )
        .build(),
      CompiledField.Builder(
          name = "id",
          type = IdType.type.notNull(),
        )
        .build(),
      CompiledField.Builder(
          name = "invitedBy",
          type = ListingCollectionCollaboratorType.listingCollectionCollaboratorType.notNull(),
        )
        .selections(
          selections = userFields
        )
        .build(),
      CompiledField.Builder(
          name = "link",
          type = StringType.MessageSchemaType.type.notNull(),
        )
        .build(),
    )
}
