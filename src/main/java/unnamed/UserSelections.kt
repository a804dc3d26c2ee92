/*
 * Builds the compiled selection tree of a notifications counter query, exposed through
 * rootSelections. The root selects a non-null me. Within it, notificationsCounter, whose type has
 * no notNull() and so may be null, selects three non-null counters: savedListings, subscriptions
 * and myHome. Each counter selects __typename, a non-null Int count and a non-null String
 * formattedCount, in three identical but separate lists.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object AndroidGetNotificationsCounterQuerySelections {
  private val SavedListingsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "formattedCount",
          type = GraphQLString.type.notNull()
      )
      .build()
  )

  private val SubscriptionsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "formattedCount",
          type = GraphQLString.type.notNull()
      )
      .build()
  )

  private val MyHomeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "formattedCount",
          type = GraphQLString.type.notNull()
      )
      .build()
  )

  /**
   * MeSelections holds the fields selected inside notificationsCounter, not inside me.
   * NotificationsSelections is the list used under me.
   */
  private val MeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "savedListings",
          type = SavedListingsOperations.savedListingsOperation.notNull()
      )
      .selections(SavedListingsSelections)
      .build(),
      CompiledField.Builder(
          name = "subscriptions",
          type = SubscriptionsOperations.subscriptionsOperation.notNull()
      )
      .selections(SubscriptionsSelections)
      .build(),
      CompiledField.Builder(
          name = "myHome",
          type = NotificationsCounterType2.type.notNull()
      )
      .selections(MyHomeSelections)
      .build()
  )

  private val NotificationsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "notificationsCounter",
          type = NotificationsCounterType.notificationsCounterType
      )
      .selections(MeSelections)
      .build()
  )

  /**
   * Object properties initialize top to bottom, so the lists are declared leaf-first, each one
   * above any list that uses it.
   */
  private val RootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "me",
          type = QueryArguments.currentUserType.notNull()
      )
      .selections(NotificationsSelections)
      .build()
  )

  /**
   * Returns the same prebuilt list every time; the tree is built once, when the object is first
   * accessed.
   */
  val rootSelections: List<CompiledSelection>
    get() = RootSelections
}
