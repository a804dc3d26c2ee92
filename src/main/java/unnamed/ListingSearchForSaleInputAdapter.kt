/*
 * Serializes a ListingSearchForSaleInput as the fields of a GraphQL input object for Apollo
 * Kotlin, and refuses to parse one. toJson visits the fields in the order of the statements below,
 * which becomes the key order in the output. For each field it writes a key and a value only when
 * the field is Optional.Present, so absent filters are left out of the request. Each value goes
 * through an adapter built from Apollo helpers: nullable() allows an explicit null, list() handles
 * arrays, obj() wraps nested objects and present() unwraps the Optional. Only name/value pairs are
 * written here; opening and closing the enclosing object is left to the caller.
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
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.DistanceInput
import se.torlenor.android.apollo.type.Floor
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.PriceChangeRestriction
import se.torlenor.android.apollo.type.Ternary

/** Input adapter for ListingSearchForSaleInput; only writing is supported, reading throws. */
object ListingSearchForSaleInputAdapter : Adapter<ListingSearchForSaleInput> {

    /**
     * Every call throws IllegalStateException; this adapter has no reading path, as its message
     * says an input type does not belong in an output position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchForSaleInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Precondition: the caller has already begun the JSON object. Each block below writes one name
     * followed by exactly one value, keeping names and values paired.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchForSaleInput) {
        // Each field has three cases: Absent writes nothing, Present(null) writes "balcony": null,
        // and Present(v) writes "balcony" with v encoded by TernaryAdapter.
        if (value.balcony is Optional.Present) {
            writer.name("balcony")
            // present() takes the Optional.Present and hands its inner value to the nullable
            // adapter. The cast restates what the is check above proved; its generic argument is
            // not checked at runtime.
            TernaryAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, (value.balcony as Optional.Present<Ternary?>))
        }
        // Each Ternary-typed field reuses TernaryAdapter with the same nullable-then-present
        // wrapping, so all of them share one encoding.
        if (value.biddingStarted is Optional.Present) {
            writer.name("biddingStarted")
            TernaryAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, (value.biddingStarted as Optional.Present<Ternary?>))
        }
        if (value.boundingBox is Optional.Present) {
            writer.name("boundingBox")
            // obj() writes the nested bounds as their own JSON object inside this one; nullable()
            // lets Present(null) come out as a plain null rather than an object.
            CoordinateBoundsAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, (value.boundingBox as Optional.Present<BoundingBox3?>))
        }
        // Minimum and maximum bounds are separate keys written independently, so a search may
        // carry only a lower bound, only an upper bound, both or neither.
        if (value.coastlineDistanceMax is Optional.Present) {
            writer.name("coastlineDistanceMax")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, (value.coastlineDistanceMax as Optional.Present<Int?>))
        }
        if (value.coastlineDistanceMin is Optional.Present) {
            writer.name("coastlineDistanceMin")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, (value.coastlineDistanceMin as Optional.Present<Int?>))
        }
        if (value.constructionYearMax is Optional.Present) {
            writer.name("constructionYearMax")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, (value.constructionYearMax as Optional.Present<Int?>))
        }
        if (value.constructionYearMin is Optional.Present) {
            writer.name("constructionYearMin")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, (value.constructionYearMin as Optional.Present<Int?>))
        }
        if (value.deactivatedBeforeOpenHouse is Optional.Present) {
            writer.name("deactivatedBeforeOpenHouse")
            TernaryAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, (value.deactivatedBeforeOpenHouse as Optional.Present<Ternary?>))
        }
        if (value.distance is Optional.Present) {
            writer.name("distance")
            // DistanceInput is a nested object, so it is written through DistanceInputAdapter
            // wrapped with obj(), like the bounding box.
            DistanceInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, (value.distance as Optional.Present<DistanceInput?>))
        }
        if (value.elevator is Optional.Present) {
            writer.name("elevator")
            TernaryAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, (value.elevator as Optional.Present<Ternary?>))
        }
        if (value.expandLocations is Optional.Present) {
            writer.name("expandLocations")
            // ExpandLocationsDistanceAdapter encodes the value itself; this block only adds null
            // and presence handling.
            ExpandLocationsDistanceAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, (value.expandLocations as Optional.Present<ExpandLocationsDistance?>))
        }
        if (value.feeMax is Optional.Present) {
            writer.name("feeMax")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, (value.feeMax as Optional.Present<Int?>))
        }
        if (value.feeMin is Optional.Present) {
            writer.name("feeMin")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, (value.feeMin as Optional.Present<Int?>))
        }
        if (value.floor is Optional.Present) {
            writer.name("floor")
            FloorAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, (value.floor as Optional.Present<Floor?>))
        }
        if (value.foreclosure is Optional.Present) {
            writer.name("foreclosure")
            TernaryAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, (value.foreclosure as Optional.Present<Ternary?>))
        }
        if (value.geoTiles is Optional.Present) {
            writer.name("geoTiles")
            // list() comes before nullable(), so the list may be null but its elements may not.
            // Present(listOf("a", "b")) writes ["a","b"] and Present(null) writes null.
            StringAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, (value.geoTiles as Optional.Present<List<String>?>))
        }
        if (value.geometries is Optional.Present) {
            writer.name("geometries")
            // AnyAdapter encodes each element from its runtime type, so geometries can carry maps,
            // lists or scalars without a typed adapter.
            AnyAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, (value.geometries as Optional.Present<List<Any>?>))
        }
        if (value.housingFormGroups is Optional.Present) {
            writer.name("housingFormGroups")
            // Same list-then-nullable shape as geoTiles, with each element written by
            // HousingFormGroupAdapter.
            HousingFormGroupAdapter.list().nullable().present().toJson(writer, customScalarAdapters, (value.housingFormGroups as Optional.Present<List<HousingFormGroup>?>))
        }
        if (value.keywords is Optional.Present) {
            writer.name("keywords")
            // keywords is a single string, not a list; NullableStringAdapter already accepts null,
            // so no separate nullable() is needed.
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, (value.keywords as Optional.Present<String?>))
        }
        if (value.landAreaMax is Optional.Present) {
            writer.name("landAreaMax")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, (value.landAreaMax as Optional.Present<Int?>))
        }
        if (value.landAreaMin is Optional.Present) {
            writer.name("landAreaMin")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, (value.landAreaMin as Optional.Present<Int?>))
        }
        if (value.liveStream is Optional.Present) {
            writer.name("liveStream")
            TernaryAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, (value.liveStream as Optional.Present<Ternary?>))
        }
        if (value.livingAreaMax is Optional.Present) {
            writer.name("livingAreaMax")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, (value.livingAreaMax as Optional.Present<Int?>))
        }
        if (value.livingAreaMin is Optional.Present) {
            writer.name("livingAreaMin")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, (value.livingAreaMin as Optional.Present<Int?>))
        }
        if (value.locationIds is Optional.Present) {
            writer.name("locationIds")
            StringAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, (value.locationIds as Optional.Present<List<String>?>))
        }
        if (value.locationSlugs is Optional.Present) {
            writer.name("locationSlugs")
            StringAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, (value.locationSlugs as Optional.Present<List<String>?>))
        }
        if (value.newConstruction is Optional.Present) {
            writer.name("newConstruction")
            TernaryAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, (value.newConstruction as Optional.Present<Ternary?>))
        }
        if (value.openHouseWithin is Optional.Present) {
            writer.name("openHouseWithin")
            // NullableAnyAdapter picks the JSON form from the runtime type of the present value,
            // so whatever scalar or structure is stored here is sent as it is.
            NullableAnyAdapter.present()
                .toJson(writer, customScalarAdapters, value.openHouseWithin)
        }
        if (value.owned is Optional.Present) {
            writer.name("owned")
            TernaryAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, (value.owned as Optional.Present<Ternary?>))
        }
        if (value.priceChange is Optional.Present) {
            writer.name("priceChange")
            // PriceChangeRestrictionAdapter encodes the value; null and presence handling match
            // the Ternary fields.
            PriceChangeRestrictionAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, (value.priceChange as Optional.Present<PriceChangeRestriction?>))
        }
        if (value.priceMax is Optional.Present) {
            writer.name("priceMax")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, (value.priceMax as Optional.Present<Int?>))
        }
        if (value.priceMin is Optional.Present) {
            writer.name("priceMin")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, (value.priceMin as Optional.Present<Int?>))
        }
        if (value.publishedSince is Optional.Present) {
            writer.name("publishedSince")
            NullableAnyAdapter.present()
                .toJson(writer, customScalarAdapters, value.publishedSince)
        }
        if (value.roomsMax is Optional.Present) {
            writer.name("roomsMax")
            // The room bounds use NullableDoubleAdapter rather than the Int adapter of the other
            // bounds, so a value such as 2.5 keeps its fraction.
            NullableDoubleAdapter.present()
                .toJson(writer, customScalarAdapters, (value.roomsMax as Optional.Present<Double?>))
        }
        if (value.roomsMin is Optional.Present) {
            writer.name("roomsMin")
            NullableDoubleAdapter.present()
                .toJson(writer, customScalarAdapters, (value.roomsMin as Optional.Present<Double?>))
        }
        if (value.squareMeterPriceMax is Optional.Present) {
            writer.name("squareMeterPriceMax")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, (value.squareMeterPriceMax as Optional.Present<Int?>))
        }
        if (value.squareMeterPriceMin is Optional.Present) {
            writer.name("squareMeterPriceMin")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, (value.squareMeterPriceMin as Optional.Present<Int?>))
        }
        if (value.tags is Optional.Present) {
            writer.name("tags")
            // tags follow the same rule as the other string lists: Absent omits the key, and
            // Present(emptyList()) still writes [].
            StringAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, (value.tags as Optional.Present<List<String>?>))
        }
        if (value.waterDistanceMax is Optional.Present) {
            writer.name("waterDistanceMax")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, (value.waterDistanceMax as Optional.Present<Int?>))
        }
        // Present(0) is written as 0, not skipped. Only Absent omits a key, so zero and null both
        // stay distinct from leaving the filter out.
        if (value.waterDistanceMin is Optional.Present) {
            writer.name("waterDistanceMin")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, (value.waterDistanceMin as Optional.Present<Int?>))
        }
    }
}
