/*
 * Holds the filter values for a for-sale listing search, each wrapped in Apollo's Optional so that
 * a field left unset (Absent) stays distinct from one given explicitly, even when the given value
 * is null. Callers use named arguments to pass only the filters they need, and every other field
 * keeps its Absent default. Value semantics are written out by hand. equals compares all forty
 * fields in declaration order, hashCode folds the same forty fields with a multiplier of 31, and
 * toString prints each of them. All three must stay in step: a new field has to be added to each
 * one.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import se.torlenor.android.apollo.type.DistanceInput
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.Floor
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.PriceChangeRestriction
import se.torlenor.android.apollo.type.Ternary

/**
 * Every parameter defaults to Optional.Absent, so two instances built with no arguments are equal
 * and have the same hash. The Min and Max fields of each pair are stored independently, and this
 * class does not check that a Min is at most its Max. The rooms bounds are Double, so fractional
 * values such as 2.5 pass through, while the other numeric bounds are Int.
 */
class ListingSearchForSaleInput(
  val balcony: Optional<Ternary> = Optional.Absent,
  val biddingStarted: Optional<Ternary> = Optional.Absent,
  val boundingBox: Optional<BoundingBox3> = Optional.Absent,
  val coastlineDistanceMax: Optional<Int> = Optional.Absent,
  val coastlineDistanceMin: Optional<Int> = Optional.Absent,
  val constructionYearMax: Optional<Int> = Optional.Absent,
  val constructionYearMin: Optional<Int> = Optional.Absent,
  val deactivatedBeforeOpenHouse: Optional<Ternary> = Optional.Absent,
  val distance: Optional<DistanceInput> = Optional.Absent,
  val elevator: Optional<Ternary> = Optional.Absent,
  val expandLocations: Optional<ExpandLocationsDistance> = Optional.Absent,
  val feeMax: Optional<Int> = Optional.Absent,
  val feeMin: Optional<Int> = Optional.Absent,
  val floor: Optional<Floor> = Optional.Absent,
  val foreclosure: Optional<Ternary> = Optional.Absent,
  val geoTiles: Optional<List<String>> = Optional.Absent,
  val geometries: Optional<List<Any?>> = Optional.Absent,
  val housingFormGroups: Optional<List<HousingFormGroup>> = Optional.Absent,
  val keywords: Optional<String> = Optional.Absent,
  val landAreaMax: Optional<Int> = Optional.Absent,
  val landAreaMin: Optional<Int> = Optional.Absent,
  val liveStream: Optional<Ternary> = Optional.Absent,
  val livingAreaMax: Optional<Int> = Optional.Absent,
  val livingAreaMin: Optional<Int> = Optional.Absent,
  val locationIds: Optional<List<String>> = Optional.Absent,
  val locationSlugs: Optional<List<String>> = Optional.Absent,
  val newConstruction: Optional<Ternary> = Optional.Absent,
  val openHouseWithin: Optional<Any?> = Optional.Absent,
  val owned: Optional<Ternary> = Optional.Absent,
  val priceChange: Optional<PriceChangeRestriction> = Optional.Absent,
  val priceMax: Optional<Int> = Optional.Absent,
  val priceMin: Optional<Int> = Optional.Absent,
  val publishedSince: Optional<Any?> = Optional.Absent,
  val roomsMax: Optional<Double> = Optional.Absent,
  val roomsMin: Optional<Double> = Optional.Absent,
  val squareMeterPriceMax: Optional<Int> = Optional.Absent,
  val squareMeterPriceMin: Optional<Int> = Optional.Absent,
  val tags: Optional<List<String>> = Optional.Absent,
  val waterDistanceMax: Optional<Int> = Optional.Absent,
  val waterDistanceMin: Optional<Int> = Optional.Absent
) {
  // Returns true only when every field compares equal through the Optional wrappers' own equals.
  // Absent and Present(null) are different values and so compare unequal. List fields compare
  // element by element in order, so tags ["a","b"] and ["b","a"] make two inputs unequal.
  override fun equals(other: Any?): Boolean {
    // Same reference means equal, so the forty field comparisons are skipped.
    if (this === other) return true
    // The class is not open, so this check admits only this exact type and also rejects null.
    if (other !is ListingSearchForSaleInput) return false

    // The checks stop at the first field that differs. Their order changes only how early they
    // stop, not the result.
    if (balcony != other.balcony) return false
    if (biddingStarted != other.biddingStarted) return false
    if (boundingBox != other.boundingBox) return false
    if (coastlineDistanceMax != other.coastlineDistanceMax) return false
    if (coastlineDistanceMin != other.coastlineDistanceMin) return false
    if (constructionYearMax != other.constructionYearMax) return false
    if (constructionYearMin != other.constructionYearMin) return false
    if (deactivatedBeforeOpenHouse != other.deactivatedBeforeOpenHouse) return false
    if (distance != other.distance) return false
    if (elevator != other.elevator) return false
    if (expandLocations != other.expandLocations) return false
    if (feeMax != other.feeMax) return false
    if (feeMin != other.feeMin) return false
    if (floor != other.floor) return false
    if (foreclosure != other.foreclosure) return false
    if (geoTiles != other.geoTiles) return false
    if (geometries != other.geometries) return false
    if (housingFormGroups != other.housingFormGroups) return false
    if (keywords != other.keywords) return false
    if (landAreaMax != other.landAreaMax) return false
    if (landAreaMin != other.landAreaMin) return false
    if (liveStream != other.liveStream) return false
    if (livingAreaMax != other.livingAreaMax) return false
    if (livingAreaMin != other.livingAreaMin) return false
    if (locationIds != other.locationIds) return false
    if (locationSlugs != other.locationSlugs) return false
    if (newConstruction != other.newConstruction) return false
    if (openHouseWithin != other.openHouseWithin) return false
    if (owned != other.owned) return false
    if (priceChange != other.priceChange) return false
    if (priceMax != other.priceMax) return false
    if (priceMin != other.priceMin) return false
    if (publishedSince != other.publishedSince) return false
    if (roomsMax != other.roomsMax) return false
    if (roomsMin != other.roomsMin) return false
    if (squareMeterPriceMax != other.squareMeterPriceMax) return false
    if (squareMeterPriceMin != other.squareMeterPriceMin) return false
    if (tags != other.tags) return false
    if (waterDistanceMax != other.waterDistanceMax) return false
    if (waterDistanceMin != other.waterDistanceMin) return false

    // Reached only after all forty fields have matched.
    return true
  }

  // Folds the field hashes in the same order as equals, so inputs that compare equal always get
  // the same hash. Int arithmetic wraps on overflow without error, which is expected for a hash.
  override fun hashCode(): Int {
    // Seeds the hash with the first field. For example, if balcony hashes to 1 and biddingStarted
    // to 2, the next line gives 31 * 1 + 2 = 33.
    var result = balcony.hashCode()
    // Multiplying by 31 before each addition makes the result depend on field order. Swapping two
    // different field hashes therefore usually changes the total.
    result = 31 * result + biddingStarted.hashCode()
    result = 31 * result + boundingBox.hashCode()
    result = 31 * result + coastlineDistanceMax.hashCode()
    result = 31 * result + coastlineDistanceMin.hashCode()
    result = 31 * result + constructionYearMax.hashCode()
    result = 31 * result + constructionYearMin.hashCode()
    result = 31 * result + deactivatedBeforeOpenHouse.hashCode()
    result = 31 * result + distance.hashCode()
    result = 31 * result + elevator.hashCode()
    result = 31 * result + expandLocations.hashCode()
    result = 31 * result + feeMax.hashCode()
    result = 31 * result + feeMin.hashCode()
    result = 31 * result + floor.hashCode()
    result = 31 * result + foreclosure.hashCode()
    result = 31 * result + geoTiles.hashCode()
    result = 31 * result + geometries.hashCode()
    result = 31 * result + housingFormGroups.hashCode()
    result = 31 * result + keywords.hashCode()
    result = 31 * result + landAreaMax.hashCode()
    result = 31 * result + landAreaMin.hashCode()
    result = 31 * result + liveStream.hashCode()
    result = 31 * result + livingAreaMax.hashCode()
    result = 31 * result + livingAreaMin.hashCode()
    result = 31 * result + locationIds.hashCode()
    result = 31 * result + locationSlugs.hashCode()
    result = 31 * result + newConstruction.hashCode()
    result = 31 * result + openHouseWithin.hashCode()
    result = 31 * result + owned.hashCode()
    result = 31 * result + priceChange.hashCode()
    result = 31 * result + priceMax.hashCode()
    result = 31 * result + priceMin.hashCode()
    result = 31 * result + publishedSince.hashCode()
    result = 31 * result + roomsMax.hashCode()
    result = 31 * result + roomsMin.hashCode()
    result = 31 * result + squareMeterPriceMax.hashCode()
    result = 31 * result + squareMeterPriceMin.hashCode()
    result = 31 * result + tags.hashCode()
    result = 31 * result + waterDistanceMax.hashCode()
    // The last field folded must match the last field compared in equals, so any new field must be
    // appended in both places.
    result = 31 * result + waterDistanceMin.hashCode()
    return result
  }

  // Lists every field by name in declaration order. Each value is interpolated through the
  // Optional wrapper's own toString, so the output shows the wrapper rather than a bare value.
  // Long lists, such as geoTiles or locationIds, are printed in full.
  override fun toString(): String {
    return "ListingSearchForSaleInput(balcony=$balcony, biddingStarted=$biddingStarted, boundingBox=$boundingBox, coastlineDistanceMax=$coastlineDistanceMax, coastlineDistanceMin=$coastlineDistanceMin, constructionYearMax=$constructionYearMax, constructionYearMin=$constructionYearMin, deactivatedBeforeOpenHouse=$deactivatedBeforeOpenHouse, distance=$distance, elevator=$elevator, expandLocations=$expandLocations, feeMax=$feeMax, feeMin=$feeMin, floor=$floor, foreclosure=$foreclosure, geoTiles=$geoTiles, geometries=$geometries, housingFormGroups=$housingFormGroups, keywords=$keywords, landAreaMax=$landAreaMax, landAreaMin=$landAreaMin, liveStream=$liveStream, livingAreaMax=$livingAreaMax, livingAreaMin=$livingAreaMin, locationIds=$locationIds, locationSlugs=$locationSlugs, newConstruction=$newConstruction, openHouseWithin=$openHouseWithin, owned=$owned, priceChange=$priceChange, priceMax=$priceMax, priceMin=$priceMin, publishedSince=$publishedSince, roomsMax=$roomsMax, roomsMin=$roomsMin, squareMeterPriceMax=$squareMeterPriceMax, squareMeterPriceMin=$squareMeterPriceMin, tags=$tags, waterDistanceMax=$waterDistanceMax, waterDistanceMin=$waterDistanceMin)"
  }
}
