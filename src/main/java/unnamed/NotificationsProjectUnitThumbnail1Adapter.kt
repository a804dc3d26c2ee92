/*
 * Apollo adapter for ProjectUnitThumbnail1, an object made of a required __typename plus the
 * fields of an image fragment. Reading first scans for __typename, then rewinds and hands the same
 * object to ListingImageAdapter for the fragment. Writing emits __typename and then lets
 * ListingImageAdapter write its fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import unnamed.AndroidGetNotificationsQuery.ProjectUnitThumbnail1
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object NotificationsProjectUnitThumbnail1Adapter : Adapter<ProjectUnitThumbnail1> {
    private val selectNames: List<String> =
        listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProjectUnitThumbnail1 {
        var typename: String? = null
        var selectName = reader.selectName(selectNames)
        while (selectName == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
            selectName = reader.selectName(selectNames)
        }
        // The typename scan has already consumed keys; without the rewind the fragment adapter
        // would start partway through the object.
        reader.rewind()
        val fragmentData = ListingImageAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename ends in missingField instead of a thumbnail, even when the fragment
        // parsed successfully.
        return typename?.let {
            ProjectUnitThumbnail1(
                __typename = it,
                graphImage = fragmentData
            )
        } ?: run {
            missingField(reader, "__typename")
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProjectUnitThumbnail1
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ListingImageAdapter.toJson(writer, customScalarAdapters, value = value.graphImage)
    }
}
