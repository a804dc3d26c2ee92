/*
 * Converts a GalleryHighlight to and from JSON using Apollo's streaming reader and writer.
 * fromJson asks selectName for the next listed field, stores each match in a local, then builds
 * the object, failing through missingField when a required field never appeared; only logoUrl may
 * be null. backgroundImage is delegated to OwnerTypenameAdapter wrapped by obj(true). toJson
 * writes the same five names in the same order and leaves the object's begin and end to the
 * caller.
 */
package unnamed

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object BannerConfigAdapter : Adapter<GraphListingCard.GalleryHighlight> {
    /**
     * selectName returns an index into this list, so the when branches in fromJson depend on this
     * exact order, from __typename at 0 to logoUrl at 4.
     */
    private val FIELD_NAMES: List<String> = listOf("__typename", "title", "description", "backgroundImage", "logoUrl")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GraphListingCard.GalleryHighlight {
        var typename: String? = null
        var title: String? = null
        var description: String? = null
        var backgroundImage: GraphListingCard.BackgroundImage? = null
        var logoUrl: String? = null
        // The loop ends at the first selectName result outside 0..4; a repeated field simply
        // overwrites the earlier value.
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> backgroundImage = OwnerTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                4 -> logoUrl = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename, title, description and backgroundImage are required, and missingField fails
        // the parse if any of them stayed null; logoUrl passes through as null.
        return GraphListingCard.GalleryHighlight(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
title = title ?: com.apollographql.apollo.api.missingField(reader, "title"),
description = description ?: com.apollographql.apollo.api.missingField(reader, "description"),
backgroundImage = backgroundImage ?: com.apollographql.apollo.api.missingField(reader, "backgroundImage"),
logoUrl = logoUrl
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GraphListingCard.GalleryHighlight) {
        writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("title")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("backgroundImage")
        OwnerTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.backgroundImage)
        writer.name("logoUrl")
        com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    }
}
