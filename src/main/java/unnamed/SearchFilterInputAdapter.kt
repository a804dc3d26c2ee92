/*
 * Writes a ListingSearchUpcomingInput as GraphQL input JSON and refuses to read one. Every
 * property is an Optional. A property that is Present is written under its own name, in
 * alphabetical order, and one that is Absent is left out completely. Each value goes through an
 * adapter chain built at the call: the adapter for its type, then nullable() where null is
 * allowed, then present(), which unwraps the Optional. So Present(null) writes an explicit JSON
 * null, which the server can tell apart from a missing key.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.DistanceInput
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.Floor
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.Ternary

object SearchFilterInputAdapter: Adapter<ListingSearchUpcomingInput> {
  /**
   * Always throws IllegalStateException, because this type only ever travels from client to
   * server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")

  /**
   * Writes name/value pairs only, so the caller must open the JSON object before this call and
   * close it afterwards.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchUpcomingInput) {
    // The same check-then-cast pattern repeats for every field; the cast gives present() the exact
    // value type it needs.
    if (value.balcony is Optional.Present) {
      writer.name("balcony")
      // Example: Present(Ternary value) writes "balcony": followed by that value, Present(null)
      // writes "balcony": null, and Absent writes nothing.
      TernaryAdapter.nullable().present().toJson(writer, customScalarAdapters, (value.balcony as Optional.Present<Ternary?>))
    }
    if (value.boundingBox is Optional.Present) {
      writer.name("boundingBox")
      // obj(false) puts the bounds fields inside their own nested braces; the value type passed in
      // is BoundingBox3.
      CoordinateBoundsAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, (value.boundingBox as Optional.Present<BoundingBox3?>))
    }
    if (value.coastlineDistanceMax is Optional.Present) {
      writer.name("coastlineDistanceMax")
      // NullableIntAdapter already accepts null, so Int fields need no nullable() wrapper; each
      // Min and Max is checked and written on its own.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.coastlineDistanceMax as Optional.Present<Int?>))
    }
    if (value.coastlineDistanceMin is Optional.Present) {
      writer.name("coastlineDistanceMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.coastlineDistanceMin as Optional.Present<Int?>))
    }
    if (value.constructionYearMax is Optional.Present) {
      writer.name("constructionYearMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.constructionYearMax as Optional.Present<Int?>))
    }
    if (value.constructionYearMin is Optional.Present) {
      writer.name("constructionYearMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.constructionYearMin as Optional.Present<Int?>))
    }
    if (value.distance is Optional.Present) {
      writer.name("distance")
      // Nested object like boundingBox, written by DistanceInputAdapter inside its own braces.
      DistanceInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, (value.distance as Optional.Present<DistanceInput?>))
    }
    if (value.elevator is Optional.Present) {
      writer.name("elevator")
      TernaryAdapter.nullable().present().toJson(writer, customScalarAdapters, (value.elevator as Optional.Present<Ternary?>))
    }
    if (value.expandLocations is Optional.Present) {
      writer.name("expandLocations")
      // Same nullable-then-present chain as the Ternary fields, built on
      // ExpandLocationsDistanceAdapter.
      ExpandLocationsDistanceAdapter.nullable().present().toJson(writer, customScalarAdapters, (value.expandLocations as Optional.Present<ExpandLocationsDistance?>))
    }
    if (value.feeMax is Optional.Present) {
      writer.name("feeMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.feeMax as Optional.Present<Int?>))
    }
    if (value.feeMin is Optional.Present) {
      writer.name("feeMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.feeMin as Optional.Present<Int?>))
    }
    if (value.floor is Optional.Present) {
      writer.name("floor")
      FloorAdapter.nullable().present().toJson(writer, customScalarAdapters, (value.floor as Optional.Present<Floor?>))
    }
    if (value.geoTiles is Optional.Present) {
      writer.name("geoTiles")
      // nullable() sits outside list(), so the list itself may be null but each element is written
      // with the non-null StringAdapter; Present(listOf of two strings) writes a JSON array of two
      // strings.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, (value.geoTiles as Optional.Present<List<String>?>))
    }
    if (value.geometries is Optional.Present) {
      writer.name("geometries")
      // AnyAdapter writes each element according to its runtime type, so the entries of geometries
      // go out as they are.
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, (value.geometries as Optional.Present<List<Any>?>))
    }
    if (value.housingFormGroups is Optional.Present) {
      writer.name("housingFormGroups")
      // Each element of the list is written by HousingFormGroupAdapter.
      HousingFormGroupAdapter.list().nullable().present().toJson(writer, customScalarAdapters, (value.housingFormGroups as Optional.Present<List<HousingFormGroup>?>))
    }
    if (value.keywords is Optional.Present) {
      writer.name("keywords")
      // A single nullable string, not a list, unlike geoTiles and tags.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.keywords as Optional.Present<String?>))
    }
    if (value.landAreaMax is Optional.Present) {
      writer.name("landAreaMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.landAreaMax as Optional.Present<Int?>))
    }
    if (value.landAreaMin is Optional.Present) {
      writer.name("landAreaMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.landAreaMin as Optional.Present<Int?>))
    }
    if (value.livingAreaMax is Optional.Present) {
      writer.name("livingAreaMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.livingAreaMax as Optional.Present<Int?>))
    }
    if (value.livingAreaMin is Optional.Present) {
      writer.name("livingAreaMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.livingAreaMin as Optional.Present<Int?>))
    }
    if (value.locationIds is Optional.Present) {
      writer.name("locationIds")
      // The same String-list chain as geoTiles; the ids and the slugs below are written
      // independently, so both can be sent at once.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, (value.locationIds as Optional.Present<List<String>?>))
    }
    if (value.locationSlugs is Optional.Present) {
      writer.name("locationSlugs")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, (value.locationSlugs as Optional.Present<List<String>?>))
    }
    if (value.newConstruction is Optional.Present) {
      writer.name("newConstruction")
      TernaryAdapter.nullable().present().toJson(writer, customScalarAdapters, (value.newConstruction as Optional.Present<Ternary?>))
    }
    if (value.owned is Optional.Present) {
      writer.name("owned")
      TernaryAdapter.nullable().present().toJson(writer, customScalarAdapters, (value.owned as Optional.Present<Ternary?>))
    }
    if (value.priceMax is Optional.Present) {
      writer.name("priceMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.priceMax as Optional.Present<Int?>))
    }
    if (value.priceMin is Optional.Present) {
      writer.name("priceMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.priceMin as Optional.Present<Int?>))
    }
    if (value.roomsMax is Optional.Present) {
      writer.name("roomsMax")
      // Rooms bounds use NullableDoubleAdapter, so fractional values such as 2.5 can be sent,
      // unlike the other Max and Min fields, which are Int.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, (value.roomsMax as Optional.Present<Double?>))
    }
    if (value.roomsMin is Optional.Present) {
      writer.name("roomsMin")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, (value.roomsMin as Optional.Present<Double?>))
    }
    if (value.squareMeterPriceMax is Optional.Present) {
      writer.name("squareMeterPriceMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.squareMeterPriceMax as Optional.Present<Int?>))
    }
    if (value.squareMeterPriceMin is Optional.Present) {
      writer.name("squareMeterPriceMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.squareMeterPriceMin as Optional.Present<Int?>))
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      // Same String-list chain as geoTiles.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, (value.tags as Optional.Present<List<String>?>))
    }
    if (value.teaser is Optional.Present) {
      writer.name("teaser")
      TernaryAdapter.nullable().present().toJson(writer, customScalarAdapters, (value.teaser as Optional.Present<Ternary?>))
    }
    if (value.waterDistanceMax is Optional.Present) {
      writer.name("waterDistanceMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.waterDistanceMax as Optional.Present<Int?>))
    }
    if (value.waterDistanceMin is Optional.Present) {
      writer.name("waterDistanceMin")
      // Last field; the method returns without closing the object, which stays with the caller.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.waterDistanceMin as Optional.Present<Int?>))
    }
  }
}
