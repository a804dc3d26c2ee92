/*
 * Describes the compiled selection for notification settings: three non-null fields, __typename
 * and two Booleans for email and push notifications.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

public object NotificationSettingsSelections {
  private val FIELDS: List<CompiledSelection>

  /**
   * FIELDS is filled once when the object initializes, and getFields returns that same list on
   * every call.
   */
  init {
    FIELDS = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "emailNotificationEnabled",
        type = BooleanType.Companion.booleanType.notNull()
      ).build(),
      CompiledField.Builder(
        name = "pushNotificationEnabled",
        type = BooleanType.Companion.booleanType.notNull()
      ).build()
    )
  }

  public fun getFields(): List<CompiledSelection> = FIELDS
}
