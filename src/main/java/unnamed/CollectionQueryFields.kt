/*
 * Builds the Apollo compiled selection tree for a mutation field that removes a collaborator from
 * a listing collection. removeCollaboratorFields is the public root. Its result is read through
 * altResultFields, which branches on __typename into four error fragments and three
 * ListingCollection fragments. Those fragments reuse the smaller lists declared above them. Kotlin
 * initializes object properties in declaration order, so each list must stay below every list it
 * references, or it would capture null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable

internal object CollectionQueryFields {
  /**
   * The four error lists each select the same message field under a different alias, so each error
   * type's text arrives under its own response key.
   */
  private val notFoundMessageFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
          name = "message",
          type = GraphQLString.type,
        )
        .alias("notFoundMessage")
        .build()
    )

  private val loginRequiredMessageFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
          name = "message",
          type = GraphQLString.type,
        )
        .alias("loginRequiredMessage")
        .build()
    )

  private val notEnoughPermissionsFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
          name = "message",
          type = GraphQLString.type,
        )
        .alias("notEnoughPermissionsMessage")
        .build()
    )

  private val operationFailedFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
          name = "message",
          type = GraphQLString.type,
        )
        .alias("operationFailedMessage")
        .build()
    )

  /**
   * Full form: __typename and id, plus the fields from ListingCollectionFields4, applied through a
   * fragment on ListingCollection.
   */
  private val listingCollectionFullFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull(),
        )
        .build(),
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull(),
        )
        .build(),
      CompiledFragment.Builder("ListingCollection", listOf("ListingCollection"))
        .selections(
          ListingCollectionFields4.fields
        )
        .build(),
    )

  /**
   * Id-only selection, used by the unconditional ListingCollection fragment at the end of
   * altResultFields.
   */
  private val listingCollectionIdFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull(),
        )
        .build()
    )

  /**
   * The two conditional ListingCollection fragments test the fetchFullCollection variable with
   * opposite flags, so for any one value exactly one of them applies. The last, unconditional
   * fragment always adds id, so which collection fields come back depends on that variable.
   */
  private val altResultFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull(),
        )
        .build(),
      CompiledFragment.Builder("AltResultEntityNotFound", listOf("AltResultEntityNotFound"))
        .selections(
          notFoundMessageFields
        )
        .build(),
      CompiledFragment.Builder("AltResultLoginRequired", listOf("AltResultLoginRequired"))
        .selections(
          loginRequiredMessageFields
        )
        .build(),
      CompiledFragment.Builder("AltResultNotEnoughPermissions", listOf("AltResultNotEnoughPermissions"))
        .selections(
          notEnoughPermissionsFields
        )
        .build(),
      CompiledFragment.Builder("AltResultOperationFailed", listOf("AltResultOperationFailed"))
        .selections(
          operationFailedFields
        )
        .build(),
      CompiledFragment.Builder("ListingCollection", listOf("ListingCollection"))
        .condition(
          listOf(CompiledCondition("fetchFullCollection", false))
        )
        .selections(
          ListingCollectionSelections.COLLECTION_FIELDS
        )
        .build(),
      CompiledFragment.Builder("ListingCollection", listOf("ListingCollection"))
        .condition(
          listOf(CompiledCondition("fetchFullCollection", true))
        )
        .selections(
          listingCollectionFullFields
        )
        .build(),
      CompiledFragment.Builder("ListingCollection", listOf("ListingCollection"))
        .selections(
          listingCollectionIdFields
        )
        .build(),
    )

  /**
   * Root field removeListingCollectionCollaborator, typed non-null, with its collaboratorId and
   * collectionId arguments bound to operation variables of those names rather than to literal
   * values.
   */
  public val removeCollaboratorFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
          name = "removeListingCollectionCollaborator",
          type = CollaboratorRemoveResultRegistry.collaboratorRemoveResultType.notNull(),
        )
        .arguments(
          arguments = listOf(
            CompiledArgument.Builder(ApiFieldDefinitions.collaboratorId)
              .value(CompiledVariable("collaboratorId"))
              .build(),
            CompiledArgument.Builder(ApiFieldDefinitions.collectionIdOne)
              .value(CompiledVariable("collectionId"))
              .build(),
          )
        )
        .selections(
          selections = altResultFields
        )
        .build()
    )
}
