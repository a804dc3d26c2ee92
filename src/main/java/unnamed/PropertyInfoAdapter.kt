/*
 * Converts FollowedHomeDetails to and from JSON. fromJson matches each name by its position in
 * FIELD_NAMES. It decodes nested objects through their own adapters and scalars through nullable
 * built-in adapters, and stops when no further known name is found. Only __typename and condition
 * are required; the other seven stay null when absent. toJson writes all nine names in the same
 * order, including those whose value is null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object PropertyInfoAdapter : Adapter<FollowedHomeDetails> {
  /**
   * A name's position is its branch number in fromJson's when, so inserting a name shifts every
   * later index and both must change together.
   */
  private val FIELD_NAMES = listOf(
    "__typename",
    "condition",
    "constructionYear",
    "landArea",
    "livingArea",
    "monthlyFee",
    "numberOfRooms",
    "supplementalArea",
    "tenure"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FollowedHomeDetails {
    var typename: String? = null
    var condition: FollowedHomeDetails.Condition1? = null
    var constructionYear: Int? = null
    var landArea: FollowedHomeDetails.LandArea? = null
    var livingArea: FollowedHomeDetails.LivingArea? = null
    var monthlyFee: FollowedHomeDetails.MonthlyFee? = null
    var numberOfRooms: Double? = null
    var supplementalArea: FollowedHomeDetails.SupplementalArea? = null
    var tenure: FollowedHomeDetails.Tenure1? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // condition has no nullable() wrapper, so it expects an object, unlike the nested fields
        // below that accept a JSON null.
        1 -> condition = TypenameRefAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> constructionYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) turns the object adapter into a buffered one, and nullable() passes a JSON
        // null through as null. tenure is the only nested field that uses obj() without that flag.
        3 -> landArea = ResponseWrapperAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        4 -> livingArea = FollowedHomeDetailsLivingAreaAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        5 -> monthlyFee = FollowedHomeDetailsMonthlyFeeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        6 -> numberOfRooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        7 -> supplementalArea = NamedEntityAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        8 -> tenure = SymbolAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only these two fields are checked here; a missing constructionYear, area, fee or tenure just
    // leaves null in the result.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (condition == null) {
      missingField(reader, "condition")
    }
    return FollowedHomeDetails(
      __typename = typename,
      condition = condition,
      constructionYear = constructionYear,
      landArea = landArea,
      livingArea = livingArea,
      monthlyFee = monthlyFee,
      numberOfRooms = numberOfRooms,
      supplementalArea = supplementalArea,
      tenure = tenure
    )
  }

  /**
   * Every name is written even when its value is null, so the output always carries nine keys,
   * with null for the absent optional ones.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      FollowedHomeDetails) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // condition is written without a null path, which matches fromJson's rule that it must be
    // present.
    writer.name("condition")
    TypenameRefAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.condition)
    writer.name("constructionYear")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.constructionYear)
    writer.name("landArea")
    ResponseWrapperAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.landArea)
    writer.name("livingArea")
    FollowedHomeDetailsLivingAreaAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.livingArea)
    writer.name("monthlyFee")
    FollowedHomeDetailsMonthlyFeeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.monthlyFee)
    writer.name("numberOfRooms")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numberOfRooms)
    writer.name("supplementalArea")
    NamedEntityAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.supplementalArea)
    writer.name("tenure")
    SymbolAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tenure)
  }
}
