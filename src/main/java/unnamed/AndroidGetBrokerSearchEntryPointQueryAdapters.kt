// Written for the build: the pieces of AndroidGetBrokerSearchEntryPointQuery that it and its adapters name and the
// tree did not hold: the variables writer, the brokerSearchAdVTwo object (__typename beside the GraphBrokerSearchAd
// spread, read by GraphBrokerSearchAdAdapter), the profile image object and the fragment's selections.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj

/**
 * Writes the query's variables; the only one is brokerSearchInput, written as an object by
 * BrokerSearchIdAdapter.
 */
internal class BrokerSearchInputAdapter {
  /**
   * Writes one name and value pair into an object the caller has already opened, so it adds no
   * braces.
   */
  fun writeInput(writer: JsonWriter, value: AndroidGetBrokerSearchEntryPointQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("brokerSearchInput")
    BrokerSearchIdAdapter.obj().toJson(writer, customScalarAdapters, value.brokerSearchInput)
  }

  companion object {
    /**
     * One shared instance; the class keeps no state, so every caller can reuse it.
     */
    val instance = BrokerSearchInputAdapter()
  }
}

/**
 * Pairs the __typename with the GraphBrokerSearchAd fragment. build ignores its middle argument
 * and uses !! on the fragment, so it throws if the fragment comes back null. typenameOf and
 * fragmentOf take the two parts back out of a value.
 */
internal val BrokerSearchAdVTwoAdapter: Adapter<AndroidGetBrokerSearchEntryPointQuery.BrokerSearchAdVTwo> = TypenameFragmentWrapperAdapter(
  GraphBrokerSearchAdAdapter, build = { t, _, f -> AndroidGetBrokerSearchEntryPointQuery.BrokerSearchAdVTwo(t, f!!) },
  typenameOf = { it.__typename }, fragmentOf = { it.graphBrokerSearchAd },
)

/** profileImages { __typename url } */
object GraphBrokerSearchAdProfileImageAdapter : Adapter<GraphBrokerSearchAd.ProfileImage> {
  private val RESPONSE_NAMES = listOf("__typename", "url")

  // Both fields are read as non-null strings, in any order, until selectName returns neither 0 nor
  // 1.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBrokerSearchAd.ProfileImage {
    var typename: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // ProfileImage takes its arguments by position, typename first and then url; either one
    // missing makes missingField throw.
    return GraphBrokerSearchAd.ProfileImage(typename ?: missingField(reader, "__typename"), url ?: missingField(reader, "url"))
  }

  // Writes __typename and then url, in the same order as RESPONSE_NAMES, with no braces of its
  // own.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphBrokerSearchAd.ProfileImage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}

/** fragment GraphBrokerSearchAd on BrokerSearchAd { __typename profileImages { __typename url } brokerSearchParams { __typename locationIds } } */
object BrokerSearchAdFragmentSelections {
  /**
   * Follows the fragment text above. profileImages is a non-null list of non-null ProfileImage
   * objects, and locationIds is a non-null list of non-null strings. Each nested object starts
   * with __typename.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("profileImages", ObjectType.Builder("ProfileImage").build().notNull().list().notNull()).selections(listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    )).build(),
    CompiledField.Builder("brokerSearchParams", BrokerSearchParamsType.operationType).selections(listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("locationIds", GraphQLString.type.notNull().list().notNull()).build(),
    )).build(),
  )
}
