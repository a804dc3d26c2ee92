package unnamed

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

/**
 * Writes the search filter as GraphQL input. A field left Absent is omitted entirely, while
 * Present(null) is sent as an explicit null, so the two are not the same.
 */
object SearchFilterInputAdapter: ResponseAdapter2<ListingSearchUpcomingInput> {
  /**
   * Input types are only ever sent, never read from a response, so reading one is a programming
   * error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs and never opens or closes the object; the caller supplies the
   * braces. Fields go out in alphabetical order, with Max before Min.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchUpcomingInput) {
    if (value.balcony is Optional.Present) {
      // The name and its value stay in the same branch, because a name written without a value
      // would leave the JSON malformed.
      writer.name("balcony")
      TernaryAdapter.nullable().present().toJson(writer, customScalarAdapters, value.balcony)
    }
    if (value.boundingBox is Optional.Present) {
      writer.name("boundingBox")
      // Nested objects go through CoordinateBoundsAdapter wrapped in _obj, and the outer _nullable
      // allows Present(null).
      CoordinateBoundsAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.boundingBox)
    }
    if (value.coastlineDistanceMax is Optional.Present) {
      writer.name("coastlineDistanceMax")
      // Present(null) writes "coastlineDistanceMax": null. Present(500) writes 500.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.coastlineDistanceMax)
    }
    if (value.coastlineDistanceMin is Optional.Present) {
      writer.name("coastlineDistanceMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.coastlineDistanceMin)
    }
    if (value.constructionYearMax is Optional.Present) {
      writer.name("constructionYearMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.constructionYearMax)
    }
    if (value.constructionYearMin is Optional.Present) {
      writer.name("constructionYearMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.constructionYearMin)
    }
    if (value.distance is Optional.Present) {
      writer.name("distance")
      DistanceInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.distance)
    }
    if (value.elevator is Optional.Present) {
      writer.name("elevator")
      TernaryAdapter.nullable().present().toJson(writer, customScalarAdapters, value.elevator)
    }
    if (value.expandLocations is Optional.Present) {
      writer.name("expandLocations")
      ExpandLocationsDistanceAdapter.nullable().present().toJson(writer, customScalarAdapters, value.expandLocations)
    }
    if (value.feeMax is Optional.Present) {
      writer.name("feeMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.feeMax)
    }
    if (value.feeMin is Optional.Present) {
      writer.name("feeMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.feeMin)
    }
    if (value.floor is Optional.Present) {
      writer.name("floor")
      FloorAdapter.nullable().present().toJson(writer, customScalarAdapters, value.floor)
    }
    if (value.geoTiles is Optional.Present) {
      writer.name("geoTiles")
      // The list itself may be null, but its elements are non-null strings.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.geoTiles)
    }
    if (value.geometries is Optional.Present) {
      writer.name("geometries")
      // Elements go through AnyAdapter, so each geometry is written as a generic JSON value with
      // no typed shape.
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.geometries)
    }
    if (value.housingFormGroups is Optional.Present) {
      writer.name("housingFormGroups")
      HousingFormGroupAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.housingFormGroups)
    }
    if (value.keywords is Optional.Present) {
      writer.name("keywords")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.keywords)
    }
    if (value.landAreaMax is Optional.Present) {
      writer.name("landAreaMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.landAreaMax)
    }
    if (value.landAreaMin is Optional.Present) {
      writer.name("landAreaMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.landAreaMin)
    }
    if (value.livingAreaMax is Optional.Present) {
      writer.name("livingAreaMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.livingAreaMax)
    }
    if (value.livingAreaMin is Optional.Present) {
      writer.name("livingAreaMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.livingAreaMin)
    }
    if (value.locationIds is Optional.Present) {
      writer.name("locationIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.locationIds)
    }
    if (value.locationSlugs is Optional.Present) {
      writer.name("locationSlugs")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.locationSlugs)
    }
    if (value.newConstruction is Optional.Present) {
      writer.name("newConstruction")
      TernaryAdapter.nullable().present().toJson(writer, customScalarAdapters, value.newConstruction)
    }
    if (value.owned is Optional.Present) {
      writer.name("owned")
      TernaryAdapter.nullable().present().toJson(writer, customScalarAdapters, value.owned)
    }
    if (value.priceMax is Optional.Present) {
      writer.name("priceMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.priceMax)
    }
    if (value.priceMin is Optional.Present) {
      writer.name("priceMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.priceMin)
    }
    if (value.roomsMax is Optional.Present) {
      writer.name("roomsMax")
      // Room bounds are Double rather than Int, so a fractional count such as 2.5 can be sent.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.roomsMax)
    }
    if (value.roomsMin is Optional.Present) {
      writer.name("roomsMin")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.roomsMin)
    }
    if (value.squareMeterPriceMax is Optional.Present) {
      writer.name("squareMeterPriceMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.squareMeterPriceMax)
    }
    if (value.squareMeterPriceMin is Optional.Present) {
      writer.name("squareMeterPriceMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.squareMeterPriceMin)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
    if (value.teaser is Optional.Present) {
      writer.name("teaser")
      TernaryAdapter.nullable().present().toJson(writer, customScalarAdapters, value.teaser)
    }
    if (value.waterDistanceMax is Optional.Present) {
      writer.name("waterDistanceMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.waterDistanceMax)
    }
    if (value.waterDistanceMin is Optional.Present) {
      writer.name("waterDistanceMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.waterDistanceMin)
    }
  }
}
