/*
 * Describes, as compiled Apollo selections, the root field
 * myHomeSendFollowedHomeValuationFeedback. The field takes the variables id and input and returns
 * a FeedbackResultType. Small field lists are built first and used by ON_FIELDS, which picks
 * fields by the result's concrete type. ROOT_FIELDS wraps ON_FIELDS. Object properties initialise
 * from top to bottom, so each list must be declared before any list that refers to it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

public object MyHomeFollowedHomeQuery {

  val TYPENAME_FIELDS: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build())

  /**
   * The three message selections share the field name message, but their aliases give each one a
   * distinct response key.
   */
  val NOT_FOUND_MESSAGE_FIELDS: List<CompiledSelection> = listOf(CompiledField.Builder("message", GraphQLString.type.notNull()).alias("notFoundMessage").build())

  val LOGIN_REQUIRED_FIELDS: List<CompiledSelection> =
      listOf(CompiledField.Builder("message", GraphQLString.type.notNull()).alias("loginRequiredMessage").build())

  val OPERATION_FAILED_FIELDS: List<CompiledSelection> =
      listOf(CompiledField.Builder("message", GraphQLString.type.notNull()).alias("operationFailedMessage").build())

  val ID_FIELDS: List<CompiledSelection> = listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).build())

  /**
   * Each fragment's type condition selects its own fields. MyHomeFollowedHome appears twice, once
   * for __typename and once for id, and GraphQL merges both selections for that type.
   */
  val ON_FIELDS: List<CompiledSelection> = listOf(
  CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
  CompiledFragment.Builder("MyHomeFollowedHome", listOf("MyHomeFollowedHome")).selections(TYPENAME_FIELDS).build(),
  CompiledFragment.Builder("MyHomeFollowedHomeNotFound", listOf("MyHomeFollowedHomeNotFound")).selections(NOT_FOUND_MESSAGE_FIELDS).build(),
  CompiledFragment.Builder("MyHomeLoginRequired", listOf("MyHomeLoginRequired")).selections(LOGIN_REQUIRED_FIELDS).build(),
  CompiledFragment.Builder("MyHomeOperationFailed", listOf("MyHomeOperationFailed")).selections(OPERATION_FAILED_FIELDS).build(),
  CompiledFragment.Builder("MyHomeFollowedHome", listOf("MyHomeFollowedHome")).selections(ID_FIELDS).build(), )

  val ROOT_FIELDS: List<CompiledSelection> = listOf(CompiledField.Builder("myHomeSendFollowedHomeValuationFeedback",
      FeedbackResultType.type.notNull()).arguments(listOf(CompiledArgument.Builder(ApiFieldDefinitions.idSeven).value(
          CompiledVariable("id")).build(),
      CompiledArgument.Builder(ApiFieldDefinitions.inputThree).value(CompiledVariable("input")).build())).selections(ON_FIELDS).build())

  fun getRootFields(): List<CompiledSelection> = ROOT_FIELDS

}
