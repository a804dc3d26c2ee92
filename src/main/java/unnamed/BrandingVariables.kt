/*
 * Builds a GraphQL query for one broker by id and maps its response into the nested Data, Broker,
 * Agency, Branding and Logo classes. The query text in DOCUMENT and the compiled selection tree in
 * ROOT_FIELD describe the same fields. DataAdapter reads the response into generic maps before
 * building the classes, and writes Data back as JSON with fixed __typename values. Two instances
 * are equal when both variables match, so queries for the same broker with and without branding
 * stay distinct.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readAny
import com.apollographql.apollo.api.notNull

/**
 * The broker contact form's query: the broker, its agency and, when fetchHQBranding is set, the
 * agency's branding. BrandingVariablesAdapter writes the variables.
 */
class BrandingVariables(
    val id: String,
    val fetchHQBranding: Boolean,
) : Query<BrandingVariables.Data> {

    override fun document(): String = DOCUMENT

    /**
     * id() and name() return the same operation name.
     */
    override fun id(): String = "AndroidGetBrokerContactData"

    override fun name(): String = "AndroidGetBrokerContactData"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Variable writing is handed off entirely; this class only holds id and fetchHQBranding.
        BrandingVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * Equality and hash use only the two variables.
     */
    override fun equals(other: Any?): Boolean =
        other is BrandingVariables && other.id == id && other.fetchHQBranding == fetchHQBranding

    /**
     * Example: id "a" (hashCode 97) with fetchHQBranding true gives 31 * 97 + 1231 = 4238, since a
     * true Boolean hashes to 1231 on the JVM.
     */
    override fun hashCode(): Int = 31 * id.hashCode() + fetchHQBranding.hashCode()

    /**
     * broker is null when the response has no broker object.
     */
    data class Data(val broker: Broker?) : Query.Data

    /**
     * image is never null: when the response lacks profileImage or its url, DataAdapter fills it
     * with an empty url.
     */
    data class Broker(
        val id: String,
        val name: String?,
        val phoneNumber: String?,
        val textMessageNumber: String?,
        val email: String?,
        val image: Image,
        val agency: Agency?,
    )

    data class Image(val url: String)

    /**
     * Read from the response's brokerAgency key; branding is null whenever the query ran with
     * fetchHQBranding false.
     */
    data class Agency(
        val id: String,
        val name: String?,
        val websiteUrl: String?,
        val phoneNumber: String?,
        val email: String?,
        val branding: Branding?,
    )

    data class Branding(
        val lightModeColor: String?,
        val darkModeColor: String?,
        val logo: Logo?,
        val wideLogo: Logo?,
    )

    /**
     * Shared by logo and wideLogo; either url may be null.
     */
    data class Logo(val lightModeUrl: String?, val darkModeUrl: String?)

    private object DataAdapter : Adapter<Data> {
        /**
         * The casts from readAny's untyped result are unchecked, so a value of another type fails
         * only where it is cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // readAny loads the whole data object into nested maps, so fields are looked up by key
            // and their order in the response does not matter.
            val root = reader.readAny() as Map<String, Any?>
            // A null or missing broker ends parsing with Data(null), so no agency or branding is
            // read.
            val broker = root["broker"] as Map<String, Any?>? ?: return Data(null)
            // The agency comes from brokerAgency and branding from inside it; either may be
            // absent, which leaves the matching property null.
            val agency = broker["brokerAgency"] as Map<String, Any?>?
            val branding = agency?.get("branding") as Map<String, Any?>?
            fun logo(value: Any?) = (value as Map<String, Any?>?)?.let {
                // A logo map becomes a Logo with nullable urls; a null value gives a null Logo.
                Logo(it["lightModeUrl"] as String?, it["darkModeUrl"] as String?)
            }
            // Required keys (broker id, agency id) are cast to non-null String and throw if
            // absent; every other string is cast as nullable.
            return Data(
                Broker(
                    id = broker["id"] as String,
                    name = broker["name"] as String?,
                    phoneNumber = broker["phoneNumber"] as String?,
                    textMessageNumber = broker["textMessageNumber"] as String?,
                    email = broker["email"] as String?,
                    image = Image((broker["profileImage"] as Map<String, Any?>?)?.get("url") as String? ?: ""),
                    agency = agency?.let {
                        Agency(
                            id = it["id"] as String,
                            name = it["name"] as String?,
                            websiteUrl = it["websiteUrl"] as String?,
                            phoneNumber = it["phoneNumber"] as String?,
                            email = it["email"] as String?,
                            branding = branding?.let { b ->
                                Branding(
                                    b["lightModeColor"] as String?,
                                    b["darkModeColor"] as String?,
                                    logo(b["logo"]),
                                    logo(b["wideLogo"]),
                                )
                            },
                        )
                    },
                )
            )
        }

        /**
         * Writes the same keys fromJson reads, adding __typename with fixed type names.
         * profileImage is always written as an object, since Image is never null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.beginObject()
            writer.name("broker")
            val broker = value.broker
            if (broker == null) {
                writer.nullValue()
            } else {
                writer.beginObject()
                writer.name("__typename").value("Broker")
                writer.name("id").value(broker.id)
                writer.name("name").nullableValue(broker.name)
                writer.name("phoneNumber").nullableValue(broker.phoneNumber)
                writer.name("textMessageNumber").nullableValue(broker.textMessageNumber)
                writer.name("email").nullableValue(broker.email)
                writer.name("profileImage").beginObject()
                writer.name("__typename").value("BrokerProfileImage")
                writer.name("url").value(broker.image.url)
                writer.endObject()
                writer.name("brokerAgency")
                val agency = broker.agency
                if (agency == null) {
                    writer.nullValue()
                } else {
                    writer.beginObject()
                    writer.name("__typename").value("BrokerAgency")
                    writer.name("id").value(agency.id)
                    writer.name("name").nullableValue(agency.name)
                    writer.name("websiteUrl").nullableValue(agency.websiteUrl)
                    writer.name("phoneNumber").nullableValue(agency.phoneNumber)
                    writer.name("email").nullableValue(agency.email)
                    // When branding is null its key is left out rather than written as null;
                    // fromJson reads a missing key as null, so a round trip keeps branding null.
                    agency.branding?.let { b ->
                        writer.name("branding").beginObject()
                        writer.name("__typename").value("BrokerAgencyBranding")
                        writer.name("lightModeColor").nullableValue(b.lightModeColor)
                        writer.name("darkModeColor").nullableValue(b.darkModeColor)
                        writer.name("logo"); writeLogo(writer, b.logo)
                        writer.name("wideLogo"); writeLogo(writer, b.wideLogo)
                        writer.endObject()
                    }
                    writer.endObject()
                }
                writer.endObject()
            }
            writer.endObject()
        }

        /**
         * Writes a null Logo as JSON null, otherwise an object tagged BrandingLogo.
         */
        private fun writeLogo(writer: JsonWriter, logo: Logo?) {
            if (logo == null) {
                writer.nullValue()
                return
            }
            writer.beginObject()
            writer.name("__typename").value("BrandingLogo")
            writer.name("lightModeUrl").nullableValue(logo.lightModeUrl)
            writer.name("darkModeUrl").nullableValue(logo.darkModeUrl)
            writer.endObject()
        }

        /**
         * Writes JSON null for a null string and the string otherwise, returning the writer so
         * calls can chain.
         */
        private fun JsonWriter.nullableValue(value: String?): JsonWriter =
            if (value == null) nullValue() else value(value)
    }

    companion object {
        const val DOCUMENT: String =
            "query AndroidGetBrokerContactData(\$id: ID!, \$fetchHQBranding: Boolean!) { broker(id: \$id) { __typename id name phoneNumber textMessageNumber email profileImage { __typename url(format: BROKER_PROFILE_LARGE) } brokerAgency { __typename id name websiteUrl phoneNumber email branding @include(if: \$fetchHQBranding) { __typename lightModeColor darkModeColor logo { __typename lightModeUrl darkModeUrl } wideLogo { __typename lightModeUrl darkModeUrl } } } } }"

        /**
         * Without a type the field gets GraphQLString.type, which required fields wrap with
         * notNull(); without selections it is a leaf.
         */
        private fun field(name: String, type: CompiledType = GraphQLString.type, selections: List<CompiledSelection> = emptyList()) =
            CompiledField.Builder(name, type).selections(selections).build()

        /**
         * Shared by the logo and wideLogo fields, which both resolve to BrandingLogo.
         */
        private val LOGO = listOf(field("__typename", GraphQLString.type.notNull()), field("lightModeUrl"), field("darkModeUrl"))

        private val BRANDING = listOf(
            field("__typename", GraphQLString.type.notNull()),
            field("lightModeColor"),
            field("darkModeColor"),
            field("logo", ObjectType.Builder("BrandingLogo").build(), LOGO),
            field("wideLogo", ObjectType.Builder("BrandingLogo").build(), LOGO),
        )

        private val AGENCY = listOf(
            field("__typename", GraphQLString.type.notNull()),
            field("id", GraphQLID.type.notNull()),
            field("name"),
            field("websiteUrl"),
            field("phoneNumber"),
            field("email"),
            CompiledField.Builder("branding", ObjectType.Builder("BrokerAgencyBranding").build())
                .condition(listOf(com.apollographql.apollo.api.CompiledCondition("fetchHQBranding", false)))
                .selections(BRANDING).build(),
        )

        /**
         * The url field takes the literal format argument BROKER_PROFILE_LARGE, matching DOCUMENT.
         */
        private val BROKER = listOf(
            field("__typename", GraphQLString.type.notNull()),
            field("id", GraphQLID.type.notNull()),
            field("name"),
            field("phoneNumber"),
            field("textMessageNumber"),
            field("email"),
            field(
                "profileImage",
                ObjectType.Builder("BrokerProfileImage").build(),
                listOf(
                    field("__typename", GraphQLString.type.notNull()),
                    CompiledField.Builder("url", GraphQLString.type.notNull())
                        .arguments(
                            listOf(
                                CompiledArgument.Builder(
                                    com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("format").build()
                                ).value("BROKER_PROFILE_LARGE").build()
                            )
                        ).build(),
                ),
            ),
            field("brokerAgency", ArgumentConstants.brokerAgencyType, AGENCY),
        )

        /**
         * Root of the tree returned by rootField: broker receives the id variable as its argument
         * and selects BROKER, which nests AGENCY, BRANDING and LOGO.
         */
        private val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType)
            .selections(
                listOf(
                    CompiledField.Builder("broker", QueryVariables.brokerType)
                        .arguments(listOf(CompiledArgument.Builder(ApiFieldDefinitions.idFilter).value(CompiledVariable("id")).build()))
                        .selections(BROKER)
                        .build()
                )
            ).build()
    }
}
