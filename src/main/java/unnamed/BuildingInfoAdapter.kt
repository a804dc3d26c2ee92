/*
 * Converts the building details of the off-market details query between JSON and
 * ApartmentBuildingDetails for Apollo. fromJson collects the fields in any order into nullable
 * locals and then builds the object. toJson writes the same five fields in a fixed order, handing
 * the year span and tenure to their own adapters wrapped with obj().
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import unnamed.OffMarketDetailsQuery.Details1 as ApartmentBuildingDetails
import unnamed.OffMarketDetailsQuery.ConstructionYearSpan1 as ApartmentBuildingConstructionYearSpan
import unnamed.OffMarketDetailsQuery.Tenure1 as ApartmentBuildingTenure

public object BuildingInfoAdapter : Adapter<ApartmentBuildingDetails> {
  /**
   * Each name's index here is its branch number in fromJson, so reordering this list means
   * renumbering those branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "constructionYearSpan",
    "numberOfApartments",
    "numberOfFloors",
    "tenure"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApartmentBuildingDetails {
    var _typename: String? = null
    var constructionYearSpan: ApartmentBuildingConstructionYearSpan? = null
    var numberOfApartments: Int? = null
    var numberOfFloors: Int? = null
    var tenure: ApartmentBuildingTenure? = null
    while(true) {
      // selectName gives the listed index of the next field, or a number outside 0..4 once none
      // remains, which breaks the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> constructionYearSpan =
            OffMarketDetailsConstructionYearSpan1Adapter.instance.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> numberOfApartments = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> numberOfFloors = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> tenure = ApartmentBuildingTenureAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename, numberOfApartments and tenure are required, so missingField throws if one never
    // appeared; constructionYearSpan and numberOfFloors may stay null.
    return ApartmentBuildingDetails(
      __typename = _typename ?: missingField(reader, "__typename"),
      constructionYearSpan = constructionYearSpan,
      numberOfApartments = numberOfApartments ?: missingField(reader, "numberOfApartments"),
      numberOfFloors = numberOfFloors,
      tenure = tenure ?: missingField(reader, "tenure")
    )
  }

  /**
   * Only names and values are written, so the object must already be open on writer, as the obj()
   * wrapper arranges.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ApartmentBuildingDetails) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("constructionYearSpan")
    OffMarketDetailsConstructionYearSpan1Adapter.instance.obj().nullable().toJson(writer, customScalarAdapters, value.constructionYearSpan)
    writer.name("numberOfApartments")
    IntAdapter.toJson(writer, customScalarAdapters, value.numberOfApartments)
    writer.name("numberOfFloors")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfFloors)
    writer.name("tenure")
    ApartmentBuildingTenureAdapter.obj().toJson(writer, customScalarAdapters, value.tenure)
  }
}
