/*
 * Converts a mutation response holding one changeListingCollectionName object to and from Data,
 * handing the nested object to ResultAdapter wrapped by obj(true).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object ChangeListingCollectionNameAdapter :
  Adapter<ChangeListingCollectionNameMutation.Data> {
  /**
   * selectName returns an index into this list, so the 0 branch below is the only name that is
   * read.
   */
  public val RESPONSE_NAMES: List<String> = listOf("changeListingCollectionName")

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ChangeListingCollectionNameMutation.Data {
    var changeListingCollectionName: ChangeListingCollectionNameMutation.ChangeListingCollectionName? =
      null
    // Any result other than 0 ends the loop, and the collected field is then checked.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          changeListingCollectionName =
            ResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appeared, the variable is still null, so missingField is called instead
    // of building Data with a null.
    return ChangeListingCollectionNameMutation.Data(
      changeListingCollectionName =
        changeListingCollectionName ?: missingField(reader, "changeListingCollectionName")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeListingCollectionNameMutation.Data
  ) {
    writer.name("changeListingCollectionName")
    ResultAdapter.obj(true)
      .toJson(writer, customScalarAdapters, value.changeListingCollectionName)
  }
}
