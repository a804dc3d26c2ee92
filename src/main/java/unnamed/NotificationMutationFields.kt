/*
 * Builds the compiled selection tree for the deleteSeenNotifications mutation: one non-null root
 * field whose nested selection asks for __typename and the wasDeleted flag.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

internal object NotificationMutationFields {
  val notificationFields: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
          CompiledField.Builder(name = "wasDeleted", type = GraphQLBoolean.type.notNull()).build())

  /**
   * Must stay below notificationFields, whose initializer has to run before this one reads it.
   */
  val deleteSeenNotificationsFields: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "deleteSeenNotifications",
          type = DeleteSeenNotificationsType.type.notNull()).selections(notificationFields).build())
}
