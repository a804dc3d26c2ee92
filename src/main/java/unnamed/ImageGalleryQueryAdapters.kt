/*
 * Supplies the variable serialization, the sales image-count adapter and the compiled selection
 * tree for ImageGalleryQuery. The variables that serializeVariables writes (id, imagesLimit and
 * imagesOffset) are the same names that the selections refer to through CompiledVariable, so
 * renaming one side means renaming the other. AttributedImageCountAdapter is reached from
 * ImageGalleryAttributedImagesAdapter through obj(), which opens the nested images object before
 * this adapter reads names inside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

/*
 * The pieces of ImageGalleryQuery (AndroidGetPropertyForImageGallery) that the tree names and
 * does not hold, written from its document.
 */

object ImageGalleryQueryVariablesAdapter {
  /**
   * withDefaultValues is not used, so all three variables are always written. The two paging
   * values go through IntAdapter, which takes a non-null Int.
   */
  fun serializeVariables(
      writer: JsonWriter,
      value: ImageGalleryQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("imagesLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.imagesLimit)
    writer.name("imagesOffset")
    IntAdapter.toJson(writer, customScalarAdapters, value.imagesOffset)
  }
}

/** sales.attributedImages.images(first: 0) { __typename totalCount } */
object AttributedImageCountAdapter : Adapter<ImageGalleryQuery.AttributedImageCount> {
  private val RESPONSE_NAMES = listOf("__typename", "totalCount")

  /**
   * Both fields are required. If the loop ends without one, missingField throws, and __typename is
   * checked first because the constructor arguments are evaluated left to right.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageGalleryQuery.AttributedImageCount {
    var __typename: String? = null
    var totalCount: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ImageGalleryQuery.AttributedImageCount(
        __typename ?: missingField(reader, "__typename"),
        totalCount ?: missingField(reader, "totalCount"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageGalleryQuery.AttributedImageCount) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("totalCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}

/** The selections of ImageGalleryQuery's data, as the normalized cache walks them. */
object ListingSalesSelectionsResponseAdapter {
  /**
   * Builds a new __typename field at each use. Its type has no notNull wrapper, unlike the
   * __typename in IdInput's PAYLOAD.
   */
  private fun typename() = CompiledField.Builder("__typename", GraphQLString.type).build()

  /**
   * Each argument definition is built from its name alone. The value is either a CompiledVariable,
   * resolved from the operation's variables, or a literal such as 0.
   */
  private fun arg(name: String, value: Any?) =
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(value).build()

  /**
   * Gives one inline fragment per listing type, applied only when __typename is that type: for
   * example, images("Project") selects images(limit: $imagesLimit, offset: $imagesOffset) {
   * __typename total } on Project objects only.
   */
  private fun images(type: String): CompiledSelection =
      CompiledFragment.Builder(type, listOf(type)).selections(listOf(
          CompiledField.Builder("images", ObjectType.Builder("ListingImageResults").build())
              .arguments(listOf(arg("limit", CompiledVariable("imagesLimit")), arg("offset", CompiledVariable("imagesOffset"))))
              .selections(listOf(typename(), CompiledField.Builder("total", GraphQLInt.type).build())).build()
      )).build()

  /**
   * Two root fields: listing(id:) with its three type fragments, and sales(ids: [$id]), a list
   * whose items ask for attributedImages.images with the literal first: 0 and select only
   * __typename and totalCount.
   */
  val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder("listing", ObjectType.Builder("Listing").build())
          .arguments(listOf(arg("id", CompiledVariable("id"))))
          .selections(listOf(
              typename(),
              CompiledField.Builder("id", GraphQLID.type).build(),
              images("ActivePropertyListing"), images("ProjectUnit"), images("Project"),
          )).build(),
      CompiledField.Builder("sales", ObjectType.Builder("Sale").build().list())
          .arguments(listOf(arg("ids", listOf(CompiledVariable("id")))))
          .selections(listOf(
              typename(),
              CompiledField.Builder("id", GraphQLID.type).build(),
              CompiledField.Builder("attributedImages", ObjectType.Builder("AttributedImages").build()).selections(listOf(
                  typename(),
                  CompiledField.Builder("images", ObjectType.Builder("ListingImageConnection").build())
                      .arguments(listOf(arg("first", 0)))
                      .selections(listOf(typename(), CompiledField.Builder("totalCount", GraphQLInt.type).build())).build(),
              )).build(),
          )).build(),
  )
}
