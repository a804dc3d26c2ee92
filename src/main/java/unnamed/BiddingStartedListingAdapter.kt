/*
 * Converts a BiddingStartedListing object of a notifications response between JSON and its model.
 * fromJson reads the four plain fields in one pass. Then, for each of five type conditions that
 * matches __typename, it rewinds the reader and hands the whole object to that fragment's adapter.
 * toJson writes the plain fields, then lets each present fragment write its own fields into the
 * same object. The reader must support rewind, and the five fragment adapters read the same object
 * through it after this adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

object BiddingStartedListingAdapter : Adapter<AndroidGetNotificationsQuery.BiddingStartedListing> {
    /**
     * Field names in the order selectName matches them: index 0 is __typename, 1 id, 2
     * streetAddress, 3 area. Reordering this list without changing the when branches would store
     * values in the wrong variables.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "streetAddress",
        "area",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.BiddingStartedListing {
        var __typename: String? = null
        var id: String? = null
        var streetAddress: String? = null
        var area: String? = null

        // Reads fields until selectName returns an index outside 0..3, which ends the loop.
        // streetAddress and area may be JSON null, while __typename and id go through the non-null
        // StringAdapter.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every type condition below needs __typename, so a missing one aborts here with
        // IllegalStateException before any fragment is read.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var activePropertyListing: AndroidGetNotificationsQuery.ActivePropertyListing? = null
        // Each condition lists one distinct type name, so at most one of the five fragments is
        // read for a given __typename. For example, "Project" fills only project and leaves the
        // other four null. falseVariables and the deferred fragment identifiers also go into every
        // evaluation.
        if (possibleTypes("ActivePropertyListing").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )) {
            // Moves the reader back to the start of the current object so the fragment adapter
            // sees the same fields again. Without it the fragment would begin after the last field
            // already read.
            reader.rewind()
            activePropertyListing = NotificationsActivePropertyListingAdapter.fromJson(reader, customScalarAdapters)
        }

        var projectUnit: AndroidGetNotificationsQuery.ProjectUnitListing? = null
        if (possibleTypes("ProjectUnit").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )) {
            reader.rewind()
            projectUnit = NotificationsProjectUnitListingAdapter.fromJson(reader, customScalarAdapters)
        }

        var project: AndroidGetNotificationsQuery.ProjectListing3? = null
        if (possibleTypes("Project").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )) {
            reader.rewind()
            project = NotificationsProjectListing3Adapter.fromJson(reader, customScalarAdapters)
        }

        var deactivatedPropertyListing: AndroidGetNotificationsQuery.DeactivatedPropertyListing? = null
        if (possibleTypes("DeactivatedPropertyListing").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )) {
            reader.rewind()
            deactivatedPropertyListing = NotificationsDeactivatedPropertyListingAdapter.fromJson(reader, customScalarAdapters)
        }

        var deactivatedBeforeOpenHouseListing: AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing? = null
        if (possibleTypes("DeactivatedBeforeOpenHousePropertyListing").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )) {
            reader.rewind()
            deactivatedBeforeOpenHouseListing = NotificationsDeactivatedBeforeOpenHouseListingAdapter.fromJson(reader, customScalarAdapters)
        }

        // id is checked only after the fragments, so a missing id throws through missingField once
        // any matching fragment has been parsed.
        if (id == null) {
            missingField(reader, "id")
        }

        return AndroidGetNotificationsQuery.BiddingStartedListing(
            __typename = __typename,
            id = id,
            streetAddress = streetAddress,
            area = area,
            activePropertyListing = activePropertyListing,
            projectUnit = projectUnit,
            project = project,
            deactivatedPropertyListing = deactivatedPropertyListing,
            deactivatedBeforeOpenHouseListing = deactivatedBeforeOpenHouseListing,
        )
    }

    /**
     * Writes into an object the caller has already opened; no beginObject or endObject appears
     * here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.BiddingStartedListing) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("streetAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
        writer.name("area")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
        // No name precedes the fragment, so its fields land in the same JSON object as the four
        // above; a null fragment writes nothing.
        if (value.activePropertyListing != null) {
            NotificationsActivePropertyListingAdapter.toJson(writer, customScalarAdapters, value.activePropertyListing)
        }

        if (value.projectUnit != null) {
            NotificationsProjectUnitListingAdapter.toJson(writer, customScalarAdapters, value.projectUnit)
        }

        if (value.project != null) {
            NotificationsProjectListing3Adapter.toJson(writer, customScalarAdapters, value.project)
        }

        if (value.deactivatedPropertyListing != null) {
            NotificationsDeactivatedPropertyListingAdapter.toJson(writer, customScalarAdapters, value.deactivatedPropertyListing)
        }

        if (value.deactivatedBeforeOpenHouseListing != null) {
            NotificationsDeactivatedBeforeOpenHouseListingAdapter.toJson(writer, customScalarAdapters, value.deactivatedBeforeOpenHouseListing)
        }
    }
}
