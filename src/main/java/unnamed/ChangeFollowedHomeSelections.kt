/*
 * Describes, as Apollo compiled selections, which fields the
 * myHomeChangeFollowedHomeNotificationSettings mutation reads from its result. The field takes the
 * variables id and input and returns a non-null value of an abstract result type, so __typename is
 * always selected and each concrete type adds its own fragment. The fragment lists are private
 * building blocks; only mutationFields is public.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object ChangeFollowedHomeSelections {
  private val __typename: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The three error types each select message under a different alias, so a response model can
   * carry notFoundMessage, loginRequiredMessage and operationFailedMessage as separate fields
   * without a name clash.
   */
  private val __not_found_message: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).alias("notFoundMessage").build()
  )

  private val __login_required: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).alias("loginRequiredMessage").build()
  )

  private val __operation_failed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).alias("operationFailedMessage").build()
  )

  private val __change_followed_home_option: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * MyHomeFollowedHome gets two fragments, one selecting __typename and one selecting id, so a
   * success result contributes both fields.
   */
  private val followed_home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MyHomeFollowedHome",
      possibleTypes = listOf("MyHomeFollowedHome")
    ).selections(__typename).build(),
    CompiledFragment.Builder(
      typeCondition = "MyHomeFollowedHomeNotFound",
      possibleTypes = listOf("MyHomeFollowedHomeNotFound")
    ).selections(__not_found_message).build(),
    CompiledFragment.Builder(
      typeCondition = "MyHomeLoginRequired",
      possibleTypes = listOf("MyHomeLoginRequired")
    ).selections(__login_required).build(),
    CompiledFragment.Builder(
      typeCondition = "MyHomeOperationFailed",
      possibleTypes = listOf("MyHomeOperationFailed")
    ).selections(__operation_failed).build(),
    CompiledFragment.Builder(
      typeCondition = "MyHomeFollowedHome",
      possibleTypes = listOf("MyHomeFollowedHome")
    ).selections(__change_followed_home_option).build()
  )

  /**
   * Both arguments are bound to operation variables, not literals, so their values come from the
   * variables sent with the request.
   */
  val mutationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myHomeChangeFollowedHomeNotificationSettings",
      type = MyHomeNotificationSettingsResultType.resultType.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(ApiFieldDefinitions.idSix).value(com.apollographql.apollo.api.CompiledVariable("id")).build(),
        CompiledArgument.Builder(ApiFieldDefinitions.inputTwo).value(com.apollographql.apollo.api.CompiledVariable("input")).build()
      )
    ).selections(followed_home).build()
  )
}
