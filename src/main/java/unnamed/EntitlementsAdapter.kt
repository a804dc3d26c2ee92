/*
 * Reads and writes the OnProject part of a listing response: a type name, a list of entitlement
 * objects, and the fields of a project fragment taken from the same JSON object. fromJson first
 * scans the two named fields, then rewinds the reader so GraphProjectAdapter can parse the whole
 * object again. toJson writes the named fields and then lets the fragment adapter add its own to
 * the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object EntitlementsAdapter : Adapter<AndroidGetListingQuery.OnProject> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "entitlements")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AndroidGetListingQuery.OnProject {
        var typename: String? = null
        var entitlements: List<AndroidGetListingQuery.Entitlement>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each element object, which lets a nested adapter rewind inside
                // it, and list() applies that adapter to every array element.
                1 -> entitlements =
                    SalesCounterInterestAdapter.obj(true).list().fromJson(reader, customScalarAdapters)

                else-> break@loop
            }
        }
        // the fragment adapter reads the same object again from the start
        reader.rewind()
        // The fragment is parsed before the missing-field checks, so a fragment error surfaces
        // before a missing __typename or entitlements error.
        val graphProject = GraphProjectAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        if (entitlements == null) {
            missingField(reader, "entitlements")
        }
        return AndroidGetListingQuery.OnProject(
          typename,
          entitlements,
          graphProject
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AndroidGetListingQuery.OnProject,
    ) {
        writer.name("__typename") 
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("entitlements") 
        SalesCounterInterestAdapter.obj(true).list().toJson(writer,
                customScalarAdapters, value.entitlements)
        // Called without a preceding name, so the fragment's output lands directly in the current
        // object after entitlements.
        GraphProjectAdapter.toJson(writer, customScalarAdapters, value.graphProject)
    }
}
