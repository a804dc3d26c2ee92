/*
 * Reads and writes the polymorphic result of the subscription-preferences update mutation.
 * fromJson first reads only __typename, then checks it against each of the two possible types. For
 * a type that matches, it rewinds the reader and hands the whole object to that type's adapter, so
 * at most one of the two fields is non-null. toJson writes __typename, followed by the fields of
 * whichever part is set.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object UpdateResultAdapter : Adapter<UpdateSubscriptionPreferencesMutation.UpdateSubscriptionPreferences> {
    val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateSubscriptionPreferencesMutation.UpdateSubscriptionPreferences {
        var __typename: String? = null
        // The loop stops as soon as selectName returns anything other than 0. Fields after
        // __typename are left to the fragment adapters, which start over after rewind.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> __typename =
                    StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )
                else -> break
            }
        }
        // A missing __typename is reported, and the !! below then throws NullPointerException.
        if (__typename == null) {
            ErrorReporter.report("__typename was not found")
        }

        // For example, __typename "AltResultInvalidArgument" fills this field and leaves
        // onSubscriptionPreferencesUpdate null; a type matching neither leaves both null.
        val onAltResultInvalidArgument =
            if (possibleTypes("AltResultInvalidArgument").evaluate(customScalarAdapters.falseVariables,
                    __typename!!,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null,
                )
            ) {
                // The loop above has already consumed __typename and possibly more. Without this
                // rewind the fragment adapter would start mid-object.
                reader.rewind()
                UpdateSubscriptionPreferencesInvalidArgumentAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        val onSubscriptionPreferencesUpdate =
            if (possibleTypes("SubscriptionPreferencesUpdate").evaluate(customScalarAdapters.falseVariables,
                    __typename!!,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null,
                )
            ) {
                reader.rewind()
                SubscriptionPreferencesFragment.fromJson(
                    reader,
                    customScalarAdapters,
                )
            } else {
                null
            }

        return UpdateSubscriptionPreferencesMutation.UpdateSubscriptionPreferences(__typename!!, onAltResultInvalidArgument, onSubscriptionPreferencesUpdate)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateSubscriptionPreferencesMutation.UpdateSubscriptionPreferences,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onAltResultInvalidArgument != null) {
            UpdateSubscriptionPreferencesInvalidArgumentAdapter.toJson(writer, customScalarAdapters, value.onAltResultInvalidArgument)
        }
        if (value.onSubscriptionPreferencesUpdate != null) {
            SubscriptionPreferencesFragment.toJson(
                writer,
                customScalarAdapters,
                value.onSubscriptionPreferencesUpdate,
            )
        }
    }
}
