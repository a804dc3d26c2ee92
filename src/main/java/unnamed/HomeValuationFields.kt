/*
 * Declares the compiled GraphQL selection set for a followed home's valuation, which can resolve
 * to one of five concrete types. The public fields list selects __typename and then one
 * type-conditioned fragment per outcome, each pulling in its private selection list. Four outcomes
 * fetch only a message, while the available one delegates to
 * MyHomeFollowedHomeValuationSelections.rootFields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

public object HomeValuationFields {
  /**
   * The available case nests the same fragment again, so its selection is __typename plus that
   * type's root fields.
   */
  private val availableFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build(),
    CompiledFragment.Builder("MyHomeFollowedHomeValuationAvailable",
        listOf("MyHomeFollowedHomeValuationAvailable")
        ).selections(MyHomeFollowedHomeValuationSelections.rootFields)
        .build()
  )

  /**
   * Each of the four message-only lists reads the same message field under its own alias, so the
   * results stay under separate keys when the fragments merge into one object.
   */
  private val missingRequiredFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull())
        .alias("missingRequiredFieldsMessage")
        .build()
  )

  private val pendingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull())
        .alias("pendingMessage")
        .build()
  )

  private val serviceErrorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull())
        .alias("serviceErrorMessage")
        .build()
  )

  private val unavailableFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull())
        .alias("unavailableMessage")
        .build()
  )

  public val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build(),
    CompiledFragment.Builder("MyHomeFollowedHomeValuationAvailable",
        listOf("MyHomeFollowedHomeValuationAvailable")
        ).selections(availableFields)
        .build(),
    CompiledFragment.Builder("MyHomeFollowedHomeValuationMissingRequiredFields",
        listOf("MyHomeFollowedHomeValuationMissingRequiredFields")
        ).selections(missingRequiredFields)
        .build(),
    CompiledFragment.Builder("MyHomeFollowedHomeValuationPending",
        listOf("MyHomeFollowedHomeValuationPending")
        ).selections(pendingFields)
        .build(),
    CompiledFragment.Builder("MyHomeFollowedHomeValuationServiceError",
        listOf("MyHomeFollowedHomeValuationServiceError")
        ).selections(serviceErrorFields)
        .build(),
    CompiledFragment.Builder("MyHomeFollowedHomeValuationUnavailable",
        listOf("MyHomeFollowedHomeValuationUnavailable")
        ).selections(unavailableFields)
        .build()
  )
}
