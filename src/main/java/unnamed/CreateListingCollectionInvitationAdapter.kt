/*
 * Converts the mutation's Data to and from JSON through one required object field. fromJson loops
 * over selectName and reads the invitation through SearchResultAdapter, stopping at the first
 * result that does not match; toJson writes the field name and the object back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

//
// Apollo adapter class to deserialize responses from
// `createListingCollectionInvitation` field in CreateListingCollectionInvitationMutation.Data
//
public object CreateListingCollectionInvitationAdapter :
  Adapter<CreateListingCollectionInvitationMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("createListingCollectionInvitation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateListingCollectionInvitationMutation.Data {
    var createListingCollectionInvitation:
        CreateListingCollectionInvitationMutation.CreateListingCollectionInvitation? = null
    while (true) {
      // selectName gives the field's position in RESPONSE_NAMES, so 0 is the invitation field and
      // any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) handles the nested object's braces and buffers the object before
        // SearchResultAdapter reads it.
        0 -> createListingCollectionInvitation = SearchResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws if the field never appeared, so Data never holds null here.
    return CreateListingCollectionInvitationMutation.Data(
      createListingCollectionInvitation = createListingCollectionInvitation ?: missingField(reader, "createListingCollectionInvitation")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateListingCollectionInvitationMutation.Data,
  ) {
    writer.name("createListingCollectionInvitation")
    SearchResultAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.createListingCollectionInvitation)
  }
}
