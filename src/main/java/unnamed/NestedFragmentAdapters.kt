/*
 * Converts the JSON of a followed home's address to FollowedHomeDto and back, with one adapter per
 * object level: the outer object, its street, and the street's parent, whose own parent goes to
 * FollowedHomeDtoUserNameAdapter. Each fromJson fills nullable locals from the fields it meets in
 * any order, then builds the result and fails through missingField when a required field never
 * appeared. Each toJson writes every name and value in its list's order without braces, so nested
 * adapters are wrapped with obj() to get their own object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the GraphMyHomeFollowedHomeAddress fragment's fields.
 */
object NestedFragmentAdapters : Adapter<FollowedHomeDto> {
  /**
   * The index selectName returns is a position in this list, so the when branches in fromJson must
   * follow the same order.
   */
  private val RESPONSE_NAMES = listOf("__typename", "apartmentNumber", "torlenorStreet", "coordinates",
      "formatted", "normalized", "postalArea", "streetNumber")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedHomeDto {
    // Every local starts null so that a field absent from the JSON can be told apart from one that
    // was read.
    var __typename: String? = null
    var apartmentNumber: String? = null
    var torlenorStreet: FollowedHomeDto.TorlenorStreet? = null
    var coordinates: FollowedHomeDto.FragmentWrapper? = null
    var formatted: String? = null
    var normalized: String? = null
    var postalArea: String? = null
    var streetNumber: String? = null
    // The loop ends once selectName returns an index outside 0 to 7, and a field seen twice keeps
    // its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> apartmentNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike coordinates, torlenorStreet is read without nullable() and is checked as required
        // when the result is built.
        2 -> torlenorStreet = TorlenorStreet.obj().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the coordinates object before NestedFragmentAdapter2 reads it, and
        // nullable() turns a JSON null into a null coordinates.
        3 -> coordinates = NestedFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> normalized = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> postalArea = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> streetNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, an object with only __typename, torlenorStreet, formatted, normalized and
    // postalArea gives a DTO whose apartmentNumber, coordinates and streetNumber are null, while
    // leaving out postalArea fails with missingField.
    return FollowedHomeDto(
      __typename = __typename ?: missingField(reader, "__typename"),
      apartmentNumber = apartmentNumber,
      torlenorStreet = torlenorStreet ?: missingField(reader, "torlenorStreet"),
      coordinates = coordinates,
      formatted = formatted ?: missingField(reader, "formatted"),
      normalized = normalized ?: missingField(reader, "normalized"),
      postalArea = postalArea ?: missingField(reader, "postalArea"),
      streetNumber = streetNumber,
    )
  }

  /**
   * All eight names are written, nullable ones as JSON null, in the same order as RESPONSE_NAMES,
   * so fromJson reads them back into the same fields.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedHomeDto) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("apartmentNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.apartmentNumber)
    writer.name("torlenorStreet")
    TorlenorStreet.obj().toJson(writer, customScalarAdapters, value.torlenorStreet)
    writer.name("coordinates")
    NestedFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.coordinates)
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    writer.name("normalized")
    StringAdapter.toJson(writer, customScalarAdapters, value.normalized)
    writer.name("postalArea")
    StringAdapter.toJson(writer, customScalarAdapters, value.postalArea)
    writer.name("streetNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetNumber)
  }

  /**
   * Reads the street object in the same loop-then-check way; __typename and fullName are required,
   * and parent stays null when absent.
   */
  private object TorlenorStreet : Adapter<FollowedHomeDto.TorlenorStreet> {
    private val RESPONSE_NAMES = listOf("__typename", "fullName", "parent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedHomeDto.TorlenorStreet {
      var __typename: String? = null
      var fullName: String? = null
      var parent: FollowedHomeDto.Parent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          // parent is wrapped with obj() because Parent.toJson writes no braces, and nullable()
          // maps a JSON null to a null parent.
          2 -> parent = Parent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowedHomeDto.TorlenorStreet(
        __typename = __typename ?: missingField(reader, "__typename"),
        fullName = fullName ?: missingField(reader, "fullName"),
        parent = parent,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedHomeDto.TorlenorStreet) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("parent")
      Parent.obj().nullable().toJson(writer, customScalarAdapters, value.parent)
    }
  }

  /**
   * Works one level deeper with the same pattern: __typename, id and fullName are required, and
   * its own parent is handed to FollowedHomeDtoUserNameAdapter.
   */
  private object Parent : Adapter<FollowedHomeDto.Parent> {
    private val RESPONSE_NAMES = listOf("__typename", "id", "fullName", "parent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedHomeDto.Parent {
      var __typename: String? = null
      var id: String? = null
      var fullName: String? = null
      var parent: FollowedHomeDto.UserName? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> parent = FollowedHomeDtoUserNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id fails here even when every other field was read.
      return FollowedHomeDto.Parent(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        fullName = fullName ?: missingField(reader, "fullName"),
        parent = parent,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedHomeDto.Parent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("parent")
      FollowedHomeDtoUserNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.parent)
    }
  }
}
