/*
 * Converts ListingSearchUpcomingInput to and from a JSON object of 23 optional search filters,
 * such as price, area and distance ranges. fromJson reads names in any order and looks up each
 * known name's index in options. It stores the value through an adapter for that field's type and
 * clears that index's bit in a mask, skipping unknown names. When every name was present it calls
 * the constructor directly. Otherwise it passes the mask to Kotlin's default-argument constructor,
 * found by reflection once and cached, so absent fields take their declared defaults. toJson
 * writes all 23 names back in the same fixed order.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListingSearchUpcomingInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListingSearchUpcomingInput>() {
  /**
   * A name's position in this list is the number selectName returns, and it must match the when
   * branch and the mask bit in fromJson; inserting or reordering a name here without renumbering
   * those sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("boundingBox",
      "coastlineDistanceMax", "coastlineDistanceMin", "constructionYearMax",
      "constructionYearMin", "feeMax", "feeMin", "geometries", "housingFormGroups", "keywords",
      "landAreaMax", "landAreaMin", "livingAreaMax", "livingAreaMin", "locationIds", "priceMax",
      "priceMin", "roomsMax", "roomsMin", "squareMeterPriceMax", "squareMeterPriceMin",
      "waterDistanceMax", "waterDistanceMin")

  private val boundingBoxAdapter: JsonAdapter<BoundingBoxInput> = moshi.adapter(BoundingBoxInput::class.java,
      emptySet(), "boundingBox")

  /**
   * This single nullable Int adapter serves every Int field, not only coastlineDistanceMax;
   * floatAdapter likewise serves both roomsMax and roomsMin.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "coastlineDistanceMax")

  private val geometriesAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "geometries")

  private val housingFormGroupsAdapter: JsonAdapter<List<HousingFormGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HousingFormGroup::class.java),
          emptySet(), "housingFormGroups")

  private val keywordsAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "keywords")

  private val locationIdsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "locationIds")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "roomsMax")

  @Volatile
  private var constructorRef: Constructor<ListingSearchUpcomingInput>? = null

  /**
   * A capacity of 48 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ListingSearchUpcomingInput").append(')')
    }

  public override fun fromJson(reader: JsonReader): ListingSearchUpcomingInput {
    var boundingBox: BoundingBoxInput? = null
    var coastlineDistanceMax: Int? = null
    var coastlineDistanceMin: Int? = null
    var constructionYearMax: Int? = null
    var constructionYearMin: Int? = null
    var feeMax: Int? = null
    var feeMin: Int? = null
    var geometries: List<String>? = null
    var housingFormGroups: List<HousingFormGroup>? = null
    var keywords: String? = null
    var landAreaMax: Int? = null
    var landAreaMin: Int? = null
    var livingAreaMax: Int? = null
    var livingAreaMin: Int? = null
    var locationIds: List<String>? = null
    var priceMax: Int? = null
    var priceMin: Int? = null
    var roomsMax: Float? = null
    var roomsMin: Float? = null
    var squareMeterPriceMax: Int? = null
    var squareMeterPriceMin: Int? = null
    var waterDistanceMax: Int? = null
    var waterDistanceMin: Int? = null
    // Every bit starts set, and bit i is cleared when the name at options index i is read, so a
    // bit still set means that name never appeared. The local values alone cannot tell an absent
    // name from an explicit null; only this mask records that.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value and clears a bit that is already clear. An
      // explicit JSON null that an adapter returns as null also clears the bit, so that parameter
      // becomes null rather than its default.
      when (reader.selectName(options)) {
        0 -> {
          boundingBox = boundingBoxAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          coastlineDistanceMax = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          coastlineDistanceMin = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          constructionYearMax = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          constructionYearMin = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          feeMax = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          feeMin = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          geometries = geometriesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          housingFormGroups = housingFormGroupsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          keywords = keywordsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          landAreaMax = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          landAreaMin = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          livingAreaMax = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          livingAreaMin = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          locationIds = locationIdsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          priceMax = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          priceMin = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          roomsMax = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          roomsMin = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          squareMeterPriceMax = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          squareMeterPriceMin = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          waterDistanceMax = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          waterDistanceMin = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next selectName would try to read it as a
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xff800000 has only the upper 9 bits set, meaning all 23 lower bits were cleared: every name
    // was present, so no default is needed and the primary constructor is called directly.
    if (mask0 == 0xff800000.toInt()) {
      return ListingSearchUpcomingInput(
        boundingBox = boundingBox,
        coastlineDistanceMax = coastlineDistanceMax,
        coastlineDistanceMin = coastlineDistanceMin,
        constructionYearMax = constructionYearMax,
        constructionYearMin = constructionYearMin,
        feeMax = feeMax,
        feeMin = feeMin,
        geometries = geometries,
        housingFormGroups = housingFormGroups,
        keywords = keywords,
        landAreaMax = landAreaMax,
        landAreaMin = landAreaMin,
        livingAreaMax = livingAreaMax,
        livingAreaMin = livingAreaMin,
        locationIds = locationIds,
        priceMax = priceMax,
        priceMin = priceMin,
        roomsMax = roomsMax,
        roomsMin = roomsMin,
        squareMeterPriceMax = squareMeterPriceMax,
        squareMeterPriceMin = squareMeterPriceMin,
        waterDistanceMax = waterDistanceMax,
        waterDistanceMin = waterDistanceMin
      )
    } else {
      // Example: {"priceMax":5000000} reaches this path with mask0 = 0xffff7fff, where only bit 15
      // is cleared, so the constructor takes priceMax as given and the declared defaults for the
      // other 22 parameters. Copying the field into a local keeps this to a single volatile read.
      val localConstructorRef: Constructor<ListingSearchUpcomingInput>? = this.constructorRef
      // The parameter types are the 23 field types in declaration order, then a primitive int for
      // the mask and the marker type that picks Kotlin's synthetic default-argument constructor;
      // the List fields are matched as java.util.List through MutableList.
      val localConstructor: Constructor<ListingSearchUpcomingInput> = localConstructorRef ?:
          ListingSearchUpcomingInput::class.java.getDeclaredConstructor(
          BoundingBoxInput::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, MutableList::class.java, MutableList::class.java,
              String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, MutableList::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, Float::class.javaObjectType,
              Float::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Absent fields are still passed as their null locals; the set mask bits make the
      // constructor ignore them. The final null fills the marker slot.
      return localConstructor.newInstance(boundingBox, coastlineDistanceMax, coastlineDistanceMin,
          constructionYearMax, constructionYearMin, feeMax, feeMin, geometries, housingFormGroups,
          keywords, landAreaMax, landAreaMin, livingAreaMax, livingAreaMin, locationIds, priceMax,
          priceMin, roomsMax, roomsMin, squareMeterPriceMax, squareMeterPriceMin,
          waterDistanceMax, waterDistanceMin, mask0, null)
    }
  }

  /**
   * Writes every property, including null ones; whether a null name and value appear in the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ListingSearchUpcomingInput?) {
    // A null value is rejected, so callers that need null output must use nullSafe() on this
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("boundingBox")
    boundingBoxAdapter.toJson(writer, value_.boundingBox)
    writer.name("coastlineDistanceMax")
    intAdapter.toJson(writer, value_.coastlineDistanceMax)
    writer.name("coastlineDistanceMin")
    intAdapter.toJson(writer, value_.coastlineDistanceMin)
    writer.name("constructionYearMax")
    intAdapter.toJson(writer, value_.constructionYearMax)
    writer.name("constructionYearMin")
    intAdapter.toJson(writer, value_.constructionYearMin)
    writer.name("feeMax")
    intAdapter.toJson(writer, value_.feeMax)
    writer.name("feeMin")
    intAdapter.toJson(writer, value_.feeMin)
    writer.name("geometries")
    geometriesAdapter.toJson(writer, value_.geometries)
    writer.name("housingFormGroups")
    housingFormGroupsAdapter.toJson(writer, value_.housingFormGroups)
    writer.name("keywords")
    keywordsAdapter.toJson(writer, value_.keywords)
    writer.name("landAreaMax")
    intAdapter.toJson(writer, value_.landAreaMax)
    writer.name("landAreaMin")
    intAdapter.toJson(writer, value_.landAreaMin)
    writer.name("livingAreaMax")
    intAdapter.toJson(writer, value_.livingAreaMax)
    writer.name("livingAreaMin")
    intAdapter.toJson(writer, value_.livingAreaMin)
    writer.name("locationIds")
    locationIdsAdapter.toJson(writer, value_.locationIds)
    writer.name("priceMax")
    intAdapter.toJson(writer, value_.priceMax)
    writer.name("priceMin")
    intAdapter.toJson(writer, value_.priceMin)
    writer.name("roomsMax")
    floatAdapter.toJson(writer, value_.roomsMax)
    writer.name("roomsMin")
    floatAdapter.toJson(writer, value_.roomsMin)
    writer.name("squareMeterPriceMax")
    intAdapter.toJson(writer, value_.squareMeterPriceMax)
    writer.name("squareMeterPriceMin")
    intAdapter.toJson(writer, value_.squareMeterPriceMin)
    writer.name("waterDistanceMax")
    intAdapter.toJson(writer, value_.waterDistanceMax)
    writer.name("waterDistanceMin")
    intAdapter.toJson(writer, value_.waterDistanceMin)
    writer.endObject()
  }
}
