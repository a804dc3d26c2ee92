/*
 * Defines the query that fetches listing cards for a list of ids, along with the adapters that
 * turn its response into data classes. serializeVariables writes the ids as a JSON list of
 * strings, and rootField describes the same selection as the document string. adapter() hands out
 * DataAdapter, which reads the aliased items array and decodes each element with ItemAdapter.
 * ItemAdapter reads __typename, rewinds, then reads the same object again as a GraphListingCard
 * fragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The listing cards of the given ids (the explore hub's visited listings), each with the
 * GraphListingCard fragment.
 */
data class AndroidListingCardsQuery(
  val ids: List<String>,
) : Query<AndroidListingCardsQuery.Data> {
  /**
   * id() and name() return the same string, the operation name used in OPERATION_DOCUMENT.
   */
  override fun id(): String = "AndroidListingCards"

  override fun name(): String = "AndroidListingCards"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // This name must match $ids in the document, which declares a non-null list of non-null IDs.
    // The ids are written as a list of strings.
    writer.name("ids")
    StringAdapter.list().toJson(writer, customScalarAdapters, ids)
  }

  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * listingCards is aliased as items, matching the document. The response key DataAdapter reads is
   * therefore items, not listingCards.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectTypes.queryType
  ).selections(
    listOf(
      CompiledField.Builder("listingCards", CompiledListType(ObjectType.Builder("ListingCard").build()))
        .alias("items")
        .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("ids").build()).value(CompiledVariable("ids")).build()))
        .selections(SearchResultFragmentSelections.listingCard)
        .build()
    )
  ).build()

  data class Data(
    val items: List<Item>,
  ) : Query.Data

  data class Item(
    val __typename: String,
    val listing: GraphListingCard,
  )

  private object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var items: List<Item>? = null
      while (true) {
        when (reader.selectName(listOf("items"))) {
          // obj(true) buffers each card object so ItemAdapter can rewind and read it twice. items
          // is required, and missingField throws without it.
          0 -> items = ItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(items = items ?: missingField(reader, "items"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("items")
      ItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /** The card's __typename, then the whole object again as the GraphListingCard fragment. */
  private object ItemAdapter : Adapter<Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
      var typename: String? = null
      while (true) {
        when (reader.selectName(listOf("__typename"))) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() moves back to the start of this card object, so GraphListingCardAdapter reads it
      // from its first field. This relies on the buffering set up by obj(true) in DataAdapter.
      reader.rewind()
      val listing = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)
      // A missing __typename throws here, only after the fragment has been read.
      return Item(__typename = typename ?: missingField(reader, "__typename"), listing = listing)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
      // Writes the card through the fragment adapter alone. value.__typename is not written by
      // this method.
      GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.listing)
    }
  }

  companion object {
    /**
     * A getter returns the constant on each call. The \$ escapes keep $ids literal in the Kotlin
     * string. The document also defines every fragment that GraphListingCard spreads: coordinates,
     * housing form, label and image.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AndroidListingCards(\$ids: [ID!]!) { items: listingCards(ids: \$ids) { __typename ...GraphListingCard id } }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }"
  }
}
