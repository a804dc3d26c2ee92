/*
 * Serialises a SaleSearchInput as the fields of a GraphQL input object in Apollo JSON; reading it
 * back is refused. toJson visits the fields in a fixed order and writes a field only when its
 * Optional is Present. An Absent field therefore leaves no key at all, whereas a Present null
 * writes the key with a null value. Structured fields use object, enum or list adapters, and
 * numeric bounds use nullable Int or Double adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.DistanceInput
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.PriceChangeRestriction

object ListingFilterAdapter : Adapter<SaleSearchInput> {
  /**
   * Decoding always throws, so this adapter only serves to write query variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaleSearchInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only keys and values, with no beginObject or endObject, so the caller has to open and
   * close the surrounding JSON object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaleSearchInput,
  ) {
    // Each block follows one pattern: test for Present, write the name, then let present() unwrap
    // the Optional and nullable() accept a Present(null), which is written as JSON null. The cast
    // only restates the Present type for the adapter chain.
    if (value.boundingBox is Optional.Present) {
      writer.name("boundingBox")
      CoordinateBoundsAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, (value.boundingBox as Optional.Present<BoundingBox3?>)) 
    }
    if (value.distance is Optional.Present) {
      writer.name("distance")
      DistanceInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, (value.distance as Optional.Present<DistanceInput?>)) 
    }
    if (value.expandLocations is Optional.Present) {
      writer.name("expandLocations")
      ExpandLocationsDistanceAdapter.nullable().present().toJson(writer,
          customScalarAdapters, (value.expandLocations as Optional.Present<ExpandLocationsDistance?>)) 
    }
    if (value.feeMax is Optional.Present) {
      writer.name("feeMax")
      // Each numeric bound is written on its own, without reference to its partner, so either one
      // can be sent alone.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.feeMax) 
    }
    if (value.feeMin is Optional.Present) {
      writer.name("feeMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.feeMin) 
    }
    if (value.geoTiles is Optional.Present) {
      writer.name("geoTiles")
      // A Present(null) list is written as null and a Present(emptyList()) as [], so the two reach
      // the server differently.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.geoTiles) 
    }
    if (value.geometries is Optional.Present) {
      writer.name("geometries")
      // Geometry elements go through AnyAdapter, so their JSON shape follows each element's
      // runtime type; a map, for instance, becomes an object.
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, (value.geometries as Optional.Present<List<Any>?>)) 
    }
    if (value.housingFormGroups is Optional.Present) {
      writer.name("housingFormGroups")
      HousingFormGroupAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.housingFormGroups) 
    }
    if (value.landAreaMax is Optional.Present) {
      writer.name("landAreaMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.landAreaMax) 
    }
    if (value.landAreaMin is Optional.Present) {
      writer.name("landAreaMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.landAreaMin) 
    }
    if (value.livingAreaMax is Optional.Present) {
      writer.name("livingAreaMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.livingAreaMax) 
    }
    if (value.livingAreaMin is Optional.Present) {
      writer.name("livingAreaMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.livingAreaMin) 
    }
    if (value.locationIds is Optional.Present) {
      writer.name("locationIds")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.locationIds) 
    }
    if (value.locationSlugs is Optional.Present) {
      writer.name("locationSlugs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.locationSlugs) 
    }
    if (value.priceChange is Optional.Present) {
      writer.name("priceChange")
      PriceChangeRestrictionAdapter.nullable().present().toJson(writer,
          customScalarAdapters, (value.priceChange as Optional.Present<PriceChangeRestriction?>)) 
    }
    if (value.priceMax is Optional.Present) {
      writer.name("priceMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.priceMax) 
    }
    if (value.priceMin is Optional.Present) {
      writer.name("priceMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.priceMin) 
    }
    if (value.roomsMax is Optional.Present) {
      writer.name("roomsMax")
      // Room bounds are doubles, unlike the Int bounds around them, so a value such as 2.5 is sent
      // as it is.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.roomsMax) 
    }
    if (value.roomsMin is Optional.Present) {
      writer.name("roomsMin")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.roomsMin) 
    }
    if (value.soldSince is Optional.Present) {
      writer.name("soldSince")
      // soldSince also goes through an Any adapter, so its JSON form depends on the type of the
      // value it holds.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.soldSince) 
    }
    if (value.squareMeterPriceMax is Optional.Present) {
      writer.name("squareMeterPriceMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.squareMeterPriceMax) 
    }
    if (value.squareMeterPriceMin is Optional.Present) {
      writer.name("squareMeterPriceMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.squareMeterPriceMin) 
    }
  }
}
