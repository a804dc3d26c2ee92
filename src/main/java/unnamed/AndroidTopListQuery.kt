/*
 * Describes a GraphQL query that fetches one toplist for the Apollo runtime, optionally narrowed
 * to a list of categories. The runtime identifies the operation through id, document and name. It
 * writes the categories variable via QueryAdapter in serializeVariables, and parses the response
 * with ADAPTER into nested value classes: Data2 holds a Toplist, whose hits each carry a Listing2
 * with an optional BrokerAgency2. ROOT_FIELD gives the compiled selection tree starting at the
 * query type. Every class here compares, hashes and prints by its fields, so two queries with
 * equal categories can stand in for each other as keys.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.ToplistCategory
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

class AndroidTopListQuery(
  categories: Optional<List<ToplistCategory>?>,
) : Query<AndroidTopListQuery.Data2> {
  /**
   * Optional separates an absent variable from one set to null or to a list. Absent and
   * Present(null) are different values, so queries holding them are not equal.
   */
  val categories: Optional<List<ToplistCategory>?> = categories

  /**
   * A fixed identifier, returned unchanged; it does not depend on categories.
   */
  override fun id(): String = "654fe1026fb011fe6641faac7dfef64e7edf4beeb26df2d3e0f24ea64912e4e7"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "AndroidTopList"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Hands all variable writing to QueryAdapter and passes withDefaultValues through unchanged.
    QueryAdapter.writeTo(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data2> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Equality depends on categories alone, since the operation text and id are the same for every
   * instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AndroidTopListQuery) return false

    if (categories != other.categories) return false

    return true
  }

  /**
   * Hashes the same single field that equals compares, so the two stay consistent.
   */
  override fun hashCode(): Int = categories.hashCode()

  override fun toString(): String = "AndroidTopListQuery(categories=$categories)"

  data class Data2(
    val toplist: Toplist,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data2) return false

      if (toplist != other.toplist) return false

      return true
    }

    override fun hashCode(): Int = toplist.hashCode()

    override fun toString(): String = "Data(toplist=$toplist)"
  }

  data class Toplist(
    val __typename: String,
    val category: ToplistCategory,
    val title: String,
    val hits: List<Hit>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Toplist) return false

      if (__typename != other.__typename) return false
      if (category != other.category) return false
      if (title != other.title) return false
      if (hits != other.hits) return false

      return true
    }

    /**
     * Combines field hashes in declaration order, multiplying by 31 before each add:
     * ((h(__typename)*31 + h(category))*31 + h(title))*31 + h(hits). Int overflow wraps silently,
     * and reordering the fields would change the result.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + category.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + hits.hashCode()
      return result
    }

    override fun toString(): String = "Toplist(__typename=$__typename, category=$category, title=$title, hits=$hits)"
  }

  data class Hit(
    val __typename: String,
    val title: String,
    val description: String,
    val listing: Listing2,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Hit) return false

      if (__typename != other.__typename) return false
      if (title != other.title) return false
      if (description != other.description) return false
      if (listing != other.listing) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + description.hashCode()
      result = 31 * result + listing.hashCode()
      return result
    }

    override fun toString(): String = "Hit(__typename=$__typename, title=$title, description=$description, listing=$listing)"
  }

  /**
   * Only __typename, id and graphTopListing are required; description, brokerAgency and
   * activePackage may be null, matching the nullable selections in the document.
   */
  data class Listing2(
    val __typename: String,
    val id: String,
    val description: String?,
    val brokerAgency: BrokerAgency2?,
    val activePackage: ActivePackage?,
    val graphTopListing: GraphTopListing,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Listing2) return false

      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (description != other.description) return false
      if (brokerAgency != other.brokerAgency) return false
      if (activePackage != other.activePackage) return false
      if (graphTopListing != other.graphTopListing) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      // A null field contributes 0, so a null and a value whose hash is 0 give the same hash;
      // equals still tells them apart.
      result = 31 * result + (description?.hashCode() ?: 0)
      result = 31 * result + (brokerAgency?.hashCode() ?: 0)
      result = 31 * result + (activePackage?.hashCode() ?: 0)
      result = 31 * result + graphTopListing.hashCode()
      return result
    }

    override fun toString(): String = "Listing(__typename=$__typename, id=$id, description=$description, brokerAgency=$brokerAgency, activePackage=$activePackage, graphTopListing=$graphTopListing)"
  }

  data class BrokerAgency2(
    val __typename: String,
    val name: String,
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BrokerAgency2) return false

      if (__typename != other.__typename) return false
      if (name != other.name) return false
      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + id.hashCode()
      return result
    }

    override fun toString(): String = "BrokerAgency(__typename=$__typename, name=$name, id=$id)"
  }

  companion object {
    /**
     * A getter, so the literal is produced on each read. The \$ escapes keep $categories as a
     * GraphQL variable rather than Kotlin interpolation, and the GraphTopListing fragment asks for
     * at most 10 images per listing.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AndroidTopList(\$categories: [ToplistCategory!]) { toplist(categories: \$categories) { __typename category title hits { __typename title description listing { __typename id description brokerAgency { __typename name id } activePackage ...GraphTopListing } } } }  fragment GraphImage on ListingImage { __typename filename lqip { __typename base64 } originalWidth originalHeight }  fragment GraphTopListingImageResults on ListingImageResults { __typename total images { __typename ...GraphImage } }  fragment GraphTopListing on ActivePropertyListing { __typename id images(limit: 10) { __typename ...GraphTopListingImageResults } }"

    /**
     * obj() wraps ToplistDataAdapter so that the JSON object around Data2 is opened and closed
     * around its fields.
     */
    val ADAPTER: Adapter<AndroidTopListQuery.Data2> = ToplistDataAdapter.obj()

    /**
     * Built once from ObjectTypes.queryType and ToplistFields.rootFields.
     */
    val ROOT_FIELD: CompiledField = CompiledField
        .Builder("data", ObjectTypes.queryType)
        .selections(ToplistFields.rootFields)
        .build()
  }
}
