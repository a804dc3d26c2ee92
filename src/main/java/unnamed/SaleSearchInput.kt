/*
 * Holds twenty-two optional search criteria as Apollo Optional values and gives the class value
 * semantics by hand: equals, hashCode and toString each walk every field in declaration order. It
 * is not a data class, so these three overrides are what make two inputs with the same criteria
 * compare and hash alike. Any new field has to be added to all three, or equality and hashing will
 * silently disagree.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import se.torlenor.android.apollo.type.DistanceInput
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.PriceChangeRestriction

/**
 * Every field defaults to Optional.Absent, which Apollo treats as omitted, unlike Present(null),
 * which is an explicit null. Fields whose type argument is non-nullable, such as boundingBox or
 * priceChange, cannot carry Present(null).
 */
class SaleSearchInput(
    val boundingBox: Optional<BoundingBox3> = Optional.Absent,
    val distance: Optional<DistanceInput> = Optional.Absent,
    val expandLocations: Optional<ExpandLocationsDistance> = Optional.Absent,
    val feeMax: Optional<Int?> = Optional.Absent,
    val feeMin: Optional<Int?> = Optional.Absent,
    val geoTiles: Optional<List<String>?> = Optional.Absent,
    val geometries: Optional<List<Any?>?> = Optional.Absent,
    val housingFormGroups: Optional<List<HousingFormGroup>?> = Optional.Absent,
    val landAreaMax: Optional<Int?> = Optional.Absent,
    val landAreaMin: Optional<Int?> = Optional.Absent,
    val livingAreaMax: Optional<Int?> = Optional.Absent,
    val livingAreaMin: Optional<Int?> = Optional.Absent,
    val locationIds: Optional<List<String>?> = Optional.Absent,
    val locationSlugs: Optional<List<String>?> = Optional.Absent,
    val priceChange: Optional<PriceChangeRestriction> = Optional.Absent,
    val priceMax: Optional<Int?> = Optional.Absent,
    val priceMin: Optional<Int?> = Optional.Absent,
    val roomsMax: Optional<Double?> = Optional.Absent,
    val roomsMin: Optional<Double?> = Optional.Absent,
    val soldSince: Optional<Any?> = Optional.Absent,
    val squareMeterPriceMax: Optional<Int?> = Optional.Absent,
    val squareMeterPriceMin: Optional<Int?> = Optional.Absent
) {
    /**
     * The class is final, so the is check admits only SaleSearchInput itself and the comparison
     * stays symmetric.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaleSearchInput) return false

        // Optional.Present compares by its wrapped value, so Absent equals only Absent and differs
        // from Present(null). List fields compare element by element, and the chain stops at the
        // first mismatch.
        return boundingBox == other.boundingBox &&
                 distance == other.distance &&
                 expandLocations == other.expandLocations &&
                 feeMax == other.feeMax &&
                 feeMin == other.feeMin &&
                 geoTiles == other.geoTiles &&
                 geometries == other.geometries &&
                 housingFormGroups == other.housingFormGroups &&
                 landAreaMax == other.landAreaMax &&
                 landAreaMin == other.landAreaMin &&
                 livingAreaMax == other.livingAreaMax &&
                 livingAreaMin == other.livingAreaMin &&
                 locationIds == other.locationIds &&
                 locationSlugs == other.locationSlugs &&
                 priceChange == other.priceChange &&
                 priceMax == other.priceMax &&
                 priceMin == other.priceMin &&
                 roomsMax == other.roomsMax &&
                 roomsMin == other.roomsMin &&
                 soldSince == other.soldSince &&
                 squareMeterPriceMax == other.squareMeterPriceMax &&
                 squareMeterPriceMin == other.squareMeterPriceMin
    }

    /**
     * Folds the same fields as equals, in the same order, so equal inputs always hash equal. For
     * example, if boundingBox hashed to 1 and distance to 2, the second step gives 31 * 1 + 2 =
     * 33. Overflow wraps around in Int arithmetic without an exception.
     */
    override fun hashCode(): Int {
        var result = boundingBox.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + expandLocations.hashCode()
        result = 31 * result + feeMax.hashCode()
        result = 31 * result + feeMin.hashCode()
        result = 31 * result + geoTiles.hashCode()
        result = 31 * result + geometries.hashCode()
        result = 31 * result + housingFormGroups.hashCode()
        result = 31 * result + landAreaMax.hashCode()
        result = 31 * result + landAreaMin.hashCode()
        result = 31 * result + livingAreaMax.hashCode()
        result = 31 * result + livingAreaMin.hashCode()
        result = 31 * result + locationIds.hashCode()
        result = 31 * result + locationSlugs.hashCode()
        result = 31 * result + priceChange.hashCode()
        result = 31 * result + priceMax.hashCode()
        result = 31 * result + priceMin.hashCode()
        result = 31 * result + roomsMax.hashCode()
        result = 31 * result + roomsMin.hashCode()
        result = 31 * result + soldSince.hashCode()
        result = 31 * result + squareMeterPriceMax.hashCode()
        result = 31 * result + squareMeterPriceMin.hashCode()
        return result
    }

    /**
     * Prints each field through its Optional's own toString, so an Absent field and a
     * Present(null) field read differently.
     */
    override fun toString(): String {
        return "SaleSearchInput(boundingBox=$boundingBox, distance=$distance, " +
                 "expandLocations=$expandLocations, feeMax=$feeMax, feeMin=$feeMin, " +
                 "geoTiles=$geoTiles, geometries=$geometries, " +
                 "housingFormGroups=$housingFormGroups, landAreaMax=$landAreaMax, " +
                 "landAreaMin=$landAreaMin, livingAreaMax=$livingAreaMax, " +
                 "livingAreaMin=$livingAreaMin, locationIds=$locationIds, " +
                 "locationSlugs=$locationSlugs, priceChange=$priceChange, " +
                 "priceMax=$priceMax, priceMin=$priceMin, roomsMax=$roomsMax, " +
                 "roomsMin=$roomsMin, soldSince=$soldSince, " +
                 "squareMeterPriceMax=$squareMeterPriceMax, squareMeterPriceMin=$squareMeterPriceMin)"
    }
}
