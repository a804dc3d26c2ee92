/*
 * Reads and writes the broker tips of a result list and the nested objects of their property
 * listings. BrokerTipAdapter, the property-listing adapter and HousingFormAdapterData each
 * configure TypenameFragmentWrapperAdapter with an inner fragment adapter, a build lambda and
 * getters for typename, id and fragment. GraphBrokerTipAdapter reads the tip fragment's own fields
 * and sends propertyListing through such a wrapper around SearchListingJsonAdapter.
 * AgentProfileAdapter reads a listing's broker, using two anonymous inner adapters for the profile
 * image and the primary agency. Each fromJson collects fields in any order and then calls
 * missingField for each required field still null. Each toJson writes names and values in a fixed
 * order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * brokerTips { __typename ...GraphBrokerTip id } of AndroidResultListQuery.
 */
val BrokerTipAdapter: Adapter<AndroidResultListQuery.BrokerTip> = TypenameFragmentWrapperAdapter(
    GraphBrokerTipAdapter, withId = true, build = { t, id, f -> AndroidResultListQuery.BrokerTip(t, id!!, f!!) },
    typenameOf = { it.__typename }, idOf = { it.id }, fragmentOf = { it.graphBrokerTip },
)

/**
 * The fragment GraphBrokerTip on BrokerTip:
 * `__typename id brokerLogo { __typename url } imageUrls(format: WIDTH1024) propertyListing { __typename ...GraphBrokerTipPropertyListing } title`.
 */
object GraphBrokerTipAdapter : Adapter<GraphBrokerTip> {
    // Branch numbers in fromJson are positions in this list, so reordering the list breaks the
    // mapping.
    private val RESPONSE_NAMES = listOf("__typename", "id", "brokerLogo", "imageUrls", "propertyListing", "title")

    // The build lambda ignores the id argument and asserts the fragment with !!, so a null
    // fragment result throws NullPointerException instead of building a PropertyListing.
    private val propertyListingAdapter = TypenameFragmentWrapperAdapter(
        SearchListingJsonAdapter, build = { t, _, f -> GraphBrokerTip.PropertyListing(t, f!!) },
        typenameOf = { it.__typename }, fragmentOf = { it.graphBrokerTipPropertyListing },
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBrokerTip {
        var typename: String? = null
        var id: String? = null
        var brokerLogo: GraphBrokerTip.BrokerLogo? = null
        var imageUrls: List<String>? = null
        var propertyListing: GraphBrokerTip.PropertyListing? = null
        var title: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // brokerLogo is the only optional field. A missing key or JSON null leaves it
                // null, and it is not checked after the loop.
                2 -> brokerLogo = BrokerLogoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // imageUrls are read through whatever adapter customScalarAdapters supplies for
                // WebUrlScalar.scalarType, typed as String. list() reads a JSON array of them, and
                // the list itself is required.
                3 -> imageUrls = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).list().fromJson(reader, customScalarAdapters)
                // obj(true) requests a buffered object read, so the whole propertyListing object
                // is read before the wrapper parses it.
                4 -> propertyListing = propertyListingAdapter.obj(true).fromJson(reader, customScalarAdapters)
                5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each ?: reaches missingField only for a field that was never read. brokerLogo passes
        // through as read, possibly null.
        return GraphBrokerTip(
            __typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            brokerLogo = brokerLogo,
            imageUrls = imageUrls ?: missingField(reader, "imageUrls"),
            propertyListing = propertyListing ?: missingField(reader, "propertyListing"),
            title = title ?: missingField(reader, "title"),
        )
    }

