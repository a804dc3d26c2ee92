/*
 * Declares, as Apollo compiled selections, the fields selected on a listing search object, with
 * nested selections for its bounding box and locations. The public fields getter hands out the
 * private FIELDS list, which is built once when the object is first initialized.
 * BOUNDING_BOX_FIELDS and LOCATION_FIELDS must stay declared above FIELDS: Kotlin initializes
 * object properties in declaration order, and FIELDS reads them.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.Floor
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.Ternary
import se.torlenor.android.apollo.type.LocationType

object ListingSearchFields {

    /**
     * Returns the same prebuilt list on every access rather than building a new one.
     */
    val fields: List<CompiledSelection>
        get() = FIELDS

    /**
     * Selects __typename plus a fragment on BoundingBox whose own selections come from
     * BoundingBoxSelections.root.
     */
    private val BOUNDING_BOX_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("BoundingBox", listOf("BoundingBox"))
            .selections(BoundingBoxSelections.root).build()
    )

    /**
     * Same shape as the bounding box selection: __typename plus a Location fragment whose
     * selections come from GraphLocationSelections.root.
     */
    private val LOCATION_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Location", listOf("Location"))
            .selections(GraphLocationSelections.root).build()
    )

    /**
     * Nullability follows the wrapper chain. For example, geometries is
     * GeometryType.notNull().list().notNull(), a non-null list of non-null items, while plain
     * GraphQLInt fields such as priceMax may be null. Each min and max pair is two separate
     * nullable fields, so either bound can be missing on its own.
     */
    private val FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("boundingBox", BoundingBoxType.type).selections(BOUNDING_BOX_FIELDS).build(),
        CompiledField.Builder("coastlineDistanceMax", GraphQLInt.type).build(),
        CompiledField.Builder("coastlineDistanceMin", GraphQLInt.type).build(),
        CompiledField.Builder("constructionYearMax", GraphQLInt.type).build(),
        CompiledField.Builder("constructionYearMin", GraphQLInt.type).build(),
        CompiledField.Builder("deactivatedBeforeOpenHouse", Ternary.type.notNull()).build(),
        CompiledField.Builder("expandLocations", ExpandLocationsDistance.type).build(),
        CompiledField.Builder("feeMax", GraphQLInt.type).build(),
        CompiledField.Builder("feeMin", GraphQLInt.type).build(),
        CompiledField.Builder("geometries", GeometryType.type.notNull().list().notNull()).build(),
        CompiledField.Builder("housingFormGroups", HousingFormGroup.type.notNull().list().notNull()).build(),
        CompiledField.Builder("keywords", GraphQLString.type).build(),
        CompiledField.Builder("landAreaMax", GraphQLInt.type).build(),
        CompiledField.Builder("landAreaMin", GraphQLInt.type).build(),
        CompiledField.Builder("livingAreaMax", GraphQLInt.type).build(),
        CompiledField.Builder("livingAreaMin", GraphQLInt.type).build(),
        CompiledField.Builder("locationIds", LocationIdType.type.notNull().list().notNull()).build(),
        CompiledField.Builder("locations", LocationType.type.notNull().list().notNull())
            .selections(LOCATION_FIELDS).build(),
        CompiledField.Builder("newConstruction", Ternary.type.notNull()).build(),
        CompiledField.Builder("openHouseWithin", OpenHouseWithinType.type).build(),
        CompiledField.Builder("priceMax", GraphQLInt.type).build(),
        CompiledField.Builder("priceMin", GraphQLInt.type).build(),
        CompiledField.Builder("publishedSince", PublishedSinceType.type.notNull()).build(),
        CompiledField.Builder("roomsMax", RoomCountType.type).build(),
        CompiledField.Builder("roomsMin", RoomCountType.type).build(),
        CompiledField.Builder("squareMeterPriceMax", GraphQLInt.type).build(),
        CompiledField.Builder("squareMeterPriceMin", GraphQLInt.type).build(),
        CompiledField.Builder("waterDistanceMax", GraphQLInt.type).build(),
        CompiledField.Builder("waterDistanceMin", GraphQLInt.type).build(),
        CompiledField.Builder("foreclosure", Ternary.type.notNull()).build(),
        CompiledField.Builder("biddingStarted", Ternary.type.notNull()).build(),
        CompiledField.Builder("balcony", Ternary.type.notNull()).build(),
        CompiledField.Builder("elevator", Ternary.type.notNull()).build(),
        CompiledField.Builder("owned", Ternary.type.notNull()).build(),
        CompiledField.Builder("floor", Floor.type.notNull()).build()
    )
}
