/*
 * Apollo adapter for the polymorphic MyHomeFollowedHome field, whose concrete type is told apart
 * by __typename. fromJson first reads only __typename. Then, for each possible type, it checks
 * whether that name matches and, if so, rewinds the reader and parses the whole object again with
 * that type's adapter; branches that don't match stay null. toJson writes __typename and then lets
 * the non-null branch adapter add its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object GetFollowedHomeValuationFollowedHomeAdapter : Adapter<GetFollowedHomeValuationQuery.MyHomeFollowedHome> {
    /**
     * Only __typename is read on the first pass; every other field is left for the branch
     * adapters.
     */
    private val RESPONSE_NAMES= listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedHomeValuationQuery.MyHomeFollowedHome {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike the missingField checks in the other adapters, a missing __typename throws
        // IllegalStateException here, since no branch can be chosen without it.
        check(typename != null) { "__typename was not found" }

        // evaluate tests typename against the set holding only "MyHomeFollowedHome", using the
        // false variables and deferred fragment ids carried by customScalarAdapters. For example,
        // typename "MyHomeLoginRequired" gives null here and a parsed value in the next branch.
        val onMyHomeFollowedHome = if (possibleTypes("MyHomeFollowedHome").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            // rewind returns the reader to the start of the object, so the branch adapter also
            // sees the fields passed over on the first pass.
            reader.rewind()
            ValuationAdapter.fromJson(reader, customScalarAdapters)
        } else 
            null

        // Each set holds one name and typename is a single string, so at most one of the four
        // branches is non-null; an unknown typename leaves all four null.
        val onMyHomeLoginRequired = if (possibleTypes("MyHomeLoginRequired").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            MyHomeLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
        } else  
            null

        val onMyHomeOperationFailed = if (possibleTypes("MyHomeOperationFailed").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            GetFollowedHomeValuationOperationFailedAdapter.fromJson(reader, customScalarAdapters)
        } else  
            null

        val onMyHomeFollowedHomeNotFound = if (possibleTypes("MyHomeFollowedHomeNotFound").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            MyHomeFollowedHomeNotFoundAdapter.fromJson(reader, customScalarAdapters)
        } else 
            null

        return GetFollowedHomeValuationQuery.MyHomeFollowedHome(typename, onMyHomeFollowedHome, onMyHomeLoginRequired, onMyHomeOperationFailed, onMyHomeFollowedHomeNotFound)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedHomeValuationQuery.MyHomeFollowedHome) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Only the non-null branch writes fields; for an unknown type, only __typename is written.
        value.onMyHomeFollowedHome?.let { ValuationAdapter.toJson(writer, customScalarAdapters, it) }
        value.onMyHomeLoginRequired?.let { MyHomeLoginRequiredAdapter.toJson(writer, customScalarAdapters, it) }
        value.onMyHomeOperationFailed?.let { GetFollowedHomeValuationOperationFailedAdapter.toJson(writer, customScalarAdapters, it) }
        value.onMyHomeFollowedHomeNotFound?.let { MyHomeFollowedHomeNotFoundAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
