/*
 * Converts the SearchForSaleListings part of AndroidMetaSearchForSaleQuery between JSON and its
 * model through Apollo's Adapter contract. Reading collects the five fields into nullable locals
 * in any order and then requires every one of them. Writing emits them in a fixed order. The
 * gaCustomParameters list is handled by FragmentTypenameAdapter3.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object PagedGaParametersAdapter :
        Adapter<AndroidMetaSearchForSaleQuery.SearchForSaleListings> {

            /**
             * The positions in this list are the indices matched in fromJson's when, so the two
             * must change together.
             */
            private val selectionNames = listOf("__typename", "total", "limit", "offset", "gaCustomParameters")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidMetaSearchForSaleQuery.SearchForSaleListings {
            var _typename: String? = null
                        var _total: Int? = null
                        var _limit: Int? = null
                        var _offset: Int? = null
                        var _gaCustomParameters: List<AndroidMetaSearchForSaleQuery.GaCustomParameter>? = null
                        // The labeled break leaves the while loop, not just the when, on any index
                        // outside 0..4.
                        loop@ while (true) {
              when (reader.selectName(selectionNames)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
                            2 -> _limit = IntAdapter.fromJson(reader, customScalarAdapters)
                            3 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
                            // obj(true) enables Apollo's buffered object reading. This lets the
                            // element adapter see a whole element before decoding it, so field
                            // order inside each element does not matter to it. toJson passes the
                            // same flag.
                            4 -> _gaCustomParameters = FragmentTypenameAdapter3.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            // Every field here is required. A response without offset throws from missingField
            // instead of defaulting to 0.
            return AndroidMetaSearchForSaleQuery.SearchForSaleListings(
                                    __typename = _typename ?: missingField(reader, "__typename"),
                                    total = _total ?: missingField(reader, "total"),
                                    limit = _limit ?: missingField(reader, "limit"),
                                    offset = _offset ?: missingField(reader, "offset"),
                                    gaCustomParameters = _gaCustomParameters ?: missingField(reader, "gaCustomParameters")
                                )
          }

  /**
   * Writes only names and values. The enclosing object is opened and closed by the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidMetaSearchForSaleQuery.SearchForSaleListings) {
    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("total")
                    IntAdapter.toJson(writer, customScalarAdapters, value.total)
                        writer.name("limit")
                    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
                        writer.name("offset")
                    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
                        writer.name("gaCustomParameters")
                    FragmentTypenameAdapter3.obj(true).list().toJson(writer, customScalarAdapters, value.gaCustomParameters)
          }
}
