package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object OffMarketSearchBuildingHousingFormAdapter : com.apollographql.apollo.api.Adapter<OffMarketSearchBuildingQuery.HousingForm> {
  val RESPONSE_FIELDS = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OffMarketSearchBuildingQuery.HousingForm {
    var typename: kotlin.String? = null
    // Only __typename is kept here, and any selectName result other than 0 ends the loop.
    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field loop has already consumed part of the object, so rewinding lets
    // GraphHousingFormAdapter read the same object again from its start.
    reader.rewind()
    val graphHousingForm = GraphHousingFormAdapter.fromJson(reader, customScalarAdapters)

    return OffMarketSearchBuildingQuery.HousingForm(
        __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
    graphHousingForm = graphHousingForm
        )
  }

  /**
   * Writes __typename, then GraphHousingFormAdapter appends its own fields to the same object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OffMarketSearchBuildingQuery.HousingForm) {
    writer.name("__typename")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
  }
}
