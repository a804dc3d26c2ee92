package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.BooleanExpressions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object ThreeDAttachmentTypeAdapter : ResponseAdapter<ThreeDAttachmentSecond> {
  private val TYPENAME_FIELDS = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ThreeDAttachmentSecond {
    var typeName: String? = null
    // Selects only __typename. The reader is rewound before any fragment is parsed.
    while (reader.selectName(TYPENAME_FIELDS) == 0) {
      typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Without __typename, the fragment's type condition cannot be evaluated.
    if (typeName == null) {
      ErrorReporter.fail("__typename was not found")
    }
    var threeDAttachment: ThreeDAttachment? = null
    // Parses the fragment only when typeName is a possible type for it and neither false variables
    // nor deferred fragments exclude it.
    if (BooleanExpressions.evaluate(
        BooleanExpressions.possibleTypes("ThreeDAttachment"),
        customScalarAdapters.falseVariables,
        typeName,
        customScalarAdapters.deferredFragmentIdentifiers,
        null,
      )
    ) {
      // Rewinds so the fragment sees the whole object, including fields passed while looking for
      // __typename.
      reader.rewind()
            threeDAttachment = MediaItemAdapter.fromJson(reader, customScalarAdapters)
    }
    return ThreeDAttachmentSecond(
      typename = typeName,
      threeDAttachment = threeDAttachment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ThreeDAttachmentSecond,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // A null fragment writes nothing, leaving only __typename for other types.
    if (value.threeDAttachment != null) {
      MediaItemAdapter.toJson(writer, customScalarAdapters, value.threeDAttachment)
    }
  }
}
