/*
 * Converts a broker profile between JSON and Kotlin objects. fromJson collects each known key into
 * a nullable local and reads nested objects through their own adapters. It then builds the Broker
 * and throws through missingField for any required field that is absent. toJson writes every field
 * back. The private PrimaryBrokerAgencyAdapter reads __typename and then rewinds so
 * BrokerProfileAdapter can read the same object as a fragment. The rewind only works on the
 * buffered reader that obj(true) supplies. The for-sale and upcoming adapters pass the whole
 * object to GraphListingResultsForCardAdapter and copy its __typename.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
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
 * Holds no state, so one instance serves every parse and write.
 */
public object BrokerProfileBrokerAdapter : Adapter<BrokerProfileQuery.Broker> {
  /**
   * Order matters: selectName returns an index into this list, and the when branches in fromJson
   * rely on those positions.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "awards",
    "description",
    "hasActiveProfile",
    "name",
    "email",
    "phoneNumber",
    "textMessageNumber",
    "primaryBrokerAgency",
    "profileImage",
    "forSaleListings",
    "upcomingListings",
    "soldListings"
  )

  /**
   * Absent keys leave the matching variable null until the required-field checks below.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerProfileQuery.Broker {
    // Every local starts as null. For the nullable strings, an absent key and a JSON null give the
    // same result.
    var __typename: String? = null
    var id: String? = null
    var awards: List<BrokerProfileQuery.Award?>? = null
    var description: String? = null
    var hasActiveProfile: Boolean? = null
    var name: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var textMessageNumber: String? = null
    var primaryBrokerAgency: BrokerProfileQuery.PrimaryBrokerAgency? = null
    var profileImage: BrokerProfileQuery.ProfileImage? = null
    var forSaleListings: BrokerProfileQuery.ForSaleListings? = null
    var upcomingListings: BrokerProfileQuery.UpcomingListings? = null
    var soldListings: BrokerProfileQuery.SoldListings? = null
    // Loops until selectName yields no listed name; keys may arrive in any order, and a repeated
    // key overwrites the earlier value.
    while(true) {
      // Any index outside 0..13 ends the loop. A new key must be added to RESPONSE_NAMES and to
      // this when at the same index.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object so its adapter can rewind over it; profileImage
        // below is read unbuffered.
        2 -> awards = FragmentWrapperJsonAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts JSON null, while the StringAdapter used for __typename and
        // id does not.
        3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // hasActiveProfile uses the non-null BooleanAdapter, so a JSON null here fails.
        4 -> hasActiveProfile = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> textMessageNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Among the nested objects, only primaryBrokerAgency is wrapped with nullable(), so it
        // alone accepts a JSON null.
        9 -> primaryBrokerAgency = PrimaryBrokerAgencyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // This nested object is not buffered. ProfileImageAdapter reads its two keys directly and
        // never rewinds.
        10 -> profileImage = ProfileImageAdapter.obj().fromJson(reader, customScalarAdapters)
        // Buffering gives GraphListingResultsForCardAdapter the whole listings object as its own
        // input.
        11 -> forSaleListings = ForSaleListingsAdapter.obj(true).fromJson(reader, customScalarAdapters)
        12 -> upcomingListings = UpcomingListingsAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // BrokerProfileSoldListingsAdapter reads __typename and then rewinds, so it depends on the
        // buffering that obj(true) provides.
        13 -> soldListings = BrokerProfileSoldListingsAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields throw through missingField when absent; description, name, email, both
    // numbers and the agency may stay null.
    return BrokerProfileQuery.Broker(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      awards = awards ?: missingField(reader, "awards"),
      description = description,
      hasActiveProfile = hasActiveProfile ?: missingField(reader, "hasActiveProfile"),
      name = name,
      email = email,
      phoneNumber = phoneNumber,
      textMessageNumber = textMessageNumber,
      primaryBrokerAgency = primaryBrokerAgency,
      profileImage = profileImage ?: missingField(reader, "profileImage"),
      forSaleListings = forSaleListings ?: missingField(reader, "forSaleListings"),
      upcomingListings = upcomingListings ?: missingField(reader, "upcomingListings"),
      soldListings = soldListings ?: missingField(reader, "soldListings")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrokerProfileQuery.Broker,
  ) {
    // Writes every field, nulls included, in RESPONSE_NAMES order, so fromJson can read the output
    // back.
    writer.name("__typename")
    // A value written here can be read back by the non-null adapters in fromJson.
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("awards")
    // list() writes a JSON array, and each null award is written as a JSON null element.
    FragmentWrapperJsonAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.awards)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("hasActiveProfile")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveProfile)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("phoneNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("textMessageNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.textMessageNumber)
    writer.name("primaryBrokerAgency")
    // When the broker has no agency, the key is still written, with a JSON null value.
    PrimaryBrokerAgencyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryBrokerAgency)
    writer.name("profileImage")
    // Written without buffering, in the same way fromJson reads it.
    ProfileImageAdapter.obj().toJson(writer, customScalarAdapters, value.profileImage)
    writer.name("forSaleListings")
    ForSaleListingsAdapter.obj(true).toJson(writer, customScalarAdapters, value.forSaleListings)
    writer.name("upcomingListings")
    UpcomingListingsAdapter.obj(true).toJson(writer, customScalarAdapters, value.upcomingListings)
    writer.name("soldListings")
    BrokerProfileSoldListingsAdapter.obj(true).toJson(writer, customScalarAdapters, value.soldListings)
  }

  /**
   * id is read from the GraphBrokerAgency fragment, which selects it too.
   */
  private object PrimaryBrokerAgencyAdapter : Adapter<BrokerProfileQuery.PrimaryBrokerAgency> {
    /**
     * The first pass keeps only __typename. After the rewind, the fragment adapter reads the full
     * object again from the start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerProfileQuery.PrimaryBrokerAgency {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(listOf("__typename"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind relies on the obj(true) wrapping that the parent applies to
      // primaryBrokerAgency.
      reader.rewind()
      val graphBrokerAgency = BrokerProfileAdapter.fromJson(reader, customScalarAdapters)
      // id is taken from the fragment, so PrimaryBrokerAgency.id always equals
      // graphBrokerAgency.id.
      return BrokerProfileQuery.PrimaryBrokerAgency(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = graphBrokerAgency.id,
        graphBrokerAgency = graphBrokerAgency
      )
    }

    /**
     * The fragment's fields are written into the same object after __typename, with no key of
     * their own. This matches the rewind-based read in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BrokerProfileQuery.PrimaryBrokerAgency) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BrokerProfileAdapter.toJson(writer, customScalarAdapters, value.graphBrokerAgency)
    }
  }

  private object ProfileImageAdapter : Adapter<BrokerProfileQuery.ProfileImage> {
    /**
     * Both keys are required, so a missing url throws through missingField, and a JSON null url is
     * rejected by StringAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerProfileQuery.ProfileImage {
      var __typename: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(listOf("__typename", "url"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BrokerProfileQuery.ProfileImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BrokerProfileQuery.ProfileImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  private object ForSaleListingsAdapter : Adapter<BrokerProfileQuery.ForSaleListings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerProfileQuery.ForSaleListings {
      // Nothing is read here first. The whole object goes to the fragment adapter, and the
      // wrapper's __typename is copied from its result.
      val results = GraphListingResultsForCardAdapter.fromJson(reader, customScalarAdapters)
      return BrokerProfileQuery.ForSaleListings(__typename = results.__typename, graphListingResultsForCard = results)
    }

    /**
     * Only the fragment's fields are written. The wrapper's __typename comes out only through the
     * fragment, which matches how fromJson copies it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BrokerProfileQuery.ForSaleListings) {
      GraphListingResultsForCardAdapter.toJson(writer, customScalarAdapters, value.graphListingResultsForCard)
    }
  }

  private object UpcomingListingsAdapter : Adapter<BrokerProfileQuery.UpcomingListings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerProfileQuery.UpcomingListings {
      // Follows the same path as the for-sale listings: the wrapper's __typename comes from the
      // fragment data.
      val results = GraphListingResultsForCardAdapter.fromJson(reader, customScalarAdapters)
      return BrokerProfileQuery.UpcomingListings(__typename = results.__typename, graphListingResultsForCard = results)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BrokerProfileQuery.UpcomingListings) {
      // The upcoming listings are written only as the fragment, mirroring
      // ForSaleListingsAdapter.toJson.
      GraphListingResultsForCardAdapter.toJson(writer, customScalarAdapters, value.graphListingResultsForCard)
    }
  }
}

