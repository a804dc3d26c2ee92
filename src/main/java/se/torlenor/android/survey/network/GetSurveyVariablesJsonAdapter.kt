/*
 * Reads and writes GetSurveyVariables as a JSON object with one "id" field, and hands the string
 * value itself to an adapter obtained from Moshi. fromJson scans the object's names once, keeps
 * the last "id" it sees, and skips every other name. It builds the object only after the closing
 * brace, so a null or absent id fails with an exception. toJson writes the same single field back
 * out.
 */
package se.torlenor.android.survey.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetSurveyVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<GetSurveyVariables>() {
  /**
   * Index 0 from selectName means "id"; -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetSurveyVariables").append(')') }

  public override fun fromJson(reader: JsonReader): GetSurveyVariables {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for id throws here at once, before the missing-property check runs.
            id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetSurveyVariables(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetSurveyVariables?) {
    if (value_ == null) {
      // Nullable values are refused here; a caller has to wrap the adapter with nullSafe() to
      // write them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
