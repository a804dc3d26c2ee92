/*
 * Compiled Apollo selection tree for the leaveListingCollection mutation. The root field passes
 * the id variable as its one argument. It selects an alternative-result union: __typename, then
 * one fragment per result type that reads message under its own alias. Distinct aliases keep the
 * four message values from sharing one response key. Properties initialize top to bottom when the
 * object loads, so each list must be declared above any list that uses it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

public object LeaveListingSelections {
  /**
   * Aliasing message as deletedMessage gives it a response key of its own.
   */
  @JvmField
  public val deletedMessageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "message", type = GraphQLString.type)
      .alias("deletedMessage").build()
  )

  @JvmField
  public val notFoundMessageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "message", type = GraphQLString.type)
      .alias("notFoundMessage").build()
  )

  @JvmField
  public val loginRequiredMessageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "message", type = GraphQLString.type)
      .alias("loginRequiredMessage").build()
  )

  @JvmField
  public val operationFailedMessageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "message", type = GraphQLString.type)
      .alias("operationFailedMessage").build()
  )

  /**
   * __typename identifies which of the four fragment type conditions a returned object matches.
   */
  @JvmField
  public val altResultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "AltResultEntityDeleted",
      listOf("AltResultEntityDeleted")
    ).selections(deletedMessageFields).build(),
    CompiledFragment.Builder(
      "AltResultEntityNotFound",
      listOf("AltResultEntityNotFound")
    ).selections(notFoundMessageFields).build(),
    CompiledFragment.Builder(
      "AltResultLoginRequired",
      listOf("AltResultLoginRequired")
    ).selections(loginRequiredMessageFields).build(),
    CompiledFragment.Builder(
      "AltResultOperationFailed",
      listOf("AltResultOperationFailed")
    ).selections(operationFailedMessageFields).build()
  )

  @JvmField
  public val leaveListingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "leaveListingCollection", type = Mutation._leaveListingCollection.notNull())
      .arguments(listOf(
        CompiledArgument.Builder(MutationDefinitions.leaveListingCollectionArgument).value(CompiledVariable("id")).build()
      ))
      .selections(altResultFields)
      .build()
  )

  /**
   * Getter that returns the root selection list, leaveListingFields.
   */
  public val fields: List<CompiledSelection>
    get() = leaveListingFields
}
