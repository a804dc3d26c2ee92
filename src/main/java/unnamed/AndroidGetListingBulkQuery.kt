/*
 * Defines a second listing query that sends AndroidGetListingQuery's document text under its own
 * operation name and parses the response into the same listing model. Apollo builds the request
 * from document(), id() and serializeVariables(), then parses the response through adapter(). The
 * companion derives the document from AndroidGetListingQuery's by replacing the operation name,
 * and derives the id by hashing that document. The response adapter reads the single "listing" key
 * and hands the object to AndroidGetListingListingAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The listing query sent in one request to fill the cache that AndroidGetListingQuery watches
 * (ListingGraphService.fetchBulk). It takes the same variables (written by
 * PropertyQueryVariablesWriter) and selects the same listing, so its data is
 * AndroidGetListingQuery's listing model.
 */
public data class AndroidGetListingBulkQuery(
  public val listingId: String,
  public val priceTrendPeriods: List<Int>,
  public val priceTrendMonthCount: Int,
  public val formattingHighlightOptions: FormattingHighlightOptions,
  public val imagesLimit: Int,
  public val imagesOffset: Int,
  public val similarSoldPropertiesLimit: Int,
  public val fetchHQBranding: Boolean,
  public val fetchSimilarTeasedListings: Boolean,
  public val fetchGalleryPromotion: Boolean,
  public val fetchSoldPropertyTimeline: Boolean,
  public val fetchUniqueSellingPoints: Optional<Boolean> = Optional.Absent,
  public val fetchBrf: Boolean,
) : Query<AndroidGetListingBulkQuery.Data> {
  /**
   * The getter behind QUERY_DOCUMENT runs the name replacement again on each call, so the text
   * always follows AndroidGetListingQuery.QUERY_DOCUMENT.
   */
  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The id is hashed once, on first access, from the same derived document that document()
   * returns.
   */
  override fun id(): String = OPERATION_ID

  /**
   * obj() without buffering wraps the Data adapter in the begin-object and end-object calls.
   */
  override fun adapter(): Adapter<Data> = AndroidGetListingBulkQuery_ResponseAdapter.Data.obj()

  /**
   * The query shares the compiled root field of AndroidGetListingQuery, so normalization walks the
   * same selections that the listing query uses.
   */
  override fun rootField(): CompiledField = AndroidGetListingQuery.DATA

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    PropertyQueryVariablesWriter.write(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * listing is nullable, so a response with "listing": null parses to Data(listing = null).
   */
  public data class Data(
    public val listing: AndroidGetListingQuery.Listing?,
  ) : Query.Data

  public companion object {
    public const val OPERATION_NAME: String = "AndroidGetListingBulk"

    /** AndroidGetListingQuery's document under this operation's name. */
    public val QUERY_DOCUMENT: String
      get() = AndroidGetListingQuery.QUERY_DOCUMENT
          .replaceFirst("query AndroidGetListing(", "query $OPERATION_NAME(")

    /** The SHA-256 of the document, as the codegen computes an operation id. */
    public val OPERATION_ID: String by lazy {
      // The document is hashed as UTF-8 bytes, and each byte is formatted as two lowercase hex
      // digits (byte -1 becomes "ff"). The 32 digest bytes therefore give a 64-character id.
      java.security.MessageDigest.getInstance("SHA-256")
          .digest(QUERY_DOCUMENT.toByteArray())
          .joinToString("") { "%02x".format(it) }
    }
  }
}

public object AndroidGetListingBulkQuery_ResponseAdapter {
  public object Data : Adapter<AndroidGetListingBulkQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("listing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AndroidGetListingBulkQuery.Data {
      var _listing: AndroidGetListingQuery.Listing? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole listing object before the listing adapter reads it, which
          // lets that adapter rewind for its fragment parts. nullable() turns a JSON null into a
          // null listing.
          0 -> _listing = AndroidGetListingListingAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required here. An absent "listing" and a JSON null both leave listing null.
      return AndroidGetListingBulkQuery.Data(
        listing = _listing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AndroidGetListingBulkQuery.Data,
    ) {
      writer.name("listing")
      // The value is written through the same buffered, nullable wrapping, so a null listing goes
      // out as JSON null.
      AndroidGetListingListingAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.listing)
    }
  }
}
