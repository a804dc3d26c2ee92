// Written for the build: the adapter of UpdateSubscriptionPreferencesMutation's "... on SubscriptionPreferencesUpdate"
// fragment (__typename, enqueued), which UpdateResultAdapter reads through; the tree did not hold it.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the SubscriptionPreferencesUpdate branch as OnSubscriptionPreferencesUpdate;
 * neither of its two fields may be absent.
 */
object SubscriptionPreferencesFragment : Adapter<UpdateSubscriptionPreferencesMutation.OnSubscriptionPreferencesUpdate> {
  /**
   * selectName returns indices in this order, so 0 is __typename and 1 is enqueued; reordering the
   * list swaps the branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "enqueued")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSubscriptionPreferencesMutation.OnSubscriptionPreferencesUpdate {
    var __typename: String? = null
    var enqueued: Boolean? = null
    // Any result other than 0 or 1 ends the loop; a key seen twice keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> enqueued = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent field makes missingField throw and name it, so a response without enqueued fails
    // rather than reading as false.
    return UpdateSubscriptionPreferencesMutation.OnSubscriptionPreferencesUpdate(
      __typename = __typename ?: missingField(reader, "__typename"),
      enqueued = enqueued ?: missingField(reader, "enqueued"),
    )
  }

  /**
   * Writes both fields bare, under the same names fromJson reads, into an object the caller
   * opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSubscriptionPreferencesMutation.OnSubscriptionPreferencesUpdate) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("enqueued")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enqueued)
  }
}
