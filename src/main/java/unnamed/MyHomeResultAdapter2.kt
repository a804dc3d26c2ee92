/*
 * Reads and writes a MyHomeResult, a GraphQL result whose shape depends on its __typename.
 * fromJson first scans for __typename, then checks that name against each of four fragment types
 * in turn. For each match it rewinds the reader and lets that type's adapter parse the same object
 * from its start. toJson writes __typename and then lets each non-null fragment adapter add its
 * fields to the same object. A missing __typename makes fromJson return null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import unnamed.MyHomeOperation.MyHomeFollowedHome
import unnamed.MyHomeOperation.MyHomeFollowedHomeNotFound
import unnamed.MyHomeOperation.MyHomeLoginRequired
import unnamed.MyHomeOperation.MyHomeOperationFailed
import unnamed.MyHomeOperation.MyHomeResult
import com.apollographql.apollo.api.json.JsonWriter

object MyHomeResultAdapter2: Adapter<MyHomeResult> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MyHomeResult? {
        // The loop ends at the first name that is not __typename, because selectName then gives
        // something other than 0; so __typename is only picked up when it comes before other
        // fields.
        var __typename: kotlin.String? = null
        while (true) {
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Here a missing __typename yields a null result rather than a thrown error, so callers of
        // fromJson must handle null.
        if (__typename == null) {
            reportError("__typename was not found")
            return null
        }

        var myHomeFollowedHome: MyHomeFollowedHome? =null
        // Each possibleTypes set holds a single name, so for __typename "MyHomeFollowedHome" only
        // this branch parses and the other three fields stay null.
        if (possibleTypes("MyHomeFollowedHome").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The __typename loop has already consumed part of the object; without rewind the
            // fragment adapter would start reading mid-object.
            reader.rewind()
            myHomeFollowedHome = MyHomeFollowedHomeAdapter.fromJson(reader, customScalarAdapters)
        }

        var myHomeFollowedHomeNotFound: MyHomeFollowedHomeNotFound? =null
        if (possibleTypes("MyHomeFollowedHomeNotFound").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            myHomeFollowedHomeNotFound = MyHomeFollowedHomeNotFoundAdapter.fromJson(reader, customScalarAdapters)
        }

        var myHomeLoginRequired: MyHomeLoginRequired? =null
        if (possibleTypes("MyHomeLoginRequired").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            myHomeLoginRequired = MyHomeLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
        }

        var myHomeOperationFailed: MyHomeOperationFailed? =null
        if (possibleTypes("MyHomeOperationFailed").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            myHomeOperationFailed = MyHomeOperationFailedAdapter.fromJson(reader, customScalarAdapters)
        }

        // Fragments whose type did not match stay null, and an unknown __typename gives a result
        // with all four null.
        return MyHomeResult(
            __typename = __typename,
            myHomeFollowedHome = myHomeFollowedHome,
            myHomeFollowedHomeNotFound = myHomeFollowedHomeNotFound,
            myHomeLoginRequired = myHomeLoginRequired,
            myHomeOperationFailed = myHomeOperationFailed,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MyHomeResult
    ) {
        // No beginObject or endObject is written here, so the caller must already have an object
        // open; every fragment adapter then writes its fields into that same object after
        // __typename.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        if (value.myHomeFollowedHome != null) {
            MyHomeFollowedHomeAdapter.toJson(
                writer,
                customScalarAdapters,
                value.myHomeFollowedHome
            )
        }
        if (value.myHomeFollowedHomeNotFound != null) {
            MyHomeFollowedHomeNotFoundAdapter.toJson(
                writer,
                customScalarAdapters,
                value.myHomeFollowedHomeNotFound
            )
        }
        if (value.myHomeLoginRequired != null) {
            MyHomeLoginRequiredAdapter.toJson(
                writer,
                customScalarAdapters,
                value.myHomeLoginRequired
            )
        }
        if (value.myHomeOperationFailed != null) {
            MyHomeOperationFailedAdapter.toJson(
                writer,
                customScalarAdapters,
                value.myHomeOperationFailed
            )
        }
    }

    private val TYPENAME_FIELDS = listOf("__typename")
}
