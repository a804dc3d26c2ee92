package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.SellerPackageRecommendationEnum
import com.apollographql.apollo.api.json.JsonWriter

internal object PackageRecommendationAdapter : ResponseAdapter2<ListingFragment.PackageRecommendation> {
    val RESPONSE_NAMES = listOf("__typename", "packageCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingFragment.PackageRecommendation {
        var typename: String? = null
        var packageCode: SellerPackageRecommendationEnum? = null

        while (true) {
            // selectName returns the index of the key in RESPONSE_NAMES, so keys may come in any
            // order; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> packageCode = SellerPackageRecommendationEnumAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: a key that never appeared makes missingField throw instead of
        // building an object with a null.
        return ListingFragment.PackageRecommendation(
            typename = typename ?: missingField(reader, "__typename"),
            packageCode = packageCode ?: missingField(reader, "packageCode")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingFragment.PackageRecommendation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("packageCode")
        SellerPackageRecommendationEnumAdapter.toJson(writer, customScalarAdapters, value.packageCode)
    }
}
