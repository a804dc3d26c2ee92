/*
 * Reads and writes a ListingCollectionInvitationFragment, whose JSON object holds __typename, a
 * nested preview object and, in the same object, the fields of an invitation metadata fragment.
 * fromJson first reads the two own fields, then rewinds and hands the whole object to
 * InvitationAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object PreviewResponseAdapter : Adapter<ListingCollectionInvitationFragment> {
  private val RESPONSE_NAMES = listOf("__typename", "preview")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCollectionInvitationFragment {
    var __typename: String? = null
    var preview: ListingCollectionInvitationFragment.Preview? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) wraps ServiceAdapter so preview is read as a nested JSON object, buffered
        // first.
        1 -> preview = ServiceAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Must follow the loop: rewinding returns to the object's start, so InvitationAdapter sees
    // every field again, including those already read.
    reader.rewind()
    val value = InvitationAdapter.fromJson(reader, customScalarAdapters)
    // Both fields are required, and __typename is checked first, so if both are missing the error
    // names __typename.
    return when {
        __typename != null -> when {
            preview != null -> ListingCollectionInvitationFragment(
                __typename = __typename,
                preview = preview,
                invitationMetadataFragment = value
            )
            else -> {
                missingField(reader, "preview")
            }
        }
        else -> {
            missingField(reader, "__typename")
        }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCollectionInvitationFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("preview")
    ServiceAdapter.obj(true).toJson(writer, customScalarAdapters, value.preview)
    // Written without a name, so the fragment's fields land in the same object as __typename and
    // preview.
    InvitationAdapter.toJson(writer, customScalarAdapters, value.invitationMetadataFragment)
  }
}
