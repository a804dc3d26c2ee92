/*
 * Converts a listing broker agency's Entitlements object between response JSON and its model. It
 * joins two named fields with a fragment that FeatureFlagsAdapter reads from the same JSON object.
 * fromJson first takes __typename and the optional galleryPromotion, then rewinds and hands the
 * whole object to that adapter. toJson writes both fields and then lets the same adapter add its
 * own fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

public object GalleryPromotionAdapter : Adapter<GraphListingBrokerAgency.Entitlements> {
  private val RESPONSE_NAMES = listOf<String>("__typename", "galleryPromotion")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphListingBrokerAgency.Entitlements {
    var typename: String? = null
    var galleryPromotion: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // A missing or null galleryPromotion stays null; unlike __typename, it is never checked
        // with missingField.
        1 -> galleryPromotion = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding goes back to the start of this object so the fragment adapter can pick its own
    // fields; without it, the reader would already be past them.
    reader.rewind()
    val entitlements = FeatureFlagsAdapter.fromJson(reader, customScalarAdapters)
    return GraphListingBrokerAgency.Entitlements(
      __typename = typename ?: run {
        missingField(reader, "__typename")
      },
      galleryPromotion = galleryPromotion,
      graphBrokerAgencyEntitlements = entitlements,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphListingBrokerAgency.Entitlements,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("galleryPromotion")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.galleryPromotion)
    FeatureFlagsAdapter.toJson(writer, customScalarAdapters, value.graphBrokerAgencyEntitlements)
  }
}
