package unnamed

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.WatchSellingPriceErrorType

/**
 * Lists are declared before use because object properties initialize in order; a forward reference
 * would be null.
 */
public object WatchSellingPriceSelections {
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
      type = BooleanTypes.booleanType.notNull()
    ).build()
  )

  public val watchSellingPriceSelections:
      kotlin.collections.List<com.apollographql.apollo.api.CompiledSelection> =
      listOf(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "watchSellingPrice",
      type = WatchSellingPriceResult.type.notNull()
    ).arguments(
      listOf(
        com.apollographql.apollo.api.CompiledArgument.Builder(MutationArguments.watchSellingPriceAcceptedTerms)
            .value(com.apollographql.apollo.api.CompiledVariable("acceptedTerms")).build(),
        com.apollographql.apollo.api.CompiledArgument.Builder(MutationArguments.watchSellingPriceEmail)
            .value(com.apollographql.apollo.api.CompiledVariable("email")).build(),
        com.apollographql.apollo.api.CompiledArgument.Builder(MutationArguments.watchSellingPriceFirstName)
            .value(com.apollographql.apollo.api.CompiledVariable("firstName")).build(),
        com.apollographql.apollo.api.CompiledArgument.Builder(MutationArguments.watchSellingPriceLastName)
            .value(com.apollographql.apollo.api.CompiledVariable("lastName")).build(),
        com.apollographql.apollo.api.CompiledArgument.Builder(MutationArguments.watchSellingPriceId)
            .value(com.apollographql.apollo.api.CompiledVariable("id")).build(),
        com.apollographql.apollo.api.CompiledArgument.Builder(MutationArguments.watchSellingPriceNewsletterSignup)
            .value(com.apollographql.apollo.api.CompiledVariable("newsletterSignup")).build(),
        com.apollographql.apollo.api.CompiledArgument.Builder(MutationArguments.watchSellingPricePhone)
            .value(com.apollographql.apollo.api.CompiledVariable("phone")).build()
              )
    ).selections(
      selections =
          __watchSellingPrice
    ).build()
  )
}
