/*
 * Converts a search-profile match between JSON and PaginatedMatchesModel.SearchProfileMatch.
 * fromJson collects __typename, card, tier and reasons by their index in RESPONSE_NAMES until
 * selectName yields any other index. It then requires all four, passing the first absent one to
 * missingField. toJson writes the same four fields in list order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.SearchProfileMatchTierEnum
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object SearchProfileMatchAdapter : Adapter<PaginatedMatchesModel.SearchProfileMatch> {
  val RESPONSE_NAMES = listOf("__typename", "card", "tier", "reasons")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedMatchesModel.SearchProfileMatch? {
    var __typename: String? = null
    var card: PaginatedMatchesModel.ProjectUnitElement? = null
    var tier: SearchProfileMatchTierEnum? = null
    var reasons: List<*>? = null
    loop@ while (true) {
      val __selectedIndex = reader.selectName(RESPONSE_NAMES)
      when (__selectedIndex) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // card is read through ElementAdapter and cast to ProjectUnitElement, so a non-null
        // element of any other type fails the cast with ClassCastException.
        1 -> card = ElementAdapter.obj(true).fromJson(reader, customScalarAdapters) as PaginatedMatchesModel.ProjectUnitElement?
        2 -> tier = SearchProfileMatchTierAdapter.fromJson(reader, customScalarAdapters)
        // The cast only checks that the result is a List; the element type stays erased as
        // List<*>.
        3 -> reasons = KeyLabelAdapter.obj().list().fromJson(reader, customScalarAdapters) as List<*>?
        else -> break@loop
      }
    }
    // The checks run in field order, so when several fields are missing, __typename is reported
    // first, then card, tier and reasons.
    if (__typename == null) {
      com.apollographql.apollo.api.missingField(reader, "__typename")
      Assertions.unreachable()
      return null
    }
    if (card == null) {
      com.apollographql.apollo.api.missingField(reader, "card")
      Assertions.unreachable()
      return null
    }
    if (tier == null) {
      com.apollographql.apollo.api.missingField(reader, "tier")
      Assertions.unreachable()
      return null
    }
    if (reasons == null) {
      com.apollographql.apollo.api.missingField(reader, "reasons")
      Assertions.unreachable()
      return null
    }
    return PaginatedMatchesModel.SearchProfileMatch(
      __typename = __typename,
      card = card,
      tier = tier,
      reasons = reasons
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedMatchesModel.SearchProfileMatch) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("card")
    ElementAdapter.obj(true).toJson(writer, customScalarAdapters, value.card)
    writer.name("tier")
    SearchProfileMatchTierAdapter.toJson(writer, customScalarAdapters, value.tier)
    writer.name("reasons")
    KeyLabelAdapter.obj().list().toJson(writer, customScalarAdapters, value.reasons)
  }
}
