/*
 * Builds an Apollo GraphQL query, with no variables, that fetches the current user's notification
 * counters for saved listings, subscriptions and my home, each as a count and a formatted string.
 * The companion object holds the query text, id, name, response adapter and root compiled field,
 * and the override methods return those shared values. Data nests Me, NotificationsCounter and the
 * three counter classes in the same shape as the query's selection set.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

class AndroidGetNotificationsCounterQuery : com.apollographql.apollo.api.Query<AndroidGetNotificationsCounterQuery.Data> {
  override fun document(): String {
    return queryDocument
  }

  override fun adapter(): Adapter<Data> {
    return ADAPTER
  }

  override fun rootField(): CompiledField {
    return ROOT_FIELD
  }

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * Instances hold no state, so any two of this class are equal, which matches the class-based
   * hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != this.javaClass) return false
    return true
  }

  override fun hashCode(): Int {
    return AndroidGetNotificationsCounterQuery::class.hashCode()
  }

  override fun id(): String {
    return OPERATION_ID
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  data class Data(
    val me: Me
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * notificationsCounter is nullable, so a response can have a user without counters.
   */
  data class Me(
    val __typename: String,
    val notificationsCounter: NotificationsCounter?
  )

  data class NotificationsCounter(
    val __typename: String,
    val savedListings: SavedListings,
    val subscriptions: Subscriptions,
    val myHome: MyHome
  )

  data class SavedListings(
    val __typename: String,
    val count: Int,
    val formattedCount: String
  )

  data class Subscriptions(
    val __typename: String,
    val count: Int,
    val formattedCount: String
  )

  data class MyHome(
    val __typename: String,
    val count: Int,
    val formattedCount: String
  )

  companion object {
    const val OPERATION_ID: String = "df69e407e54b1d0a6830069b4ecfe692d18b0d12c13d9a177b4b8b9fe4484068"
    const val OPERATION_NAME: String = "AndroidGetNotificationsCounter"
    val ADAPTER: Adapter<Data> = AndroidGetNotificationsCounterDataAdapter.obj()
    val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType).selections(AndroidGetNotificationsCounterQuerySelections.rootSelections).build()
    val queryDocument: String
    get() {
      // The nesting here mirrors the data classes, and each __typename selection fills the
      // __typename property of the matching class.
      return "query AndroidGetNotificationsCounter { me { __typename notificationsCounter { __typename savedListings { __typename count formattedCount } subscriptions { __typename count formattedCount } myHome { __typename count formattedCount } } } }"
    }
  }
}
