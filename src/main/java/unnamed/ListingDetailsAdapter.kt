/*
 * Converts an OnActivePropertyListing to and from JSON. fromJson reads the object's names in turn,
 * maps each to its position in RESPONSE_NAMES and hands the value to that field's adapter; after
 * the loop, four required fields are checked before the listing is built. toJson writes all nine
 * fields in RESPONSE_NAMES order with the same adapters, so nullable fields are written as JSON
 * null rather than left out.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import unnamed.AndroidGetSoldPropertyTimelineQuery.BuildingHistory
import unnamed.AndroidGetSoldPropertyTimelineQuery.EnergyClassification
import unnamed.AndroidGetSoldPropertyTimelineQuery.OnActivePropertyListing
import unnamed.AndroidGetSoldPropertyTimelineQuery.SaleHistory

object ListingDetailsAdapter : Adapter<OnActivePropertyListing> {
  /**
   * The order matters: selectName returns a position in this list and the when branches below
   * depend on those positions, so inserting or reordering names would send values to the wrong
   * adapter.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "biddingStarted",
      "daysOnTorlenor",
      "formattedFloor",
      "isNewConstruction",
      "publishedAt",
      "timesViewed",
      "energyClassification",
      "saleHistory",
      "buildingHistory"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnActivePropertyListing {
    var biddingStarted: Boolean? = null
    var daysOnTorlenor: Int? = null
    var formattedFloor: String? = null
    var isNewConstruction: Boolean? = null
    var publishedAt: Double? = null
    var timesViewed: Int? = null
    var energyClassification: EnergyClassification? = null
    var saleHistory: List<SaleHistory>? = null
    var buildingHistory: List<BuildingHistory>? = null

    // A key that appears twice is read twice, and the later value replaces the earlier one because
    // each branch only reassigns.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            biddingStarted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 ->
            daysOnTorlenor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 ->
            formattedFloor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 ->
            isNewConstruction = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 ->
            publishedAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().fromJson(reader,
                customScalarAdapters)
        5 ->
            timesViewed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 ->
            energyClassification = EnergyClassificationAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        7 ->
            saleHistory = TypenameAdapter.obj(true).list().fromJson(reader,
                customScalarAdapters)
        8 ->
            buildingHistory = ContentAdapter.obj(true).list().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // Required fields are still null when absent, and these checks end the read before
    // construction. Nullable fields are not checked, so an absent daysOnTorlenor simply becomes
    // null. An empty saleHistory or buildingHistory list passes.
    biddingStarted ?: missingField(reader, "biddingStarted")

    isNewConstruction ?: missingField(reader, "isNewConstruction")

    saleHistory ?: missingField(reader, "saleHistory")

    buildingHistory ?: missingField(reader, "buildingHistory")

    // The elvis checks above have smart-cast the four required locals to non-null, while the five
    // optional ones pass through as read.
    return OnActivePropertyListing(
        biddingStarted = biddingStarted,
        daysOnTorlenor = daysOnTorlenor,
        formattedFloor = formattedFloor,
        isNewConstruction = isNewConstruction,
        publishedAt = publishedAt,
        timesViewed = timesViewed,
        energyClassification = energyClassification,
        saleHistory = saleHistory,
        buildingHistory = buildingHistory
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnActivePropertyListing,
  ) {
    // Every field is written, required or not; each value needs writer.name before it, and the
    // names must match RESPONSE_NAMES for fromJson to read this output back.
    writer.name("biddingStarted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.biddingStarted)

    writer.name("daysOnTorlenor")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysOnTorlenor)

    writer.name("formattedFloor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedFloor)

    writer.name("isNewConstruction")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewConstruction)

    writer.name("publishedAt")
    // Uses the same DateTimeScalar lookup as fromJson, so reading and writing go through one
    // registered adapter.
    customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().toJson(writer,
        customScalarAdapters, value.publishedAt)

    writer.name("timesViewed")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.timesViewed)

    writer.name("energyClassification")
    EnergyClassificationAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.energyClassification)

    writer.name("saleHistory")
    TypenameAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.saleHistory)

    writer.name("buildingHistory")
    ContentAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.buildingHistory)
  }
}
