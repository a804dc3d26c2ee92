// Written for the build: the pieces of AndroidSendFollowedHomeValuationFeedbackMutation that its adapters and
// serializeVariables() name and the tree did not hold: the variables serializer ($id: ID!, $input:
// MyHomeFollowedHomeValuationFeedbackEnum!) and the two message fragments read by SendFeedbackResultAdapter.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Writes the mutation's two variables as the JSON names id and input, in that order.
 */
object VariablesSerializer {
  fun serialize(
      writer: JsonWriter,
      value: AndroidSendFollowedHomeValuationFeedbackMutation,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    // id goes through StringAdapter, and input goes through FeedbackEnumAdapter.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("input")
    FeedbackEnumAdapter.toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Decodes the MyHomeFollowedHomeNotFound branch. SendFeedbackResultAdapter calls it after a
 * rewind, so reading starts at the first field of the object.
 */
object SendFeedbackNotFoundAdapter : Adapter<AndroidSendFollowedHomeValuationFeedbackMutation.OnMyHomeFollowedHomeNotFound> {
  private val RESPONSE_NAMES: List<String> = listOf("notFoundMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSendFollowedHomeValuationFeedbackMutation.OnMyHomeFollowedHomeNotFound {
    var message: String? = null
    while (true) {
      // Reads until selectName reports no further match from RESPONSE_NAMES. If notFoundMessage
      // appears more than once, the last value read wins.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws when notFoundMessage was never read, so the model is never built with a
    // null message.
    return AndroidSendFollowedHomeValuationFeedbackMutation.OnMyHomeFollowedHomeNotFound(notFoundMessage = message ?: missingField(reader, "notFoundMessage"))
  }

  /**
   * Writes only notFoundMessage. __typename is written by SendFeedbackResultAdapter into the same
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSendFollowedHomeValuationFeedbackMutation.OnMyHomeFollowedHomeNotFound) {
    writer.name("notFoundMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.notFoundMessage)
  }
}

/**
 * Decodes the MyHomeLoginRequired branch in the same way as the not-found adapter above, with
 * loginRequiredMessage as its only and required field.
 */
object SendFeedbackLoginRequiredAdapter : Adapter<AndroidSendFollowedHomeValuationFeedbackMutation.OnMyHomeLoginRequired> {
  private val RESPONSE_NAMES: List<String> = listOf("loginRequiredMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSendFollowedHomeValuationFeedbackMutation.OnMyHomeLoginRequired {
    var message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without loginRequiredMessage fails here through missingField.
    return AndroidSendFollowedHomeValuationFeedbackMutation.OnMyHomeLoginRequired(loginRequiredMessage = message ?: missingField(reader, "loginRequiredMessage"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSendFollowedHomeValuationFeedbackMutation.OnMyHomeLoginRequired) {
    writer.name("loginRequiredMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
  }
}
