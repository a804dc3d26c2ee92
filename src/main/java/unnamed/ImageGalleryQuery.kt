/*
 * Defines an Apollo GraphQL query that fetches one listing by id, with an images total for each
 * listing type condition, and the sales for that same id with their attributed image counts. The
 * three constructor values are the query variables, which ImageGalleryQueryVariablesAdapter
 * writes. ADAPTER parses the response into Data, and ROOT_FIELD describes its selections. Data
 * holds a nullable Listing and a list of Sale, and Listing carries one nullable wrapper per type
 * condition, each with its own images class. Every model class compares and hashes all of its
 * fields, so two results with equal content are equal.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * Equality and hashing use all three variables, so two queries that differ only in imagesLimit or
 * imagesOffset are distinct.
 */
class ImageGalleryQuery(
    val id: String,
    val imagesLimit: Int,
    val imagesOffset: Int,
) : Query<ImageGalleryQuery.Data> {
  /**
   * Returns the shared companion text, so every instance sends the same document and only the
   * variables differ.
   */
  override fun document(): String = document

  override fun name(): String = "AndroidGetPropertyForImageGallery"

  /**
   * Returns a fixed identifier string, separate from name(), that does not depend on this
   * instance's variables.
   */
  override fun id(): String = "7fe4835189c2d787a156b0f66ea3e4a0696f8ebe7b72ac14366e50c8cad02413"

  /**
   * The printed label uses the operation name rather than the class name.
   */
  override fun toString(): String =
      "AndroidGetPropertyForImageGalleryQuery(id=$id, imagesLimit=$imagesLimit, imagesOffset=$imagesOffset)"

  /**
   * Compares by value: same class, then id, imagesLimit and imagesOffset in that order, stopping
   * at the first difference.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImageGalleryQuery) return false
    if (id != other.id) return false
    if (imagesLimit != other.imagesLimit) return false
    if (imagesOffset != other.imagesOffset) return false
    return true
  }

  /**
   * Combines the same three values as equals with the 31 multiplier. Example: id "a" (hash 97),
   * imagesLimit 10 and imagesOffset 0 give 97, then 31*97+10 = 3017, then 31*3017+0 = 93527.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + imagesLimit.hashCode()
    result = 31 * result + imagesOffset.hashCode()
    return result
  }

  /**
   * Returns the shared companion adapter, so one instance serves every query object.
   */
  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Delegates to ImageGalleryQueryVariablesAdapter, passing this query as the source of the
   * variable values and forwarding withDefaultValues unchanged.
   */
  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) = ImageGalleryQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * Top-level result. listing is nullable, while sales is a non-null list that may be empty.
   */
  class Data(
      val listing: Listing?,
      val sales: List<Sale>,
  ) : Query.Data {
    override fun toString(): String = "Data(listing=$listing, sales=$sales)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (listing != other.listing) return false
      if (sales != other.sales) return false
      return true
    }

    override fun hashCode(): Int {
      // listing may be null, and Kotlin's hashCode extension on a nullable receiver returns 0 for
      // null, so a missing listing still hashes.
      var result = listing.hashCode()
      result = 31 * result + sales.hashCode()
      return result
    }
  }

  /**
   * The three nullable fields mirror the query's three type conditions on listing
   * (ActivePropertyListing, ProjectUnit, Project). __typename and id are non-null.
   */
  class Listing(
      val __typename: String,
      val id: String,
      val onActivePropertyListing: OnActivePropertyListing?,
      val onProjectUnit: OnProjectUnit?,
      val onProject: OnProject?,
  ) {
    override fun toString(): String =
        "Listing(__typename=$__typename, id=$id, onActivePropertyListing=$onActivePropertyListing, onProjectUnit=$onProjectUnit, onProject=$onProject)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Listing) return false
      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (onActivePropertyListing != other.onActivePropertyListing) return false
      if (onProjectUnit != other.onProjectUnit) return false
      if (onProject != other.onProject) return false
      return true
    }

    /**
     * A null fragment field adds 0 to the hash, which keeps the result consistent with equals for
     * absent branches.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + (onActivePropertyListing?.hashCode() ?: 0)
      result = 31 * result + (onProjectUnit?.hashCode() ?: 0)
      result = 31 * result + (onProject?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Holds the selection of the ActivePropertyListing branch, which is its images.
   */
  class OnActivePropertyListing(
      val images: Images,
  ) {
    override fun toString(): String = "OnActivePropertyListing(images=$images)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnActivePropertyListing) return false
      if (images != other.images) return false
      return true
    }

    override fun hashCode(): Int {
      return images.hashCode()
    }
  }

  /**
   * Holds total from images(limit, offset) on an ActivePropertyListing. The query selects only
   * __typename and total, not the images themselves.
   */
  class Images(
      val __typename: String,
      val total: Int,
  ) {
    override fun toString(): String = "Images(__typename=$__typename, total=$total)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Images) return false
      if (__typename != other.__typename) return false
      if (total != other.total) return false
      return true
    }

    /**
     * Example: __typename "a" (hash 97) and total 5 give 31*97+5 = 3012.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + total.hashCode()
      return result
    }
  }

  /**
   * Same shape as OnActivePropertyListing, but for the ProjectUnit branch. Its separate image
   * class keeps the branches as distinct types.
   */
  class OnProjectUnit(
      val images: ProjectUnitImages,
  ) {
    override fun toString(): String = "OnProjectUnit(images=$images)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnProjectUnit) return false
      if (images != other.images) return false
      return true
    }

    override fun hashCode(): Int {
      return images.hashCode()
    }
  }

  /**
   * Has the same fields as Images. Because equals checks the exact class, an Images and a
   * ProjectUnitImages with equal values are never equal.
   */
  class ProjectUnitImages(
      val __typename: String,
      val total: Int,
  ) {
    override fun toString(): String = "Images1(__typename=$__typename, total=$total)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProjectUnitImages) return false
      if (__typename != other.__typename) return false
      if (total != other.total) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + total.hashCode()
      return result
    }
  }

  /**
   * Wrapper for the Project branch of listing, the last of the three type conditions.
   */
  class OnProject(
      val images: ProjectImages,
  ) {
    override fun toString(): String = "OnProject(images=$images)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnProject) return false
      if (images != other.images) return false
      return true
    }

    override fun hashCode(): Int {
      return images.hashCode()
    }
  }

  class ProjectImages(
      val __typename: String,
      val total: Int,
  ) {
    override fun toString(): String = "Images2(__typename=$__typename, total=$total)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProjectImages) return false
      if (__typename != other.__typename) return false
      if (total != other.total) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + total.hashCode()
      return result
    }
  }

  /**
   * One entry of sales(ids: [$id]). The query passes the single id as a one-element list, so sales
   * holds only the results for that id.
   */
  class Sale(
      val __typename: String,
      val id: String,
      val attributedImages: AttributedImages,
  ) {
    override fun toString(): String =
        "Sale(__typename=$__typename, id=$id, attributedImages=$attributedImages)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Sale) return false
      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (attributedImages != other.attributedImages) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + attributedImages.hashCode()
      return result
    }
  }

  /**
   * Wraps the count selected under attributedImages, with its own __typename.
   */
  class AttributedImages(
      val __typename: String,
      val images: AttributedImageCount,
  ) {
    override fun toString(): String = "AttributedImages(__typename=$__typename, images=$images)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AttributedImages) return false
      if (__typename != other.__typename) return false
      if (images != other.images) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + images.hashCode()
      return result
    }
  }

  /**
   * Holds totalCount from images(first: 0). The query passes first: 0 and selects only __typename
   * and totalCount here.
   */
  class AttributedImageCount(
      val __typename: String,
      val totalCount: Int,
  ) {
    override fun toString(): String =
        "Images3(__typename=$__typename, totalCount=$totalCount)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AttributedImageCount) return false
      if (__typename != other.__typename) return false
      if (totalCount != other.totalCount) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + totalCount.hashCode()
      return result
    }
  }

  /**
   * Holds the values shared by all instances: the document text, the response adapter and the root
   * field.
   */
  companion object {
    /**
     * Declares the three variables as non-null (ID!, Int!, Int!). Each $ is escaped so Kotlin
     * keeps it literal instead of treating it as a string template.
     */
    val document: String =
        "query AndroidGetPropertyForImageGallery(\$id: ID!, \$imagesLimit: Int!, \$imagesOffset: Int!) { listing(id: \$id) { __typename id ... on ActivePropertyListing { images(limit: \$imagesLimit, offset: \$imagesOffset) { __typename total } } ... on ProjectUnit { images(limit: \$imagesLimit, offset: \$imagesOffset) { __typename total } } ... on Project { images(limit: \$imagesLimit, offset: \$imagesOffset) { __typename total } } } sales(ids: [\$id]) { __typename id attributedImages { __typename images(first: 0) { __typename totalCount } } } }"

    /**
     * Builds the object adapter that turns the response data into [Data].
     */
    val ADAPTER: Adapter<Data> = ListingSalesResponseAdapter.obj()

    /**
     * The root field associated with the [Data] result returned as part of executing
     * the enclosing query.
     */
    val ROOT_FIELD: CompiledField =
        CompiledField
            .Builder(
                name = "data",
                type = ObjectTypes.queryType,
            )
            .selections(ListingSalesSelectionsResponseAdapter.selections)
            .build()
  }
}
