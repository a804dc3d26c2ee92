/*
 * Builds the static selection tree for reading one followed home: the "me" field leads to
 * myHomeFollowedHome, which takes an id variable, and __typename on its result picks the concrete
 * type. For MyHomeFollowedHome, the tree selects the id and the valuation. Each of the other three
 * types selects its message under its own alias. The valuation reuses the shared
 * HomeValuationFields selections across five possible types. Each private list is built only from
 * lists declared above it, because object properties are initialized from top to bottom.
 */
package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

public object MyHomeSelections {
  /**
   * __typename picks the concrete valuation type, and the fragment applies the shared valuation
   * fields to all five listed types.
   */
  private val __valuation:
      kotlin.collections.List<com.apollographql.apollo.api.CompiledSelection> =
      listOf(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    com.apollographql.apollo.api.CompiledFragment.Builder(
      typeCondition = "MyHomeFollowedHomeValuation",
      possibleTypes = listOf("MyHomeFollowedHomeValuationAvailable","MyHomeFollowedHomeValuationMissingRequiredFields","MyHomeFollowedHomeValuationPending","MyHomeFollowedHomeValuationServiceError","MyHomeFollowedHomeValuationUnavailable")
    ).selections(
      selections =
          HomeValuationFields.fields
    ).build()
  )

  /**
   * Wraps the valuation selections in the non-null valuation field, which the followed-home
   * fragment selects.
   */
  private val __valuationFields:
      kotlin.collections.List<com.apollographql.apollo.api.CompiledSelection> =
      listOf(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "valuation",
      type = MyHomeFollowedHomeValuation.type.notNull()
    ).selections(
      selections =
          __valuation
    ).build()
  )

  /**
   * All three message lists select the same "message" field, and their distinct aliases give each
   * one a separate response key, so the parsed result shows which type answered.
   */
  private val __loginRequiredMessage: List<CompiledSelection> = listOf(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).alias("loginRequiredMessage").build()
  )

  private val __operationErrorMessage: List<CompiledSelection> = listOf(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).alias("operationErrorMessage").build()
  )

  private val __notFoundMessage: List<CompiledSelection> = listOf(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).alias("notFoundMessage").build()
  )

  private val __id:
      kotlin.collections.List<com.apollographql.apollo.api.CompiledSelection> =
      listOf(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Holds one fragment per possible result type. MyHomeFollowedHome has two fragments, one for the
   * valuation and one for the id, and both apply when that type is returned.
   */
  private val __followedHome:
      kotlin.collections.List<com.apollographql.apollo.api.CompiledSelection> =
      listOf(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    com.apollographql.apollo.api.CompiledFragment.Builder(
      typeCondition = "MyHomeFollowedHome",
      possibleTypes = listOf("MyHomeFollowedHome")
    ).selections(__valuationFields).build(),
    com.apollographql.apollo.api.CompiledFragment.Builder(
      typeCondition = "MyHomeLoginRequired",
      possibleTypes = listOf("MyHomeLoginRequired")
    ).selections(__loginRequiredMessage).build(),
    com.apollographql.apollo.api.CompiledFragment.Builder(
      typeCondition = "MyHomeOperationFailed",
      possibleTypes = listOf("MyHomeOperationFailed")
    ).selections(__operationErrorMessage).build(),
    com.apollographql.apollo.api.CompiledFragment.Builder(
      typeCondition = "MyHomeFollowedHomeNotFound",
      possibleTypes = listOf("MyHomeFollowedHomeNotFound")
    ).selections(__notFoundMessage).build(),
    com.apollographql.apollo.api.CompiledFragment.Builder(
      typeCondition = "MyHomeFollowedHome",
      possibleTypes = listOf("MyHomeFollowedHome")
    ).selections(__id).build()
  )

  /**
   * Passes the operation's "id" variable as the field's id argument, and selects __typename
   * alongside the field.
   */
  private val __myHomeFollowedHome:
      kotlin.collections.List<com.apollographql.apollo.api.CompiledSelection> =
      listOf(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "myHomeFollowedHome",
      type = MyHomeFollowedHomeType.resultType.notNull()
    ).arguments(
      listOf(
        com.apollographql.apollo.api.CompiledArgument.Builder(QueryArguments.idArg)
            .value(com.apollographql.apollo.api.CompiledVariable("id")).build()
              )
    ).selections(
      selections =
          __followedHome
    ).build()
  )

  /**
   * The only public list: the non-null "me" field, with every other selection nested beneath it.
   */
  public val meSelections:
      kotlin.collections.List<com.apollographql.apollo.api.CompiledSelection> =
      listOf(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "me",
      type = MeType.type.notNull()
    ).selections(
      selections =
          __myHomeFollowedHome
    ).build()
  )
}
