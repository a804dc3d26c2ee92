/*
 * Holds optional search filters for a listing query and turns them into GraphQL input fields
 * through Apollo's field writer. Each constructor parameter is wrapped in Input and defaults to
 * absent. marshaller() writes a field only when its Input is defined, so filters left at their
 * default never reach the request. Enum filters are sent as their rawValue strings, nested inputs
 * hand off to their own marshallers, and lists are written item by item through ListWriter
 * callbacks. Custom scalars are tagged with CustomType entries, so the adapters registered for
 * those types decide how the values are written.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Each Min/Max pair is stored and written independently, and nothing here checks that a minimum is
 * at most its maximum. For example, priceMin 3000000 with priceMax 1000000 is sent as given.
 */
data class ListingSearchInput(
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
  val soldSince: Input<Any> = Input.absent(), 
  val squareMeterPriceMax: Input<Int> = Input.absent(), 
  val squareMeterPriceMin: Input<Int> = Input.absent(), 
  val typeGroups: Input<List<PropertyTypeGroup>> = Input.absent(), 
  val upcoming: Input<Ternary> = Input.absent(), 
  val waterDistanceMax: Input<Int> = Input.absent(), 
  val waterDistanceMin: Input<Int> = Input.absent()
) : InputType {
  // The returned marshaller runs only when Apollo invokes it with a writer. It visits every field
  // in declaration order and skips any field whose Input is not defined.
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (biddingStarted.defined) {
      // A defined Input may still hold null. The safe call then passes null to writeString instead
      // of reading rawValue from a null enum.
      writer.writeString("biddingStarted", biddingStarted.value?.rawValue)
    }
    if (boundingBox.defined) {
      // Nested input objects are serialized by their own marshaller. A defined null box passes a
      // null marshaller to writeObject.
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
      // If the list is null, null goes to writeList and no ListWriter is built. Otherwise a
      // two-item list produces two writeCustom calls, in list order, each tagged GEOMETRYSTRING.
      writer.writeList("geometries", geometries.value?.let { listItem ->
        object : InputFieldWriter.ListWriter {
          override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            listItem.forEach { item -> listItemWriter.writeCustom(CustomType.GEOMETRYSTRING, item) }
          }
        }
      })
    }
    if (housingFormGroups.defined) {
      writer.writeList("housingFormGroups", housingFormGroups.value?.let { listItem ->
        object : InputFieldWriter.ListWriter {
          override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            // Each housing form group is sent as its rawValue string, the same way the
            // single-value enum filters are sent.
            listItem.forEach { item -> listItemWriter.writeString(item.rawValue) }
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
      writer.writeList("locationIds", locationIds.value?.let { listItem ->
        object : InputFieldWriter.ListWriter {
          override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            // Location ids are declared as Strings but written as the ID custom scalar, so they go
            // through the ID adapter rather than writeString.
            listItem.forEach { item -> listItemWriter.writeCustom(CustomType.ID, item) }
          }
        }
      })
    }
    if (newConstruction.defined) {
      writer.writeString("newConstruction", newConstruction.value?.rawValue)
    }
    if (openHouseWithin.defined) {
      // The value is typed Any. How it is written depends on the adapter registered for
      // OPENHOUSEWITHIN, and the compiler does not check it.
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
      // publishedSince and soldSince share the AGERANGE scalar, so both go through the same
      // adapter.
      writer.writeCustom("publishedSince", CustomType.AGERANGE, publishedSince.value)
    }
    if (roomsMax.defined) {
      // Rooms are Doubles, so a fractional bound such as 2.5 is passed to writeDouble unchanged.
      writer.writeDouble("roomsMax", roomsMax.value)
    }
    if (roomsMin.defined) {
      writer.writeDouble("roomsMin", roomsMin.value)
    }
    if (soldSince.defined) {
      writer.writeCustom("soldSince", CustomType.AGERANGE, soldSince.value)
    }
    if (squareMeterPriceMax.defined) {
      writer.writeInt("squareMeterPriceMax", squareMeterPriceMax.value)
    }
    if (squareMeterPriceMin.defined) {
      writer.writeInt("squareMeterPriceMin", squareMeterPriceMin.value)
    }
    if (typeGroups.defined) {
      writer.writeList("typeGroups", typeGroups.value?.let { listItem ->
        object : InputFieldWriter.ListWriter {
          override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            // Property type groups follow the same rawValue list pattern as housingFormGroups.
            listItem.forEach { item -> listItemWriter.writeString(item.rawValue) }
          }
        }
      })
    }
    if (upcoming.defined) {
      writer.writeString("upcoming", upcoming.value?.rawValue)
    }
    if (waterDistanceMax.defined) {
      writer.writeInt("waterDistanceMax", waterDistanceMax.value)
    }
    if (waterDistanceMin.defined) {
      // The water distance pair is the last field written. It is an Int pair like the coastline
      // bounds and is also omitted when absent.
      writer.writeInt("waterDistanceMin", waterDistanceMin.value)
    }
  }
}
