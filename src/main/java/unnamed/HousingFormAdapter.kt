/*
 * Converts a listing between Apollo JSON and ListingQueryData.Listing, and allows null in both
 * directions. fromJson first scans the object's own fields. It then uses the __typename it found
 * to decide which type-specific fragments to read from the same object, each through its own
 * adapter. toJson mirrors this: it writes the base fields first, then writes each non-null
 * fragment into the same object without a key of its own. Neither method opens or closes the JSON
 * object, so the caller must do that.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * Reads and writes one ListingQueryData.Listing; the fragment fields share the same JSON object as
 * the base fields.
 */
internal object HousingFormAdapter : Adapter<ListingQueryData.Listing?> {
    /**
     * Order matters here, because selectName returns an index into this list and the when branches
     * in fromJson match that index as 0, 1 and 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "housingForm", "streetAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingQueryData.Listing? {
        var typename: String? = null
        var projectData: ListingQueryData.ProjectionData? = null
        var streetAddress: String? = null
        // Any selectName result other than 0, 1 or 2 ends the scan. Fields may arrive in any
        // order, and a repeated name overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> projectData = HousingFormAdapterType.obj(true).fromJson(reader, customScalarAdapters)
                2 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing __typename is reported through ErrorReporter.fail and yields null instead of
        // throwing, unlike a missing housingForm.
        if (typename == null) {
            ErrorReporter.fail("__typename was not found")
            return null
        }
        // Each fragment is read again from the start of the object when the typename matches.
        val onActivePropertyListing = if (possibleTypes("ActivePropertyListing").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            val v = TimesViewedAdapter.fromJson(reader, customScalarAdapters)
            v
        } else {
            null
        }
        // Each check here tests the typename against a single named type, so at most one of the
        // five fragment values is non-null. For example, typename "Project" sets only onProject,
        // and a typename matching none of them leaves all five null.
        val onDeactivatedPropertyListing = if (possibleTypes("DeactivatedPropertyListing").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            val v = OnDeactivatedPropertyListingAdapter.fromJson(reader, customScalarAdapters)
            v
        } else {
            null
        }
        val onDeactivatedBeforeOpenHousePropertyListing = if (possibleTypes("DeactivatedBeforeOpenHousePropertyListing").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            val v = DeactivatedAtAdapter.fromJson(reader, customScalarAdapters)
            v
        } else {
            null
        }
        val onProjectUnit = if (possibleTypes("ProjectUnit").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            val v = ListingStatsAdapter.fromJson(reader, customScalarAdapters)
            v
        } else {
            null
        }
        val onProject = if (possibleTypes("Project").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            val v = ThumbnailAdapter.fromJson(reader, customScalarAdapters)
            v
        } else {
            null
        }
        // housingForm is the only required field besides __typename; streetAddress and every
        // fragment may be null.
        val projectData2 = projectData
        if (projectData2 != null) {
            return ListingQueryData.Listing(
                typename,
                projectData2,
                streetAddress,
                onActivePropertyListing,
                onDeactivatedPropertyListing,
                onDeactivatedBeforeOpenHousePropertyListing,
                onProjectUnit,
                onProject,
            )
        }
        // missingField throws, so an object without housingForm fails the whole read instead of
        // returning null.
        missingField(reader, "housingForm")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ListingQueryData.Listing?,
    ) {
        // A null Listing is written as JSON null, which matches the nullable result fromJson can
        // return.
        if (`value` == null) {
            writer.nullValue()
            return
        }
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
        writer.name("housingForm")
        HousingFormAdapterType.obj(true).toJson(writer, customScalarAdapters, `value`.housingForm)
        writer.name("streetAddress")
        // The streetAddress key is filled from value.name.
        NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.name)
        // Each fragment is written only when present, through the same adapter fromJson uses for
        // it. It is written directly into this object, so its fields sit beside the base fields.
        if (`value`.activeListing != null) {
            TimesViewedAdapter.toJson(writer, customScalarAdapters, `value`.activeListing)
        }
        if (`value`.upcomingListing != null) {
            OnDeactivatedPropertyListingAdapter.toJson(writer, customScalarAdapters, `value`.upcomingListing)
        }
        if (`value`.pendingListing != null) {
            DeactivatedAtAdapter.toJson(writer, customScalarAdapters, `value`.pendingListing)
        }
        if (`value`.otherListing != null) {
            ListingStatsAdapter.toJson(writer, customScalarAdapters, `value`.otherListing)
        }
        if (`value`.soldListing != null) {
            ThumbnailAdapter.toJson(writer, customScalarAdapters, `value`.soldListing)
        }
    }
}
