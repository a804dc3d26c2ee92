/*
 * Holds the filters for a search of listings for sale and turns them into GraphQL request
 * variables. Every property is an Apollo Input that starts absent. The marshaller checks each
 * one's defined flag and writes only those that were set, so an unset filter is left out of the
 * request. Enum filters go out as their raw string, nested inputs through their own marshallers,
 * and custom scalars through CustomType adapters. Fields are written in declaration order.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Each Min/Max pair is written on its own with no check between the two, so a Min above its Max
 * reaches the server unchanged. Because this is a data class, two instances are equal only when
 * every Input wrapper compares equal.
 */
data class ListingSearchForSaleInput(
  val biddingStarted: Input<Ternary> = Input.absent(),
  val boundingBox: Input<BoundingBoxInput> = Input.absent(),
  val coastlineDistanceMax: Input<Int> = Input.absent(),
  val coastlineDistanceMin: Input<Int> = Input.absent(),
  val constructionYearMax: Input<Int> = Input.absent(),
  val constructionYearMin: Input<Int> = Input.absent(),
  val deactivatedBeforeOpenHouse: Input<Ternary> = Input.absent(),
  val distance: Input<DistanceInput> = Input.absent(),
  val expandLocations: Input<ExpandLocationsDistance> = Input.absent(),
  val feeMax: Input<Int> = Input.absent(),
  val feeMin: Input<Int> = Input.absent(),
  val foreclosure: Input<Ternary> = Input.absent(),
  val geometries: Input<List<Any>> = Input.absent(),
  val housingFormGroups: Input<List<HousingFormGroup>> = Input.absent(),
  val keywords: Input<String> = Input.absent(),
  val landAreaMax: Input<Int> = Input.absent(),
  val landAreaMin: Input<Int> = Input.absent(),
  val liveStream: Input<Ternary> = Input.absent(),
  val livingAreaMax: Input<Int> = Input.absent(),
  val livingAreaMin: Input<Int> = Input.absent(),
  val locationIds: Input<List<String>> = Input.absent(),
  val newConstruction: Input<Ternary> = Input.absent(),
  val openHouseWithin: Input<Any> = Input.absent(),
  val priceChange: Input<PriceChangeRestriction> = Input.absent(),
  val priceMax: Input<Int> = Input.absent(),
  val priceMin: Input<Int> = Input.absent(),
  val publishedSince: Input<Any> = Input.absent(),
  val roomsMax: Input<Double> = Input.absent(),
  val roomsMin: Input<Double> = Input.absent(),
  val squareMeterPriceMax: Input<Int> = Input.absent(),
  val squareMeterPriceMin: Input<Int> = Input.absent(),
  val waterDistanceMax: Input<Int> = Input.absent(),
  val waterDistanceMin: Input<Int> = Input.absent()
) : InputType {
  // Nothing is written when this is called: the lambda runs only when Apollo hands it a writer
  // during serialization. It can be invoked more than once and yields the same output each time,
  // since all properties are vals.
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (biddingStarted.defined) {
      // A defined Input that holds null makes rawValue null, so the field is sent as an explicit
      // null rather than omitted.
      writer.writeString("biddingStarted", biddingStarted.value?.rawValue)
    }
    if (boundingBox.defined) {
      // The writer gets the nested input's own marshaller and runs it to build the sub-object. A
      // defined-but-null box passes a null marshaller.
      writer.writeObject("boundingBox", boundingBox.value?.marshaller())
    }
    if (coastlineDistanceMax.defined) {
      writer.writeInt("coastlineDistanceMax", coastlineDistanceMax.value)
    }
    if (coastlineDistanceMin.defined) {
      writer.writeInt("coastlineDistanceMin", coastlineDistanceMin.value)
    }
    if (constructionYearMax.defined) {
      writer.writeInt("constructionYearMax", constructionYearMax.value)
    }
    if (constructionYearMin.defined) {
      writer.writeInt("constructionYearMin", constructionYearMin.value)
    }
    if (deactivatedBeforeOpenHouse.defined) {
      writer.writeString("deactivatedBeforeOpenHouse", deactivatedBeforeOpenHouse.value?.rawValue)
    }
    if (distance.defined) {
      writer.writeObject("distance", distance.value?.marshaller())
    }
    if (expandLocations.defined) {
      writer.writeString("expandLocations", expandLocations.value?.rawValue)
    }
    if (feeMax.defined) {
      writer.writeInt("feeMax", feeMax.value)
    }
    if (feeMin.defined) {
      writer.writeInt("feeMin", feeMin.value)
    }
    if (foreclosure.defined) {
      writer.writeString("foreclosure", foreclosure.value?.rawValue)
    }
    if (geometries.defined) {
      // The inner lambda's value shadows the outer list. Each element goes through the
      // GEOMETRYSTRING adapter, so elements typed Any must be something that adapter accepts. A
      // null list is written as null, while an empty list becomes an empty array.
      writer.writeList("geometries", geometries.value?.let { value ->
        InputFieldWriter.ListWriter { listItemWriter ->
                  value.forEach { value ->listItemWriter.writeCustom(CustomType.GEOMETRYSTRING, value) }
        }
      })
    }
    if (housingFormGroups.defined) {
      // Each enum entry is written as its raw string, so the server sees the schema names, not
      // Kotlin constant names.
      writer.writeList("housingFormGroups", housingFormGroups.value?.let { value ->
        InputFieldWriter.ListWriter { listItemWriter ->
                  value.forEach { value ->listItemWriter.writeString(value.rawValue) }
        }
      })
    }
    if (keywords.defined) {
      writer.writeString("keywords", keywords.value)
    }
    if (landAreaMax.defined) {
      writer.writeInt("landAreaMax", landAreaMax.value)
    }
    if (landAreaMin.defined) {
      writer.writeInt("landAreaMin", landAreaMin.value)
    }
    if (liveStream.defined) {
      writer.writeString("liveStream", liveStream.value?.rawValue)
    }
    if (livingAreaMax.defined) {
      writer.writeInt("livingAreaMax", livingAreaMax.value)
    }
    if (livingAreaMin.defined) {
      writer.writeInt("livingAreaMin", livingAreaMin.value)
    }
    if (locationIds.defined) {
      // Ids go through the ID custom-type adapter rather than writeString, letting the scalar
      // mapping decide their wire form.
      writer.writeList("locationIds", locationIds.value?.let { value ->
        InputFieldWriter.ListWriter { listItemWriter ->
                  value.forEach { value ->listItemWriter.writeCustom(CustomType.ID, value) }
        }
      })
    }
    if (newConstruction.defined) {
      writer.writeString("newConstruction", newConstruction.value?.rawValue)
    }
    if (openHouseWithin.defined) {
      // The value is typed Any and is encoded by whatever adapter is registered for
      // OPENHOUSEWITHIN.
      writer.writeCustom("openHouseWithin", CustomType.OPENHOUSEWITHIN, openHouseWithin.value)
    }
    if (priceChange.defined) {
      writer.writeString("priceChange", priceChange.value?.rawValue)
    }
    if (priceMax.defined) {
      writer.writeInt("priceMax", priceMax.value)
    }
    if (priceMin.defined) {
      writer.writeInt("priceMin", priceMin.value)
    }
    if (publishedSince.defined) {
      // publishedSince uses the AGERANGE scalar, so its value must match what that adapter
      // expects.
      writer.writeCustom("publishedSince", CustomType.AGERANGE, publishedSince.value)
    }
    if (roomsMax.defined) {
      // Rooms are Double so fractional counts such as 2.5 pass through unchanged, unlike the Int
      // bounds around them.
      writer.writeDouble("roomsMax", roomsMax.value)
    }
    if (roomsMin.defined) {
      writer.writeDouble("roomsMin", roomsMin.value)
    }
    if (squareMeterPriceMax.defined) {
      writer.writeInt("squareMeterPriceMax", squareMeterPriceMax.value)
    }
    if (squareMeterPriceMin.defined) {
      writer.writeInt("squareMeterPriceMin", squareMeterPriceMin.value)
    }
    if (waterDistanceMax.defined) {
      // Like every other field, this is skipped unless defined. An instance built with no
      // arguments therefore produces an empty input object.
      writer.writeInt("waterDistanceMax", waterDistanceMax.value)
    }
    if (waterDistanceMin.defined) {
      writer.writeInt("waterDistanceMin", waterDistanceMin.value)
    }
  }
}
