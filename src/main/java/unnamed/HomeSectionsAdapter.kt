/*
 * Reads and writes ButtonFragment.FilteredCalculators as JSON: a required __typename string plus
 * two required lists, featured and nonFeatured. The elements of these lists are handled by
 * TypenameWrappedAdapter and WrapperTypeAdapter, each wrapped with obj(true).list(). fromJson
 * keeps storing the field whose RESPONSE_NAMES index selectName returns, stops on any other value,
 * and then checks that every field is present. toJson emits the three fields in RESPONSE_NAMES
 * order.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter

object HomeSectionsAdapter : Adapter<ButtonFragment.FilteredCalculators> {
  val RESPONSE_NAMES = listOf("__typename", "featured", "nonFeatured")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonFragment.FilteredCalculators {
    var typename: String? = null
    var featured: List<ButtonFragment.Featured>? = null
    var nonFeatured: List<ButtonFragment.NonFeatured>? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> featured = TypenameWrappedAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        2 -> nonFeatured = WrapperTypeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField does not return, as the constructor's non-null use of these values shows. So
    // with several fields absent, the first one missing in this check order is the one reported.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (featured == null) {
      missingField(reader, "featured")
    }
    if (nonFeatured == null) {
      missingField(reader, "nonFeatured")
    }
    return ButtonFragment.FilteredCalculators(
      __typename = typename,
      featured = featured,
      nonFeatured = nonFeatured
    )
  }

  /**
   * Writes the pairs only. The caller opens and closes the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ButtonFragment.FilteredCalculators) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("featured")
    TypenameWrappedAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.featured)
    writer.name("nonFeatured")
    WrapperTypeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.nonFeatured)
  }
}
