/*
 * Describes, as compiled selections, the mutation field updateSubscriptionPreferences and what it
 * selects. The lists build on each other: messageFields and enqueuedFields feed two typed
 * fragments in resultFields, and resultFields becomes the selection of updateFields. The field
 * takes one argument object filled from the variables customerIoId, topicId and subscribed.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object SubscriptionPreferencesFields {
  /**
   * message is nullable, unlike the other fields selected here.
   */
  val messageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type).build()
  )

  val enqueuedFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("enqueued", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The result's __typename decides which fragment applies: AltResultInvalidArgument selects
   * message, and SubscriptionPreferencesUpdate selects enqueued.
   */
  val resultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AltResultInvalidArgument", listOf("AltResultInvalidArgument"))
      .selections(messageFields)
      .build(),
    CompiledFragment.Builder("SubscriptionPreferencesUpdate", listOf("SubscriptionPreferencesUpdate"))
      .selections(enqueuedFields)
      .build()
  )

  val updateFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("updateSubscriptionPreferences",
            SubscriptionPreferencesUpdateResult.type.notNull())
      .arguments(listOf(
        CompiledArgument.Builder(ApiFieldDefinitions.subscriptionPreferences)
          .value(mapOf(
            "cioId" to CompiledVariable("customerIoId"),
            "topics" to listOf(
              mapOf(
                "id" to CompiledVariable("topicId"),
                "subscribed" to CompiledVariable("subscribed")
              )
            )
          ))
          .build()
      ))
      .selections(resultFields)
      .build()
  )
}
