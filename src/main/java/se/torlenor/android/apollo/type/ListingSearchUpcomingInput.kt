/*
 * Holds the filters for a search of upcoming listings as a GraphQL input object and writes them
 * out as named input fields. Each filter is wrapped in Input, so a caller sets only the filters it
 * needs. When the request is serialized, the marshaller visits the fields in a fixed order and
 * writes only the defined ones. It picks the writer call by type: nested objects, enum raw
 * strings, custom scalars or plain numbers.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Every parameter defaults to Input.absent(), which leaves defined false, so the field is omitted
 * from the request. A defined Input that holds null instead sends an explicit null.
 */
data class ListingSearchUpcomingInput(
  val boundingBox: Input<BoundingBoxInput?> = Input.absent(),
  val coastlineDistanceMax: Input<Int?> = Input.absent(),
  val coastlineDistanceMin: Input<Int?> = Input.absent(),
  val constructionYearMax: Input<Int?> = Input.absent(),
  val constructionYearMin: Input<Int?> = Input.absent(),
  val distance: Input<DistanceInput?> = Input.absent(),
  val expandLocations: Input<ExpandLocationsDistance?> = Input.absent(),
  val feeMax: Input<Int?> = Input.absent(),
  val feeMin: Input<Int?> = Input.absent(),
  val geometries: Input<List<Any?>?> = Input.absent(),
  val housingFormGroups: Input<List<HousingFormGroup>?> = Input.absent(),
  val keywords: Input<String?> = Input.absent(),
  val landAreaMax: Input<Int?> = Input.absent(),
  val landAreaMin: Input<Int?> = Input.absent(),
  val livingAreaMax: Input<Int?> = Input.absent(),
  val livingAreaMin: Input<Int?> = Input.absent(),
  val locationIds: Input<List<String?>?> = Input.absent(),
  val priceMax: Input<Int?> = Input.absent(),
  val priceMin: Input<Int?> = Input.absent(),
  val roomsMax: Input<Double?> = Input.absent(),
  val roomsMin: Input<Double?> = Input.absent(),
  val squareMeterPriceMax: Input<Int?> = Input.absent(),
  val squareMeterPriceMin: Input<Int?> = Input.absent(),
  val waterDistanceMax: Input<Int?> = Input.absent(),
  val waterDistanceMin: Input<Int?> = Input.absent()
) : InputType {
  /**
   * The returned marshaller reads this instance's fields when it runs, and hands them to the
   * writer in the order they appear here.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (boundingBox.defined) {
      // Nested inputs are written through their own marshaller. When the value is null, the safe
      // call passes null to writeObject.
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
    if (distance.defined) {
      writer.writeObject("distance", distance.value?.marshaller())
    }
    if (expandLocations.defined) {
      // The enum is sent as its rawValue string, not as its Kotlin constant name.
      writer.writeString("expandLocations", expandLocations.value?.rawValue)
    }
    if (feeMax.defined) {
      writer.writeInt("feeMax", feeMax.value)
    }
    if (feeMin.defined) {
      writer.writeInt("feeMin", feeMin.value)
    }
    if (geometries.defined) {
      // Each element is passed to writeCustom with CustomType.GEOMETRYSTRING, so the adapter bound
      // to that scalar decides how an Any? becomes output. A null list passes a null ListWriter.
      writer.writeList("geometries", geometries.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { value ->
                        listItemWriter.writeCustom(CustomType.GEOMETRYSTRING, value)
                    }
                }
        })
    }
    if (housingFormGroups.defined) {
      // Elements are non-null enums, so each one is written by its rawValue.
      writer.writeList("housingFormGroups", housingFormGroups.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { value ->
                        listItemWriter.writeString(value.rawValue)
                    }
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
    if (livingAreaMax.defined) {
      writer.writeInt("livingAreaMax", livingAreaMax.value)
    }
    if (livingAreaMin.defined) {
      writer.writeInt("livingAreaMin", livingAreaMin.value)
    }
    if (locationIds.defined) {
      // Each ID goes through the ID custom scalar, and null entries are passed on unchanged.
      writer.writeList("locationIds", locationIds.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { value ->
                        listItemWriter.writeCustom(CustomType.ID, value)
                    }
                }
        })
    }
    if (priceMax.defined) {
      writer.writeInt("priceMax", priceMax.value)
    }
    if (priceMin.defined) {
      writer.writeInt("priceMin", priceMin.value)
    }
    if (roomsMax.defined) {
      // Room bounds are Double, so a fractional count such as 2.5 can be sent.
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
      writer.writeInt("waterDistanceMax", waterDistanceMax.value)
    }
    if (waterDistanceMin.defined) {
      // Each bound is written on its own, so setting only waterDistanceMin sends that field alone.
      writer.writeInt("waterDistanceMin", waterDistanceMin.value)
    }
  }
}
