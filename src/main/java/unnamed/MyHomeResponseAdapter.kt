/*
 * Reads and writes the polymorphic MyHomeSetFollowIntent, whose concrete shape depends on its
 * __typename. fromJson first reads only __typename and then tests it against each of four possible
 * types. For each match, it rewinds the reader and lets that type's adapter read the whole object
 * again. The result keeps the typename plus one nullable field per type, and a field is set only
 * if its type matched. toJson writes the typename and then lets the adapter of every non-null
 * field write into the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import unnamed.MyHomeFollowOperation.MyHomeSetFollowIntent
import unnamed.MyHomeFollowOperation.NotFoundMessage
import unnamed.MyHomeFollowOperation.OnMyHomeFollowedHome
import unnamed.MyHomeFollowOperation.OnMyHomeLoginRequired
import unnamed.MyHomeFollowOperation.OnMyHomeOperationFailed
import com.apollographql.apollo.api.json.JsonWriter

object MyHomeResponseAdapter : ua<MyHomeSetFollowIntent> {
    /**
     * Only __typename is read up front; the other fields are left to the per-type adapters after a
     * rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MyHomeSetFollowIntent {
        var typename: String? = null

        // Ends as soon as selectName returns anything other than 0, which may leave the reader
        // partway through the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        val typenameCopy = typename

        // Without a typename no branch can be chosen. fail must not return normally here, because
        // this branch builds no result.
        if (typenameCopy == null) {
            ErrorReporter.fail("__typename was not found")
        } else {
            var onMyHomeFollowedHome: OnMyHomeFollowedHome? = null
            // The condition depends on the typename matching the listed type. For example,
            // typename "MyHomeLoginRequired" makes only condition_2 true, so only
            // onMyHomeLoginRequired is filled.
            val condition_0 = possibleTypes("MyHomeFollowedHome").evaluate(
                customScalarAdapters.falseVariables,
                typenameCopy,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )

            if (condition_0) {
                // Rewinding returns the reader to the start of the object, so the per-type adapter
                // reads all of its fields from the beginning rather than from wherever the
                // typename loop stopped.
                reader.rewind()
                onMyHomeFollowedHome = OnMyHomeFollowedHomeAdapter.fromJson(reader, customScalarAdapters)
            }

            // This field is typed NotFoundMessage and filled by SetFollowIntentNotFoundAdapter, not by an
            // adapter named after the field.
            var onMyHomeFollowedHomeNotFound: NotFoundMessage? = null
            val condition_1 = possibleTypes("MyHomeFollowedHomeNotFound").evaluate(
                customScalarAdapters.falseVariables,
                typenameCopy,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )

            if (condition_1) {
                reader.rewind()
                onMyHomeFollowedHomeNotFound = SetFollowIntentNotFoundAdapter.fromJson(reader, customScalarAdapters)
            }

            var onMyHomeLoginRequired: OnMyHomeLoginRequired? = null
            val condition_2 = possibleTypes("MyHomeLoginRequired").evaluate(
                customScalarAdapters.falseVariables,
                typenameCopy,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )

            if (condition_2) {
                reader.rewind()
                onMyHomeLoginRequired = OnMyHomeLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
            }

            var onMyHomeOperationFailed: OnMyHomeOperationFailed? = null
            val condition_3 = possibleTypes("MyHomeOperationFailed").evaluate(
                customScalarAdapters.falseVariables,
                typenameCopy,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )

            if (condition_3) {
                reader.rewind()
                onMyHomeOperationFailed = SetFollowIntentOperationFailedAdapter.fromJson(reader, customScalarAdapters)
            }

            // All four checks run regardless of earlier matches, and the fields for types that did
            // not match stay null.
            return MyHomeSetFollowIntent(
                typename = typenameCopy,
                onMyHomeFollowedHome = onMyHomeFollowedHome,
                onMyHomeFollowedHomeNotFound = onMyHomeFollowedHomeNotFound,
                onMyHomeLoginRequired = onMyHomeLoginRequired,
                onMyHomeOperationFailed = onMyHomeOperationFailed,
            )
        }
    }

    /**
     * Writes into an object the caller has already opened. Each present field's adapter adds its
     * own pairs to that same object instead of nesting them under a separate name.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MyHomeSetFollowIntent
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Null fields are skipped entirely, so only the types that matched on read are written
        // back.
        val onMyHomeFollowedHome = value.onMyHomeFollowedHome

        if (onMyHomeFollowedHome != null) {
            OnMyHomeFollowedHomeAdapter.toJson(writer, customScalarAdapters, onMyHomeFollowedHome)
        }

        val onMyHomeFollowedHomeNotFound = value.onMyHomeFollowedHomeNotFound

        if (onMyHomeFollowedHomeNotFound != null) {
            SetFollowIntentNotFoundAdapter.toJson(writer, customScalarAdapters, onMyHomeFollowedHomeNotFound)
        }

        val onMyHomeLoginRequired = value.onMyHomeLoginRequired

        if (onMyHomeLoginRequired != null) {
            OnMyHomeLoginRequiredAdapter.toJson(writer, customScalarAdapters, onMyHomeLoginRequired)
        }

        val onMyHomeOperationFailed = value.onMyHomeOperationFailed

        if (onMyHomeOperationFailed != null) {
            SetFollowIntentOperationFailedAdapter.toJson(writer, customScalarAdapters, onMyHomeOperationFailed)
        }
    }
}
