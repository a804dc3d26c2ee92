/*
 * Builds the gallery query from three values: id, limit and offset become its variables, DOCUMENT
 * is the text sent, and ROOT_FIELD restates the same selections as compiled fields. The private
 * adapters parse responses top-down. GalleryListingAndSalesAdapter splits data into listing and
 * sales, GalleryListingAdapter picks the image set by __typename and rewinds the buffered listing
 * for each pass, and GalleryImagePageAdapter and GallerySaleAdapter read the nested parts. The
 * aliases in DOCUMENT (edges for the inner images list, node for thumbnail) are the keys these
 * adapters look up, so renaming one side means renaming the other.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The gallery's images of one listing id: the page of the listing's own images (by its concrete
 * type, as AndroidGetPropertyForImageGallery counts them), else its single image, and the images
 * of the matching sale. Written from its caller, GalleryImagesGraphService.
 */
data class ImagesQuery(
    val id: String,
    val limit: Int,
    val offset: Int,
) : Query<ImagesQuery.ListingAndSales> {
  override fun document(): String = DOCUMENT

  override fun name(): String = "AndroidGetGalleryImages"

  /**
   * This is a fixed literal returned as is. Nothing in this class derives it from DOCUMENT, so
   * editing DOCUMENT leaves it unchanged.
   */
  override fun id(): String = "86a78334d47adc6b9d937bde6382f5d566d6c562cddc9f3546ecfc49b9d2702b"

  /**
   * All three variables are required, so each is written every time in the order id, limit,
   * offset, and withDefaultValues is not consulted.
   */
  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, offset)
  }

  /**
   * The top level is wrapped unbuffered. Only the listing and each page edge below it are
   * buffered, because only their adapters rewind.
   */
  override fun adapter(): Adapter<ListingAndSales> = GalleryListingAndSalesAdapter.obj()

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * listing is null when the response holds a JSON null or no listing key. A missing sales key
   * throws instead.
   */
  data class ListingAndSales(
      val listing: Listing?,
      val sales: List<Sale>,
  ) : Query.Data

  /** Each image set is the inline fragment of one concrete type; singleImage that of any PropertyListing. */
  data class Listing(
      val __typename: String,
      val listingImages: ListingImages?,
      val floorPlanImages: ListingImages?,
      val projectImages: ListingImages?,
      val singleImage: NodeResponse?,
  )

  data class ListingImages(
      val images: Images,
  )

  data class Images(
      val __typename: String,
      val edges: List<Node>,
  )

  /**
   * One edge of a page: graphImage and imageFragment are two fragment reads of the same JSON
   * object.
   */
  data class Node(
      val __typename: String,
      val graphImage: GraphImage,
      val imageFragment: ImageFragment,
  )

  /**
   * Serves both the listing's single image and each sale edge, and node may be null in both.
   */
  data class NodeResponse(
      val __typename: String,
      val node: Image?,
  )

  data class Image(
      val graphImage: GraphImage,
      val typename: String,
  )

  data class Sale(
      val __typename: String,
      val attributedImages: AttributedImages,
  )

  data class AttributedImages(
      val __typename: String,
      val images: Connection,
  )

  data class Connection(
      val typename: String,
      val edges: List<NodeResponse>,
  )

  private object GalleryListingAndSalesAdapter : Adapter<ListingAndSales> {
    private val RESPONSE_NAMES = listOf("listing", "sales")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingAndSales {
      var listing: Listing? = null
      var sales: List<Sale>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the listing so GalleryListingAdapter can rewind it several times,
          // and nullable() turns a JSON null into a null listing.
          0 -> listing = GalleryListingAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each sale is parsed unbuffered because GallerySaleAdapter reads its keys in one pass.
          // An empty JSON array gives an empty list.
          1 -> sales = GallerySaleAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the sales key never appeared, missingField throws, while an absent listing just stays
      // null.
      return ListingAndSales(listing, sales ?: missingField(reader, "sales"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingAndSales) {
      writer.name("listing")
      GalleryListingAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.listing)
      writer.name("sales")
      GallerySaleAdapter.obj().list().toJson(writer, customScalarAdapters, value.sales)
    }
  }

  private object GalleryListingAdapter : Adapter<Listing> {
    private val RESPONSE_NAMES = listOf("__typename")
    /**
     * ROOT_FIELD's PropertyListing fragment uses this same set, so editing it changes both the
     * compiled possible types and which listings get a singleImage. It also holds the three
     * image-page types, so those listings get an image set and a singleImage.
     */
    val PROPERTY_LISTINGS = setOf(
        "ActivePropertyListing", "DeactivatedPropertyListing", "DeactivatedBeforeOpenHousePropertyListing",
        "ProjectUnit", "Project", "UpcomingListing",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Listing {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val typename = __typename ?: missingField(reader, "__typename")
      // Only the call whose type equals typename parses anything, so at most one of the three sets
      // is non-null. For example, typename ProjectUnit yields floorPlanImages, and listingImages
      // and projectImages stay null.
      fun images(type: String): ListingImages? =
          if (typename == type) ListingImages(imagesOf(reader, customScalarAdapters)) else null
      val listingImages = images("ActivePropertyListing")
      val floorPlanImages = images("ProjectUnit")
      val projectImages = images("Project")
      var singleImage: NodeResponse? = null
      // A typename outside this set leaves every image field null, yet the Listing is still
      // returned with its typename.
      if (typename in PROPERTY_LISTINGS) {
        // The typename loop, and imagesOf if it ran, have moved the reader, so it goes back to the
        // object start before the single-image read.
        reader.rewind()
        singleImage = NodeDataAdapter.fromJson(reader, customScalarAdapters)
      }
      return Listing(typename, listingImages, floorPlanImages, projectImages, singleImage)
    }

    /**
     * Rewinds first, then scans the listing for the images key. If the type matches but the key is
     * absent, missingField throws.
     */
    private fun imagesOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Images {
      reader.rewind()
      var images: Images? = null
      while (true) {
        when (reader.selectName(listOf("images"))) {
          0 -> images = GalleryImagePageAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return images ?: missingField(reader, "images")
    }

    /**
     * fromJson sets at most one image set, so the fallback order listingImages, floorPlanImages,
     * projectImages only decides between values built by hand. Whichever set is found goes under
     * the images key that imagesOf reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Listing) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      (value.listingImages ?: value.floorPlanImages ?: value.projectImages)?.let {
        writer.name("images")
        GalleryImagePageAdapter.obj().toJson(writer, customScalarAdapters, it.images)
      }
      // Only a non-null node is written, under the key node that DOCUMENT aliases thumbnail to. A
      // null singleImage or node writes nothing.
      value.singleImage?.node?.let {
        writer.name("node")
        FieldTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, it)
      }
    }
  }

  private object GalleryImagePageAdapter : Adapter<Images> {
    private val RESPONSE_NAMES = listOf("__typename", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Images {
      var __typename: String? = null
      var edges: List<Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each edge is buffered because ImagesNodeAdapter rewinds its object twice, once per
          // fragment.
          1 -> edges = ImagesNodeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required. edges is the alias DOCUMENT gives the inner images list.
      return Images(__typename ?: missingField(reader, "__typename"), edges ?: missingField(reader, "edges"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Images) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("edges")
      ImagesNodeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  private object GallerySaleAdapter : Adapter<Sale> {
    private val RESPONSE_NAMES = listOf("__typename", "attributedImages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sale {
      var __typename: String? = null
      var attributedImages: AttributedImages? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> attributedImages = ImagesResponseAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Sale(
          __typename ?: missingField(reader, "__typename"),
          attributedImages ?: missingField(reader, "attributedImages"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sale) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("attributedImages")
      ImagesResponseAdapter.obj().toJson(writer, customScalarAdapters, value.attributedImages)
    }
  }

  companion object {
    /**
     * DOCUMENT uses this three times, once per image-set type, and the inner images list is
     * aliased edges. The escaped dollars stay literal GraphQL variables, while $IMAGE_PAGE in
     * DOCUMENT is a Kotlin template.
     */
    private const val IMAGE_PAGE =
        "images(limit: \$limit, offset: \$offset) { __typename edges: images { __typename ...GraphImage ...GraphReimaginedImages } }"

    /**
     * The sales part pages with first: $limit only, so offset affects just the listing's image
     * pages. The two fragment definitions are appended after the operation.
     */
    val DOCUMENT: String =
        "query AndroidGetGalleryImages(\$id: ID!, \$limit: Int!, \$offset: Int!) { listing(id: \$id) { __typename " +
            "... on ActivePropertyListing { $IMAGE_PAGE } ... on ProjectUnit { $IMAGE_PAGE } ... on Project { $IMAGE_PAGE } " +
            "... on PropertyListing { node: thumbnail { __typename ...GraphImage } } } " +
            "sales(ids: [\$id]) { __typename attributedImages { __typename images(first: \$limit) { __typename " +
            "edges { __typename node { __typename ...GraphImage } } } } } }" +
            "  fragment GraphImage on ListingImage { __typename filename lqip { __typename base64 } originalWidth originalHeight }" +
            "  fragment GraphReimaginedImages on ListingImage { __typename reimaginedImages { __typename id filename width height style } }"

    /**
     * Both overloads return an unbuilt builder, so callers can add an alias or arguments before
     * build().
     */
    private fun field(name: String, type: String, vararg selections: CompiledSelection) =
        field(name, ObjectType.Builder(type).build(), *selections)

    private fun field(name: String, type: CompiledType, vararg selections: CompiledSelection) =
        CompiledField.Builder(name, type).selections(selections.toList())

    private fun listType(type: String): CompiledType = ObjectType.Builder(type).build().list()

    private fun typename() = CompiledField.Builder("__typename", GraphQLString.type).build()

    private fun arg(name: String, value: Any?) =
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(value).build()

    /**
     * This is the compiled form of IMAGE_PAGE: one images field with limit and offset arguments,
     * whose inner list carries the alias edges and both ListingImage fragments.
     */
    private val IMAGE_PAGE_SELECTIONS: List<CompiledSelection> = listOf(
        field("images", "ListingImageResults", typename(),
            field("images", listType("ListingImage"), typename(),
                CompiledFragment.Builder("ListingImage", listOf("ListingImage")).selections(GraphImageSelections.root).build(),
                CompiledFragment.Builder("ListingImage", listOf("ListingImage")).selections(GraphReimaginedImagesSelections.root).build(),
            ).alias("edges").build(),
        ).arguments(listOf(arg("limit", CompiledVariable("limit")), arg("offset", CompiledVariable("offset")))).build()
    )

    /**
     * Sales edges select only the GraphImage fragment, matching node { __typename ...GraphImage }
     * in DOCUMENT.
     */
    private val IMAGE_NODE: CompiledField = field("node", "ListingImage", typename(),
        CompiledFragment.Builder("ListingImage", listOf("ListingImage")).selections(GraphImageSelections.root).build(),
    ).build()

    /**
     * Mirrors DOCUMENT field by field. listing and sales both take the id variable, sales as a
     * one-element ids list, and the sales images take limit as first.
     */
    val ROOT_FIELD: CompiledField = field("data", "Query",
        field("listing", "Listing", typename(),
            CompiledFragment.Builder("ActivePropertyListing", listOf("ActivePropertyListing")).selections(IMAGE_PAGE_SELECTIONS).build(),
            CompiledFragment.Builder("ProjectUnit", listOf("ProjectUnit")).selections(IMAGE_PAGE_SELECTIONS).build(),
            CompiledFragment.Builder("Project", listOf("Project")).selections(IMAGE_PAGE_SELECTIONS).build(),
            CompiledFragment.Builder("PropertyListing", GalleryListingAdapter.PROPERTY_LISTINGS.toList()).selections(listOf(
                field("thumbnail", "ListingImage", typename(),
                    CompiledFragment.Builder("ListingImage", listOf("ListingImage")).selections(GraphImageSelections.root).build(),
                ).alias("node").build())).build(),
        ).arguments(listOf(arg("id", CompiledVariable("id")))).build(),
        field("sales", listType("Sale"), typename(),
            field("attributedImages", "AttributedImages", typename(),
                field("images", "ListingImageConnection", typename(),
                    field("edges", listType("ListingImageEdge"), typename(), IMAGE_NODE).build(),
                ).arguments(listOf(arg("first", CompiledVariable("limit")))).build(),
            ).build(),
        ).arguments(listOf(arg("ids", listOf(CompiledVariable("id"))))).build(),
    ).build()
  }
}
