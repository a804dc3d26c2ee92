/*
 * Defines the search-profile matches query: its variables, its operation text and the adapters
 * that turn the JSON response into Data and back. Reading goes DataAdapter, SearchProfileAdapter,
 * MatchesAdapter (which picks union branches by __typename), MatchAdapter, then ListingAdapter and
 * BarAdapter, each looping selectName until the first unlisted name. MatchesAdapter and
 * ListingAdapter rewind the reader to reread their object, and they are wrapped in obj(true) so
 * the object is buffered before that. Required fields left null go to missingField, which throws.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import se.torlenor.android.apollo.type.SearchProfileMatchTierEnum

/**
 * One page of the listings that match a search profile (the intent search's result), each with its
 * card, match tier and price bars. ListingVariablesWriter writes the variables.
 */
data class PaginatedMatchesModel(
  val id: String,
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
) : Query<PaginatedMatchesModel.Data> {
  /**
   * id() and name() return the same operation name string.
   */
  override fun id(): String = "AndroidSearchProfileMatches"

  override fun name(): String = "AndroidSearchProfileMatches"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Variable writing (id, limit, offset) is delegated to ListingVariablesWriter, with this query
    // and withDefaultValues passed on unchanged.
    ListingVariablesWriter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps DataAdapter so that it handles the enclosing JSON object around the fields
   * DataAdapter reads and writes.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectTypes.queryType).build()

  /**
   * searchProfile is nullable, so a JSON null there gives Data(null) instead of an error.
   */
  data class Data(val searchProfile: SearchProfile?) : Query.Data

  data class SearchProfile(val __typename: String, val matches: Matches)

  /**
   * Each branch field is set only when __typename matches that branch in MatchesAdapter. Otherwise
   * it stays null.
   */
  data class Matches(
    val __typename: String,
    val onPaginatedMatches: OnPaginatedMatches?,
    val onAltResultInvalidArgument: Message?,
    val onAltResultOperationFailed: Message?,
  )

  data class OnPaginatedMatches(val matches: List<Match>?)

  data class Message(val message: String?)

  /**
   * All four fields are required, and bars is a non-null list, while OnPaginatedMatches.matches
   * may be null.
   */
  data class Match(val __typename: String, val listing: Listing, val tier: SearchProfileMatchTierEnum, val bars: List<Bar>)

  data class Listing(val __typename: String, val fragment: GraphListingCard)

  data class Bar(val __typename: String, val price: Int, val value: Int)

  private object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var searchProfile: SearchProfile? = null
      while (true) {
        when (reader.selectName(listOf("searchProfile"))) {
          // nullable() lets a JSON null searchProfile through as null, and obj() reads the nested
          // object otherwise.
          0 -> searchProfile = SearchProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(searchProfile)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("searchProfile")
      SearchProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.searchProfile)
    }
  }

  private object SearchProfileAdapter : Adapter<SearchProfile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProfile {
      var typename: String? = null
      var matches: Matches? = null
      while (true) {
        when (reader.selectName(listOf("__typename", "matches"))) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // MatchesAdapter rewinds inside the matches object, so obj(true) buffers that object
          // first to give the rewind a start to return to.
          1 -> matches = MatchesAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. missingField throws for whichever is absent, and __typename is
      // tested first.
      return SearchProfile(typename ?: missingField(reader, "__typename"), matches ?: missingField(reader, "matches"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProfile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("matches")
      MatchesAdapter.obj(true).toJson(writer, customScalarAdapters, value.matches)
    }
  }

  /** The matches union: `... on PaginatedMatches`, or one of the two failures with a message. */
  private object MatchesAdapter : Adapter<Matches> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matches {
      var typename: String? = null
      while (true) {
        when (reader.selectName(listOf("__typename"))) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when __typename is missing, before any branch test,
      // because every isA call needs it.
      check(typename != null) { "__typename was not found" }
      // isA tests whether the read typename falls under the given type, using falseVariables and
      // the deferred fragment identifiers. For example, typename "PaginatedMatches" makes
      // isA("PaginatedMatches") true and the two failure tests false.
      fun isA(type: String) = possibleTypes(type).evaluate(customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)
      var onPaginatedMatches: OnPaginatedMatches? = null
      if (isA("PaginatedMatches")) {
        // Rewinding to the object's start finds matches whether it came before or after
        // __typename.
        reader.rewind()
        var matches: List<Match>? = null
        while (true) {
          when (reader.selectName(listOf("matches"))) {
            // Each element goes through MatchAdapter. A JSON null list gives
            // OnPaginatedMatches(null), and an empty list gives an empty one.
            0 -> matches = MatchAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        onPaginatedMatches = OnPaginatedMatches(matches)
      }
      // readMessage rewinds on its own. If the typename matches neither failure type, both stay
      // null.
      val invalidArgument = if (isA("AltResultInvalidArgument")) readMessage(reader, customScalarAdapters) else null
      val operationFailed = if (isA("AltResultOperationFailed")) readMessage(reader, customScalarAdapters) else null
      return Matches(typename, onPaginatedMatches, invalidArgument, operationFailed)
    }

    /**
     * Rewinds and reads only message, which may be null or absent. Either way a Message is
     * returned.
     */
    private fun readMessage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message {
      reader.rewind()
      var message: String? = null
      while (true) {
        when (reader.selectName(listOf("message"))) {
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Message(message)
    }

    /**
     * Writes __typename, then matches if the paginated branch is set, then one message. The
     * invalid-argument message is taken first, and the operation-failed one only when that is
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Matches) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onPaginatedMatches?.let {
        writer.name("matches")
        MatchAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, it.matches)
      }
      (value.onAltResultInvalidArgument ?: value.onAltResultOperationFailed)?.let {
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, it.message)
      }
    }
  }

  private object MatchAdapter : Adapter<Match> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Match {
      var typename: String? = null
      var listing: Listing? = null
      var tier: SearchProfileMatchTierEnum? = null
      var bars: List<Bar>? = null
      while (true) {
        // Indexes map in order: 0 __typename, 1 listing, 2 tier, 3 bars.
        when (reader.selectName(listOf("__typename", "listing", "tier", "bars"))) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // ListingAdapter rewinds to reread the listing as a fragment, so obj(true) buffers the
          // listing object for that.
          1 -> listing = ListingAdapter.obj(true).fromJson(reader, customScalarAdapters)
          2 -> tier = SearchProfileMatchTierAdapter.fromJson(reader, customScalarAdapters)
          // bars is read without nullable(), unlike the matches list.
          3 -> bars = BarAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Match(
        typename ?: missingField(reader, "__typename"),
        listing ?: missingField(reader, "listing"),
        tier ?: missingField(reader, "tier"),
        bars ?: missingField(reader, "bars"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("listing")
      ListingAdapter.obj(true).toJson(writer, customScalarAdapters, value.listing)
      writer.name("tier")
      SearchProfileMatchTierAdapter.toJson(writer, customScalarAdapters, value.tier)
      writer.name("bars")
      BarAdapter.obj().list().toJson(writer, customScalarAdapters, value.bars)
    }
  }

  /** The listing's __typename, then the whole object again as the GraphListingCard fragment. */
  private object ListingAdapter : Adapter<Listing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Listing {
      var typename: String? = null
      while (true) {
        when (reader.selectName(listOf("__typename"))) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets GraphListingCardAdapter read the listing object from its start, __typename
      // included.
      reader.rewind()
      val fragment = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment read, so a fragment read error surfaces
      // first.
      return Listing(typename ?: missingField(reader, "__typename"), fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Listing) {
      // Writes only what GraphListingCardAdapter writes for the fragment, into the current object.
      GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }
  }

  private object BarAdapter : Adapter<Bar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Bar {
      var typename: String? = null
      var price: Int? = null
      var value: Int? = null
      while (true) {
        when (reader.selectName(listOf("__typename", "price", "value"))) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // price and value are required Ints. Each is read by IntAdapter, and a missing one
          // throws via missingField at the return.
          1 -> price = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Bar(typename ?: missingField(reader, "__typename"), price ?: missingField(reader, "price"), value ?: missingField(reader, "value"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Bar) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("price")
      IntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  companion object {
    /**
     * A getter, so the string is built on each access. It holds the query, with defaults of limit
     * 50 and offset 0, followed by every fragment that GraphListingCard spreads into.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AndroidSearchProfileMatches(\$id: ID!, \$limit: Int = 50, \$offset: Int = 0) { searchProfile { __typename matches(id: \$id, limit: \$limit, offset: \$offset) { __typename ... on PaginatedMatches { matches { __typename listing { __typename ...GraphListingCard } tier bars { __typename price value } } } ... on AltResultInvalidArgument { message } ... on AltResultOperationFailed { message } } } }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }"
  }
}
