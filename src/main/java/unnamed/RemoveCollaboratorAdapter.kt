/*
 * Converts the data object of RemoveListingCollectionCollaboratorMutation to and from Apollo JSON.
 * Its single field, removeListingCollectionCollaborator, goes through ResultUnionAdapter wrapped
 * by obj(true) in both directions. A missing field on read is reported through missingField.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object RemoveCollaboratorAdapter : Adapter<RemoveListingCollectionCollaboratorMutation.Data2> {
    private val removeCollaboratorFieldNames = listOf("removeListingCollectionCollaborator")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): RemoveListingCollectionCollaboratorMutation.Data2 {
        var removeCollaborator: RemoveListingCollectionCollaboratorMutation.RemoveListingCollectionCollaborator? = null
        while (true) {
            when (reader.selectName(removeCollaboratorFieldNames)) {
                // obj wraps the adapter for a nested JSON object; passing true asks Apollo to
                // buffer that object, so a union adapter can read __typename before choosing its
                // fields.
                0 -> removeCollaborator = ResultUnionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RemoveListingCollectionCollaboratorMutation.Data2(
          removeListingCollectionCollaborator = removeCollaborator ?: missingField(reader, "removeListingCollectionCollaborator"),
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveListingCollectionCollaboratorMutation.Data2,
    ) {
        // The name must be written before its value, because JsonWriter expects a name before each
        // value inside an object.
        writer.name("removeListingCollectionCollaborator")
        ResultUnionAdapter.obj(true).toJson(writer, customScalarAdapters, value.removeListingCollectionCollaborator)
    }
}
