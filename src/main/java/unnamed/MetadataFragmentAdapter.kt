/*
 * Apollo adapter for DeactivatedBeforeOpenHouseThumbnail2, which holds __typename plus an image
 * fragment parsed by ListingImageAdapter. Reading takes two passes over one object. First
 * __typename is collected, then the reader is rewound and ListingImageAdapter parses the object
 * again. Writing puts __typename first and lets ListingImageAdapter add its fields to the same
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object MetadataFragmentAdapter: Adapter<AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseThumbnail2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseThumbnail2 {
        // Only index 0 of fieldNames is kept, and any other selectName result stops the scan.
        val `__typename` = run {
            var typename: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            typename
        }
        // Rewind so the fragment adapter reads the same object
        reader.rewind()
        // Parses the rewound object into the graphImage fragment.
        val `graphImage` = ListingImageAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw. graphImage is always the value built by
        // the fragment adapter.
        return AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseThumbnail2(
            `__typename` = `__typename` ?: missingField(reader, "__typename"),
            `graphImage` = `graphImage`
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseThumbnail2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        // No name precedes this call, so the image fields are written as siblings of __typename
        // rather than as a nested object.
        ListingImageAdapter.toJson(writer, customScalarAdapters, value.`graphImage`)

    }

    /**
     * Its single entry is index 0 in the when above.
     */
    val fieldNames = listOf("__typename")
}
