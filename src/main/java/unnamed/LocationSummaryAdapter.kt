/*
 * Converts one JSON object into a SearchBrokersDescriptions value and back. fromJson reads the
 * named fields in any order into local variables. It then rejects the object if any of the five
 * required strings is absent, while locationDescription may be missing or null. toJson writes the
 * same six names in a fixed order and leaves opening and closing the object to its caller.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes [AndroidGetMetadataForBrokerSearchQuery.SearchBrokersDescriptions] as JSON.
 */
public object LocationSummaryAdapter :
    Adapter<AndroidGetMetadataForBrokerSearchQuery.SearchBrokersDescriptions> {
  /**
   * selectName returns the position of the current name in this list, so the order here must match
   * the numbered branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "title",
    "timeInterval",
    "verboseTitle",
    "verboseDescription",
    "locationDescription"
  )

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters):
      AndroidGetMetadataForBrokerSearchQuery.SearchBrokersDescriptions {
    var typenameOne: String? = null
    var titleOne: String? = null

    var timeIntervalOne: String? = null
    var verboseTitleOne: String? = null
    var verboseDescriptionOne: String? = null
    var locationDescriptionOne: String? = null
    // Loops until selectName returns a value other than 0 to 5. A field seen twice keeps its last
    // value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typenameOne = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> titleOne = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> timeIntervalOne = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> verboseTitleOne = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> verboseDescriptionOne = StringAdapter.fromJson(reader, customScalarAdapters)
        // Only this field uses the nullable adapter, so a JSON null here is accepted and stored as
        // null.
        5 -> locationDescriptionOne = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    val typename = typenameOne
    val title = titleOne
    val timeInterval = timeIntervalOne
    val verboseTitle = verboseTitleOne
    val verboseDescription = verboseDescriptionOne
    val locationDescription = locationDescriptionOne
    // missingField never returns, which lets the compiler treat each checked value as non-null
    // below. The checks run in list order, so when title and verboseTitle are both absent, the
    // error names title.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (title == null) {
      missingField(reader, "title")
    }
    if (timeInterval == null) {
      missingField(reader, "timeInterval")
    }
    if (verboseTitle == null) {
      missingField(reader, "verboseTitle")
    }
    if (verboseDescription == null) {
      missingField(reader, "verboseDescription")
    }

    return AndroidGetMetadataForBrokerSearchQuery.SearchBrokersDescriptions(
      typename = typename,
      title = title,
      timeInterval = timeInterval,
      verboseTitle = verboseTitle,
      verboseDescription = verboseDescription,
      locationDescription = locationDescription
    )
  }

  /**
   * Writes name and value pairs only, without beginObject or endObject. A null locationDescription
   * is written as a JSON null rather than skipped.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidGetMetadataForBrokerSearchQuery.SearchBrokersDescriptions
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("timeInterval")
    StringAdapter.toJson(writer, customScalarAdapters, value.timeInterval)

    writer.name("verboseTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.verboseTitle)

    writer.name("verboseDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.verboseDescription)

    writer.name("locationDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locationDescription)

  }
}
