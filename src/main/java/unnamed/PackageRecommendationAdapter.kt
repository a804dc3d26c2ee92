/*
 * Converts the seller package recommendation of AndroidGetListingQuery to and from JSON, covering
 * its type name and an enum package code. Reading loops over named fields until a name outside the
 * two expected ones appears, then insists both were seen.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.SellerPackageRecommendationEnum
import com.apollographql.apollo.api.json.JsonWriter

internal object ListingPackageRecommendationAdapter : Adapter<AndroidGetListingQuery.SellerPackageRecommendation> {
    /**
     * The index of each name is what selectName returns, and the when branches rely on that order.
     */
    val RESPONSE_NAMES = listOf("__typename", "packageCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.SellerPackageRecommendation {
        var typename: String? = null
        var packageCode: SellerPackageRecommendationEnum? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Parsing the enum is handed to SellerPackageRecommendationEnumAdapter, so how
                // unknown codes are handled depends on that adapter.
                1 -> packageCode = SellerPackageRecommendationEnumAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If either field was absent, missingField throws rather than returning a half-filled
        // recommendation.
        return AndroidGetListingQuery.SellerPackageRecommendation(
            __typename = typename ?: missingField(reader, "__typename"),
            packageCode = packageCode ?: missingField(reader, "packageCode")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.SellerPackageRecommendation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Both fields are always written, in this fixed order.
        writer.name("packageCode")
        SellerPackageRecommendationEnumAdapter.toJson(writer, customScalarAdapters, value.packageCode)
    }
}
