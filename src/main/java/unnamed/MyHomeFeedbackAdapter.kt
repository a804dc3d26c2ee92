/*
 * Reads and writes the Data2 payload of AndroidSendFollowedHomeValuationFeedbackMutation. This is
 * a JSON object with the single field myHomeSendFollowedHomeValuationFeedback, whose nested object
 * is delegated to SendFeedbackResultAdapter wrapped by obj(true). fromJson expects the reader
 * already positioned inside the enclosing object, and toJson writes only the field, so the caller
 * opens and closes that object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object MyHomeFeedbackAdapter : Adapter<AndroidSendFollowedHomeValuationFeedbackMutation.Data2> {
  /**
   * selectName returns an index into this list, so 0 stands for the one known field.
   */
  private val RESPONSE_NAMES: List<String> = listOf("myHomeSendFollowedHomeValuationFeedback")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidSendFollowedHomeValuationFeedbackMutation.Data2 {
    var myHomeSendFollowedHomeValuationFeedback: AndroidSendFollowedHomeValuationFeedbackMutation.MyHomeSendFollowedHomeValuationFeedback?
        = null
    // Any result other than 0 ends the loop. If the field appears twice, the later value wins.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) builds a buffered object adapter, which reads the whole nested object before
        // handing it to SendFeedbackResultAdapter.
        0 -> myHomeSendFollowedHomeValuationFeedback = SendFeedbackResultAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // missingField does not return, so a null value never reaches the constructor below.
    if (myHomeSendFollowedHomeValuationFeedback == null) {
      missingField(reader, "myHomeSendFollowedHomeValuationFeedback")
    }
    return AndroidSendFollowedHomeValuationFeedbackMutation.Data2(myHomeSendFollowedHomeValuationFeedback)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidSendFollowedHomeValuationFeedbackMutation.Data2,
  ) {
    // No beginObject or endObject is written here; the enclosing object is the caller's
    // responsibility.
    writer.name("myHomeSendFollowedHomeValuationFeedback")
    SendFeedbackResultAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.myHomeSendFollowedHomeValuationFeedback)
  }
}
