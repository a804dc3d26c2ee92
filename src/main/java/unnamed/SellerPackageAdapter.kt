/*
 * Converts a SellerPackageRecommendation to and from JSON with two required fields. fromJson
 * collects __typename and packageCode by index and then builds the object. toJson writes both
 * fields in the same order and delegates the enum to SellerPackageRecommendationEnumAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.SellerPackageRecommendationEnum

public object SellerPackageAdapter : Adapter<AndroidGetSoldPropertyTimelineQuery.SellerPackageRecommendation> {
  /**
   * Indices 0 and 1 here are the branch numbers in fromJson, so the list and the branches must
   * change together.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "packageCode",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetSoldPropertyTimelineQuery.SellerPackageRecommendation {
    var __typename: String? = null
    var packageCode: SellerPackageRecommendationEnum? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // A repeated key overwrites the earlier value.
        1 -> packageCode =
            SellerPackageRecommendationEnumAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required: missingField is called for whichever one the loop never filled,
    // and __typename is checked first.
    return AndroidGetSoldPropertyTimelineQuery.SellerPackageRecommendation(
      __typename = __typename ?: missingField(reader, "__typename"),
      packageCode = packageCode ?: missingField(reader, "packageCode")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetSoldPropertyTimelineQuery.SellerPackageRecommendation,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("packageCode")
    SellerPackageRecommendationEnumAdapter.toJson(writer, customScalarAdapters,
        value.packageCode)
  }
}
