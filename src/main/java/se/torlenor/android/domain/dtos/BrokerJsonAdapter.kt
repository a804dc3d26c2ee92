/*
 * Converts Broker objects to and from JSON objects with nine named keys, handing each value to an
 * adapter taken from the Moshi instance at construction. Reading records in a bit mask which keys
 * appeared. When all nine appeared, Broker is built directly; otherwise it is built through
 * Kotlin's default-argument constructor, which is looked up by reflection and cached. Writing
 * emits all nine keys in a fixed order.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class BrokerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Broker>() {
  /**
   * The position of each key here is the index selectName returns, so this list must stay in step
   * with the branches in fromJson and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "email",
      "phoneNumber", "textMessageNumber", "hasActiveProfile", "primaryBrokerAgency", "profileImage",
      "salesCount")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * This is the same String type as idAdapter, but typed nullable so the four optional text fields
   * may read JSON null without an error.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasActiveProfile")

  private val brokerAgencyAdapter: JsonAdapter<BrokerAgency?> =
      moshi.adapter(BrokerAgency::class.java, emptySet(), "primaryBrokerAgency")

  private val brokerProfileImageAdapter: JsonAdapter<BrokerProfileImage?> =
      moshi.adapter(BrokerProfileImage::class.java, emptySet(), "profileImage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "salesCount")

  /**
   * Volatile, so a constructor cached by one thread is seen by others; concurrent first reads may
   * each look it up, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Broker>? = null

  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Broker").append(')')
  }

  override fun fromJson(reader: JsonReader): Broker {
    var id: String? = null
    var name: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var textMessageNumber: String? = null
    // These starting values only fill slots. An absent key keeps its mask bit set, telling the
    // default-argument constructor to use the parameter's declared default wherever Broker
    // declares one.
    var hasActiveProfile: Boolean? = false
    var primaryBrokerAgency: BrokerAgency? = null
    var profileImage: BrokerProfileImage? = null
    var salesCount: Int? = 0
    // Each cleared bit marks a property read from JSON; the rest take their defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping both the name and the value ignores unknown keys and keeps the reader on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present id of JSON null fails here, at the key, as do hasActiveProfile and
          // salesCount below.
          id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> { name = stringAdapter.fromJson(reader); mask = mask and (1 shl 1).inv() }
        2 -> { email = stringAdapter.fromJson(reader); mask = mask and (1 shl 2).inv() }
        3 -> { phoneNumber = stringAdapter.fromJson(reader); mask = mask and (1 shl 3).inv() }
        4 -> { textMessageNumber = stringAdapter.fromJson(reader); mask = mask and (1 shl 4).inv() }
        5 -> {
          hasActiveProfile = booleanAdapter.fromJson(reader)
              ?: throw unexpectedNull("hasActiveProfile", "hasActiveProfile", reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> { primaryBrokerAgency = brokerAgencyAdapter.fromJson(reader); mask = mask and (1 shl 6).inv() }
        7 -> { profileImage = brokerProfileImageAdapter.fromJson(reader); mask = mask and (1 shl 7).inv() }
        8 -> {
          salesCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("salesCount", "salesCount", reader)
          mask = mask and (1 shl 8).inv()
        }
        else -> { }
      }
    }
    reader.endObject()
    // -512 is -1 with bits 0 through 8 cleared, which happens only when all nine keys were read.
    // For example, without salesCount bit 8 stays set, mask is -256, and the reflective path runs.
    if (mask == -512) {
      // With every bit cleared, id, hasActiveProfile and salesCount were all assigned non-null
      // values, so the cast and the !! operators cannot fail.
      return Broker(
        id = id as String,
        name = name,
        email = email,
        phoneNumber = phoneNumber,
        textMessageNumber = textMessageNumber,
        hasActiveProfile = hasActiveProfile!!,
        primaryBrokerAgency = primaryBrokerAgency,
        profileImage = profileImage,
        salesCount = salesCount!!,
      )
    } else {
      // The parameter types follow Broker's constructor in order, then one Int for the mask and
      // the marker type Kotlin appends to default-argument constructors.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Broker> = this.constructorRef ?:
          Broker::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          BrokerAgency::class.java,
          BrokerProfileImage::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The mask fills the slot after salesCount and null fills the marker slot. A key read as
      // JSON null still has its bit cleared, so that null is kept over any default.
      return localConstructor.newInstance(
          id,
          name,
          email,
          phoneNumber,
          textMessageNumber,
          hasActiveProfile,
          primaryBrokerAgency,
          profileImage,
          salesCount,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Broker?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("textMessageNumber")
    stringAdapter.toJson(writer, value.textMessageNumber)
    writer.name("hasActiveProfile")
    booleanAdapter.toJson(writer, value.hasActiveProfile)
    writer.name("primaryBrokerAgency")
    brokerAgencyAdapter.toJson(writer, value.primaryBrokerAgency)
    writer.name("profileImage")
    brokerProfileImageAdapter.toJson(writer, value.profileImage)
    writer.name("salesCount")
    intAdapter.toJson(writer, value.salesCount)
    writer.endObject()
  }
}
