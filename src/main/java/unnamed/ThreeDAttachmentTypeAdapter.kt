/*
 * Converts a 3D attachment wrapper between JSON and ThreeDAttachmentSecond. Reading collects
 * __typename, and only when that type satisfies the ThreeDAttachment condition does it rewind and
 * let MediaItemAdapter parse the whole object. Writing puts the type name first and adds the media
 * item's fields only when one is present.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object ThreeDAttachmentTypeAdapter : Adapter<ThreeDAttachmentSecond> {
  private val TYPENAME_FIELDS = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ThreeDAttachmentSecond {
    var typeName: String? = null
    // Only a __typename key at the start of the object is read; the first other key ends the scan.
    while (reader.selectName(TYPENAME_FIELDS) == 0) {
      typeName = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    if (typeName == null) {
      ErrorReporter.fail("__typename was not found")
    }
    var threeDAttachment: ThreeDAttachment? = null
    // The check also consults skipped variables and deferred fragment identifiers from the
    // adapters. With a non-matching type name, threeDAttachment stays null.
    if (possibleTypes("ThreeDAttachment").evaluate(customScalarAdapters.falseVariables, typeName, customScalarAdapters.deferredFragmentIdentifiers, null)
    ) {
      // The reader is rewound because the media item adapter needs the object from its first key,
      // including fields passed during the typename scan.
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
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.threeDAttachment != null) {
      MediaItemAdapter.toJson(writer, customScalarAdapters, value.threeDAttachment)
    }
  }
}
