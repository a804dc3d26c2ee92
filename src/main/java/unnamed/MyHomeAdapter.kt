/*
 * Converts the follow-home mutation's union result between JSON and its model. fromJson first
 * reads __typename. Then, for each member type whose possible types match that name, it rewinds
 * the reader and lets that type's adapter parse the same object again. toJson writes __typename
 * and then lets each non-null branch adapter write its own fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object MyHomeAdapter : Adapter<AndroidFollowHomeByNormalizedAddressMutation.MyHomeFollowHomeByNormalizedAddress> {
    /**
     * selectName returns the index in this single-entry list, so 0 always means the field is
     * __typename.
     */
    val TYPENAME_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidFollowHomeByNormalizedAddressMutation.MyHomeFollowHomeByNormalizedAddress {
        var typename: String? = null
        var onMyHomeAlreadyFollowedHome: AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeAlreadyFollowedHome? = null
        var onMyHomeFollowedHome: AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeFollowedHome? = null
        var onMyHomeLoginRequired: AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeLoginRequired? = null
        var onMyHomeOperationFailed: AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeOperationFailed? = null
        var onMyHomeTooManyFollowedHomes: AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeTooManyFollowedHomes? = null

        // The loop stops at the first name that is not __typename. Only that leading field is read
        // here; the rest is left to the branch adapters.
        while (true) {
            when (reader.selectName(TYPENAME_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // With no __typename, no branch can be chosen, and control falls through to the failure
        // below.
        if (typename != null) {
            // The checks are independent ifs rather than else-ifs, so every branch whose condition
            // holds is parsed, and non-matching branches stay null. evaluate is given the false
            // variables and deferred fragment identifiers, so these can affect whether a branch is
            // taken.
            if (possibleTypes("MyHomeAlreadyFollowedHome").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The reader has already consumed __typename. Rewinding restarts the current
                // object, so the branch adapter sees every field, including __typename.
                reader.rewind()
                onMyHomeAlreadyFollowedHome = AlreadyFollowedMessageAdapter.instance.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("MyHomeFollowedHome").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onMyHomeFollowedHome = HomeFollowedHomeAdapter.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("MyHomeLoginRequired").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onMyHomeLoginRequired = FollowHomeByAddressLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("MyHomeOperationFailed").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onMyHomeOperationFailed = OperationErrorMessageAdapter.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("MyHomeTooManyFollowedHomes").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onMyHomeTooManyFollowedHomes = TooManyFollowedAdapter.fromJson(reader, customScalarAdapters)
            }

            return AndroidFollowHomeByNormalizedAddressMutation.MyHomeFollowHomeByNormalizedAddress(
                __typename = typename,
                onMyHomeAlreadyFollowedHome = onMyHomeAlreadyFollowedHome,
                onMyHomeFollowedHome = onMyHomeFollowedHome,
                onMyHomeLoginRequired = onMyHomeLoginRequired,
                onMyHomeOperationFailed = onMyHomeOperationFailed,
                onMyHomeTooManyFollowedHomes = onMyHomeTooManyFollowedHomes
            )
        }

        // A missing __typename never yields a value: parsing fails, as in the other typename adapters.
        ErrorReporter.fail("__typename was not found")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidFollowHomeByNormalizedAddressMutation.MyHomeFollowHomeByNormalizedAddress
    ) {
        // No beginObject or endObject appears here. These fields go into an object the caller has
        // opened, and each branch adapter appends its fields to that same object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Only the branches set during parsing are written, so a value with every branch null
        // serializes to just __typename.
        if (value.onMyHomeAlreadyFollowedHome != null) {
            AlreadyFollowedMessageAdapter.instance.toJson(writer, customScalarAdapters, value.onMyHomeAlreadyFollowedHome)
        }

        if (value.onMyHomeFollowedHome != null) {
            HomeFollowedHomeAdapter.toJson(writer, customScalarAdapters, value.onMyHomeFollowedHome)
        }

        if (value.onMyHomeLoginRequired != null) {
            FollowHomeByAddressLoginRequiredAdapter.toJson(writer, customScalarAdapters, value.onMyHomeLoginRequired)
        }

        if (value.onMyHomeOperationFailed != null) {
            OperationErrorMessageAdapter.toJson(writer, customScalarAdapters, value.onMyHomeOperationFailed)
        }

        if (value.onMyHomeTooManyFollowedHomes != null) {
            TooManyFollowedAdapter.toJson(writer, customScalarAdapters, value.onMyHomeTooManyFollowedHomes)
        }
    }
}
