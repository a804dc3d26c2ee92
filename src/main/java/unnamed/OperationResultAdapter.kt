/*
 * Reads and writes the unfollow-home mutation's polymorphic result. `fromJson` first scans the
 * object for `__typename`, then tests that name against each of four result types in turn. On a
 * match it rewinds and parses the same object again with that type's adapter. Each test names one
 * type, so at most one branch field is filled and the rest stay null. `toJson` writes `__typename`
 * and then lets each non-null branch adapter add its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object OperationResultAdapter : Adapter<AndroidUnfollowHomeMutation.MyHomeUnfollowHome> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUnfollowHomeMutation.MyHomeUnfollowHome {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename no fragment can be chosen, so parsing fails, as in the other
        // typename adapters.
        _typename?.let { typename ->
            var onMyHomeOperationSucceeded: AndroidUnfollowHomeMutation.OnMyHomeOperationSucceeded? = null
            // `possibleTypes` builds a condition that holds when the typename is in its list; the
            // false variables and deferred fragment ids are passed through for general condition
            // evaluation. For example, a typename of `MyHomeLoginRequired` passes only the third
            // test, leaving the other three branches null.
            if (possibleTypes("MyHomeOperationSucceeded").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The typename scan has already consumed part of the object, so rewinding lets the
                // branch adapter read it from the start.
                reader.rewind()
                onMyHomeOperationSucceeded = OperationSucceededAdapter.fromJson(reader, customScalarAdapters)
            }

            var onMyHomeFollowedHomeNotFound: AndroidUnfollowHomeMutation.OnMyHomeFollowedHomeNotFound? = null
            if (possibleTypes("MyHomeFollowedHomeNotFound").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onMyHomeFollowedHomeNotFound = FollowedHomeNotFoundAdapter.fromJson(reader, customScalarAdapters)
            }

            var onMyHomeLoginRequired: AndroidUnfollowHomeMutation.OnMyHomeLoginRequired? = null
            if (possibleTypes("MyHomeLoginRequired").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onMyHomeLoginRequired = UnfollowHomeLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
            }

            var onMyHomeOperationFailed: AndroidUnfollowHomeMutation.OnMyHomeOperationFailed? = null
            if (possibleTypes("MyHomeOperationFailed").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onMyHomeOperationFailed = UnfollowHomeOperationFailedAdapter.fromJson(reader, customScalarAdapters)
            }

            // `__typename` is always set, even when no branch matched and all four branch fields
            // are null.
            return AndroidUnfollowHomeMutation.MyHomeUnfollowHome(
                __typename = typename,
                onMyHomeOperationSucceeded = onMyHomeOperationSucceeded,
                onMyHomeFollowedHomeNotFound = onMyHomeFollowedHomeNotFound,
                onMyHomeLoginRequired = onMyHomeLoginRequired,
                onMyHomeOperationFailed = onMyHomeOperationFailed
            )
        } ?: ErrorReporter.fail("__typename was not found")
    }

    /**
     * Writes `__typename` first, then each present branch adds its own fields; the caller must
     * already have begun the enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidUnfollowHomeMutation.MyHomeUnfollowHome) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onMyHomeOperationSucceeded?.let { OperationSucceededAdapter.toJson(writer, customScalarAdapters, it) }
        value.onMyHomeFollowedHomeNotFound?.let { FollowedHomeNotFoundAdapter.toJson(writer, customScalarAdapters, it) }
        value.onMyHomeLoginRequired?.let { UnfollowHomeLoginRequiredAdapter.toJson(writer, customScalarAdapters, it) }
        value.onMyHomeOperationFailed?.let { UnfollowHomeOperationFailedAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
