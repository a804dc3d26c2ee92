/*
 * Converts one notification between JSON and Notification, where a notification has common scalar
 * fields plus up to five type-specific parts. fromJson first reads the common fields by name. It
 * then uses __typename to decide which part adapters apply, rewinding the reader so each matching
 * adapter reads the same object again. Required fields are checked only after that, so a missing
 * __typename fails earlier and differently. toJson writes the common fields and lets each present
 * part add its own fields to the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import unnamed.AndroidGetNotificationsQuery.Notification

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

public object NotificationAdapter : Adapter<Notification> {
  /**
   * Locals start null so that a field not seen can be told apart from one that was read; body is
   * the only common field allowed to stay null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Notification {
    var typename: String? = null
    var id: String? = null
    var title: String? = null
    var body: String? = null
    var type: String? = null
    var isRead: Boolean? = null
    var isSeen: Boolean? = null
    var createdAt: Double? = null

    while(true) {
      // Field order in the JSON does not matter: each name is matched to its RESPONSE_NAMES index,
      // and a result outside 0 to 7 ends the scan.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> isSeen = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // createdAt is decoded as a Double by whatever adapter customScalarAdapters holds for
        // DateTimeScalar.type, so its JSON form depends on that registration.
        7 -> createdAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike the other fields, a missing __typename stops here with an IllegalStateException,
    // because the type tests below need it.
    check(typename != null) { "__typename was not found" }
    // Each matching inline fragment reads the same object again from its start.
    val biddingStartedNotification = if (possibleTypes("BiddingStartedNotification").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // By now the scan has reached the object's end, so the part adapter cannot see any field
      // without this rewind; the reader must therefore support rewinding.
      reader.rewind()
      ListingAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val newListingsNotification = if (possibleTypes("NewListingsNotification").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      NewListingsNotificationAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val homeValuationUpdateNotification = if (possibleTypes("HomeValuationUpdateNotification").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      HomeValuationUpdateNotificationAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val firstTimeForSaleNotification = if (possibleTypes("FirstTimeForSaleNotification").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      FirstTimeForSaleNotificationAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val priceAddedNotification = if (possibleTypes("PriceAddedNotification").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      PriceAddedNotificationAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    // These checks run after the parts are read, so a missing id is reported only once every
    // matching part adapter has succeeded.
    if (id == null) missingField(reader, "id")
    if (title == null) missingField(reader, "title")
    if (type == null) missingField(reader, "type")
    if (isRead == null) missingField(reader, "isRead")
    if (isSeen == null) missingField(reader, "isSeen")
    if (createdAt == null) missingField(reader, "createdAt")
    return Notification(
    __typename = typename,
    id = id,
    title = title,
    body = body,
    type = type,
    isRead = isRead,
    isSeen = isSeen,
    createdAt = createdAt,
    biddingStartedNotification = biddingStartedNotification,
    newListingsNotification = newListingsNotification,
    homeValuationUpdateNotification = homeValuationUpdateNotification,
    firstTimeForSaleNotification = firstTimeForSaleNotification,
    priceAddedNotification = priceAddedNotification
    )
  }

  /**
   * No field name is written before each part adapter, so a part's fields go straight into the
   * object being written; this method writes no beginObject or endObject itself.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Notification,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("body")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("isRead")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isRead)
    writer.name("isSeen")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSeen)
    writer.name("createdAt")
    customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.createdAt)
    // Only non-null parts are written, mirroring fromJson, where parts whose type did not match
    // stay null.
    if (value.biddingStartedNotification != null) {
      ListingAdapter.toJson(writer, customScalarAdapters, value.biddingStartedNotification)
    }
    if (value.newListingsNotification != null) {
      NewListingsNotificationAdapter.toJson(writer, customScalarAdapters, value.newListingsNotification)
    }
    if (value.homeValuationUpdateNotification != null) {
      HomeValuationUpdateNotificationAdapter.toJson(writer, customScalarAdapters, value.homeValuationUpdateNotification)
    }
    if (value.firstTimeForSaleNotification != null) {
      FirstTimeForSaleNotificationAdapter.toJson(writer, customScalarAdapters, value.firstTimeForSaleNotification)
    }
    if (value.priceAddedNotification != null) {
      PriceAddedNotificationAdapter.toJson(writer, customScalarAdapters, value.priceAddedNotification)
    }
  }

  /**
   * Indices here must stay aligned with the when branches in fromJson; the parts' fields are not
   * listed and are read only through the rewinds.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "title",
    "body",
    "type",
    "isRead",
    "isSeen",
    "createdAt"
  )
}
