package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledSelection

/**
 * Selection set for a followed home valuation: __typename plus one inline fragment per possible
 * type, each matched on its type name.
 */
public object HomeValuationFields {
  /**
   * The available branch selects __typename again, then the shared MyHomeFollowedHomeValuation
   * selections.
   */
  private val availableFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type))
        .build(),
    InlineFragment.InlineFragmentBuilder("MyHomeFollowedHomeValuationAvailable",
        listOf("MyHomeFollowedHomeValuationAvailable")
        ).selections(MyHomeFollowedHomeValuationSelections.rootFields)
        .build()
  )

  /**
   * Each message field has its own alias, so the same field from different types lands under a
   * distinct response key.
   */
  private val missingRequiredFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", CompiledGraphQL._notNull(GraphQLString.type))
        .alias("missingRequiredFieldsMessage")
        .build()
  )

  private val pendingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", CompiledGraphQL._notNull(GraphQLString.type))
        .alias("pendingMessage")
        .build()
  )

  private val serviceErrorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", CompiledGraphQL._notNull(GraphQLString.type))
        .alias("serviceErrorMessage")
        .build()
  )

  private val unavailableFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", CompiledGraphQL._notNull(GraphQLString.type))
        .alias("unavailableMessage")
        .build()
  )

  /**
   * __typename is non-null and always selected, so a consumer can tell which of the types below
   * came back.
   */
  public val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type))
        .build(),
    InlineFragment.InlineFragmentBuilder("MyHomeFollowedHomeValuationAvailable",
        listOf("MyHomeFollowedHomeValuationAvailable")
        ).selections(availableFields)
        .build(),
    InlineFragment.InlineFragmentBuilder("MyHomeFollowedHomeValuationMissingRequiredFields",
        listOf("MyHomeFollowedHomeValuationMissingRequiredFields")
        ).selections(missingRequiredFields)
        .build(),
    InlineFragment.InlineFragmentBuilder("MyHomeFollowedHomeValuationPending",
        listOf("MyHomeFollowedHomeValuationPending")
        ).selections(pendingFields)
        .build(),
    InlineFragment.InlineFragmentBuilder("MyHomeFollowedHomeValuationServiceError",
        listOf("MyHomeFollowedHomeValuationServiceError")
        ).selections(serviceErrorFields)
        .build(),
    InlineFragment.InlineFragmentBuilder("MyHomeFollowedHomeValuationUnavailable",
        listOf("MyHomeFollowedHomeValuationUnavailable")
        ).selections(unavailableFields)
        .build()
  )
}
