/*
 * Declares the compiled selection tree for the myHomeSetFollowIntent mutation field. The field
 * takes id and intent from operation variables and returns a polymorphic result whose __typename
 * decides which fragment applies. Each result type has its own small selection list, and
 * followedHomePossibleTypes combines them next to __typename.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.MyHomeFollowedHomeIntent

object SetFollowIntentSelections {
  val idFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("followIntent",
          MyHomeFollowedHomeIntent.Companion.type).build()
  )

  /**
   * The three message fields each get a different alias, so each result type's message lands under
   * its own response key instead of a shared "message".
   */
  val notFoundFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("message", GraphQLString.type.notNull()).alias("notFoundMessage")
          .build()
  )

  val loginRequiredFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("message", GraphQLString.type.notNull())
          .alias("loginRequiredMessage").build()
  )

  val operationFailedFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("message", GraphQLString.type.notNull())
          .alias("operationFailedMessage").build()
  )

  val followedHomeFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * This list must stay below the lists it uses. Object properties initialize top to bottom, so a
   * list declared later would still be null at this point.
   */
  val followedHomePossibleTypes: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("MyHomeFollowedHome", listOf("MyHomeFollowedHome")).selections(idFields).build(),
      CompiledFragment.Builder("MyHomeFollowedHomeNotFound", listOf("MyHomeFollowedHomeNotFound")).selections(notFoundFields).build(),
      CompiledFragment.Builder("MyHomeLoginRequired", listOf("MyHomeLoginRequired")).selections(loginRequiredFields).build(),
      CompiledFragment.Builder("MyHomeOperationFailed", listOf("MyHomeOperationFailed")).selections(operationFailedFields).build(),
      CompiledFragment.Builder("MyHomeFollowedHome", listOf("MyHomeFollowedHome")).selections(followedHomeFields).build()
  )

  /**
   * The CompiledVariable names id and intent are resolved against the operation's variables.
   * ApiFieldDefinitions supplies the argument definitions and the non-null mutation result type.
   */
  val setFollowIntentFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("myHomeSetFollowIntent", ApiFieldDefinitions.mutationType.notNull())
        .arguments(
          listOf(
            CompiledArgument.Builder(ApiFieldDefinitions.idEight).value(CompiledVariable("id")).build(),
            CompiledArgument.Builder(ApiFieldDefinitions.intent).value(CompiledVariable("intent")).build()
          )
        )
        .selections(followedHomePossibleTypes)
        .build()
  )
}