    // Writes all six names in RESPONSE_NAMES order, with brokerLogo as JSON null when absent.
    // propertyListing is written through the same obj(true) wrapping that fromJson uses.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphBrokerTip) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("brokerLogo")
        BrokerLogoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brokerLogo)
        writer.name("imageUrls")
        customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).list().toJson(writer, customScalarAdapters, value.imageUrls)
        writer.name("propertyListing")
        propertyListingAdapter.obj(true).toJson(writer, customScalarAdapters, value.propertyListing)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /** brokerLogo { __typename url } */
    private object BrokerLogoAdapter : Adapter<GraphBrokerTip.BrokerLogo> {
        private val NAMES = listOf("__typename", "url")

        /**
         * url goes through NullableStringAdapter, so only __typename is required. For example,
         * {"__typename":"Image"} gives BrokerLogo("Image", null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBrokerTip.BrokerLogo {
            var typename: String? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GraphBrokerTip.BrokerLogo(typename ?: missingField(reader, "__typename"), url)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphBrokerTip.BrokerLogo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}

/** housingForm { __typename ...GraphHousingForm } of GraphBrokerTipPropertyListing */
val HousingFormAdapterData: Adapter<BrokerTipListingDetails.BrokerTipHousingForm> = TypenameFragmentWrapperAdapter(
    GraphHousingFormAdapter, build = { t, _, f -> BrokerTipListingDetails.BrokerTipHousingForm(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphHousingForm },
)

/**
 * broker { __typename id name profileImage { __typename url(format: BROKER_PROFILE_LARGE) }
 * primaryBrokerAgency { __typename id name } } of GraphBrokerTipPropertyListing.
 */
object AgentProfileAdapter : Adapter<BrokerTipListingDetails.BrokerTipLocation> {
    // Field lists for the broker object and its two nested objects. Each list's positions are the
    // branch numbers of the matching fromJson.
    private val NAMES = listOf("__typename", "id", "name", "profileImage", "primaryBrokerAgency")
    private val IMAGE_NAMES = listOf("__typename", "url")
    private val AGENCY_NAMES = listOf("__typename", "id", "name")

    // Same shape as BrokerLogoAdapter: url may be null or absent, and __typename is required.
    private val profileImageAdapter = object : Adapter<BrokerTipListingDetails.ProfileImage> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerTipListingDetails.ProfileImage {
            var typename: String? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(IMAGE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BrokerTipListingDetails.ProfileImage(typename ?: missingField(reader, "__typename"), url)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerTipListingDetails.ProfileImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    // All three fields are required, so a missing name fails the parse even when id was read.
    private val agencyAdapter = object : Adapter<BrokerTipListingDetails.PrimaryBrokerAgency> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerTipListingDetails.PrimaryBrokerAgency {
            var typename: String? = null
            var id: String? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(AGENCY_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BrokerTipListingDetails.PrimaryBrokerAgency(
                typename ?: missingField(reader, "__typename"),
                id ?: missingField(reader, "id"),
                name ?: missingField(reader, "name"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerTipListingDetails.PrimaryBrokerAgency) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    // profileImage and primaryBrokerAgency are wrapped by nullable(), so a JSON null or a missing
    // key gives null for either one. __typename, id and name must be present.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerTipListingDetails.BrokerTipLocation {
        var typename: String? = null
        var id: String? = null
        var name: String? = null
        var profileImage: BrokerTipListingDetails.ProfileImage? = null
        var primaryBrokerAgency: BrokerTipListingDetails.PrimaryBrokerAgency? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // These two inner adapters use plain obj() without buffering, so they read their
                // fields directly from the stream.
                3 -> profileImage = profileImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> primaryBrokerAgency = agencyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are positional, in the constructor's declared order: typename, id, name,
        // profileImage, primaryBrokerAgency.
        return BrokerTipListingDetails.BrokerTipLocation(
            typename ?: missingField(reader, "__typename"),
            id ?: missingField(reader, "id"),
            name ?: missingField(reader, "name"),
            profileImage,
            primaryBrokerAgency,
        )
    }

    // Both optional children are always written, as JSON null when absent.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerTipListingDetails.BrokerTipLocation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("profileImage")
        profileImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.profileImage)
        writer.name("primaryBrokerAgency")
        agencyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.primaryBrokerAgency)
    }
}
