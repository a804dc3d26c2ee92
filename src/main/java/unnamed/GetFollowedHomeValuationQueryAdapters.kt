/*
 * Provides two response adapters of GetFollowedHomeValuationQuery.
 * GetFollowedHomeValuationMeAdapter reads me and hands myHomeFollowedHome to
 * GetFollowedHomeValuationFollowedHomeAdapter, which rewinds to pick a fragment.
 * ValuationTypeAdapter reads __typename, rewinds, then lets MyHomeFollowedHomeValuationAdapter
 * read the same object for the fragment fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/*
 * The adapters of GetFollowedHomeValuationQuery that its Data and followed-home adapters name but
 * the tree does not hold.
 */

/** `me { __typename myHomeFollowedHome(id: $id) { ... } }` */
object GetFollowedHomeValuationMeAdapter : Adapter<GetFollowedHomeValuationQuery.Me> {
  private val RESPONSE_NAMES = listOf("__typename", "myHomeFollowedHome")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedHomeValuationQuery.Me {
    var typename: String? = null
    var followedHome: GetFollowedHomeValuationQuery.MyHomeFollowedHome? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the followed-home object, which that adapter needs because it calls
        // rewind in each fragment branch that matches.
        1 -> followedHome = GetFollowedHomeValuationFollowedHomeAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename is checked before myHomeFollowedHome, so the first absent one in that order is
    // the one missingField reports.
    return GetFollowedHomeValuationQuery.Me(
      __typename = typename ?: missingField(reader, "__typename"),
      myHomeFollowedHome = followedHome ?: missingField(reader, "myHomeFollowedHome"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedHomeValuationQuery.Me) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("myHomeFollowedHome")
    GetFollowedHomeValuationFollowedHomeAdapter.obj(true).toJson(writer, customScalarAdapters, value.myHomeFollowedHome)
  }
}

/** `valuation { __typename ...GraphMyHomeFollowedValuation }` */
object ValuationTypeAdapter : Adapter<GetFollowedHomeValuationQuery.Valuation> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedHomeValuationQuery.Valuation {
    var typename: String? = null
    // This plain while loop stops as soon as selectName returns anything other than 0.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinding returns the reader to the start of the valuation object so the fragment adapter
    // sees every field, and the reader passed in has to support rewind.
    reader.rewind()
    val valuation = MyHomeFollowedHomeValuationAdapter.fromJson(reader, customScalarAdapters)
    // The fragment is parsed before __typename is checked, so a missing __typename throws only
    // after that parse.
    return GetFollowedHomeValuationQuery.Valuation(typename ?: missingField(reader, "__typename"), valuation)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedHomeValuationQuery.Valuation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields are written flat beside __typename, in the same object.
    MyHomeFollowedHomeValuationAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeFollowedValuation)
  }
}
