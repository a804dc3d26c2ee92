/*
 * Static selection tree for the watchSellingPrice field, which takes seven arguments, each bound
 * to an operation variable. Its result selects __typename, a list of errors and a wasCreated flag.
 * Each error selects __typename, message and an enum type. Every list is built only from lists
 * declared above it, because object properties are initialized in order.
 */
package unnamed

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.WatchSellingPriceErrorType

public object WatchSellingPriceSelections {
  /**
   * Each error item has a non-null message and a non-null type from WatchSellingPriceErrorType.
   */
  private val __errors:
      kotlin.collections.List<com.apollographql.apollo.api.CompiledSelection> =
      listOf(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "type",
      type = WatchSellingPriceErrorType.type.notNull()
    ).build()
  )

  /**
   * errors is a non-null list of non-null items, so a response must carry a list, possibly empty,
   * with no null entries.
   */
  private val __watchSellingPrice:
      kotlin.collections.List<com.apollographql.apollo.api.CompiledSelection> =
      listOf(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "errors",
      type = WatchSellingPriceErrorItem.type.notNull().list().notNull()
    ).selections(
      selections =
          __errors
    ).build(),
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "wasCreated",
      type = BooleanType.booleanType.notNull()
    ).build()
  )

  /**
   * Some argument definitions and variable names differ: the "firstName", "lastName" and "id"
   * variables feed firstNameTwo, lastNameTwo and listingIdSix. Callers must supply values under
   * the variable names.
   */
  public val watchSellingPriceSelections:
      kotlin.collections.List<com.apollographql.apollo.api.CompiledSelection> =
      listOf(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "watchSellingPrice",
      type = WatchSellingPriceResult.type.notNull()
    ).arguments(
      listOf(
        com.apollographql.apollo.api.CompiledArgument.Builder(ApiFieldDefinitions.acceptedTerms)
            .value(com.apollographql.apollo.api.CompiledVariable("acceptedTerms")).build(),
        com.apollographql.apollo.api.CompiledArgument.Builder(ApiFieldDefinitions.email)
            .value(com.apollographql.apollo.api.CompiledVariable("email")).build(),
        com.apollographql.apollo.api.CompiledArgument.Builder(ApiFieldDefinitions.firstNameTwo)
            .value(com.apollographql.apollo.api.CompiledVariable("firstName")).build(),
        com.apollographql.apollo.api.CompiledArgument.Builder(ApiFieldDefinitions.lastNameTwo)
            .value(com.apollographql.apollo.api.CompiledVariable("lastName")).build(),
        com.apollographql.apollo.api.CompiledArgument.Builder(ApiFieldDefinitions.listingIdSix)
            .value(com.apollographql.apollo.api.CompiledVariable("id")).build(),
        com.apollographql.apollo.api.CompiledArgument.Builder(ApiFieldDefinitions.newsletterSignup)
            .value(com.apollographql.apollo.api.CompiledVariable("newsletterSignup")).build(),
        com.apollographql.apollo.api.CompiledArgument.Builder(ApiFieldDefinitions.phone)
            .value(com.apollographql.apollo.api.CompiledVariable("phone")).build()
              )
    ).selections(
      selections =
          __watchSellingPrice
    ).build()
  )
}
