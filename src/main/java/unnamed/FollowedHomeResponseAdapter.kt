/*
 * Converts a followed-home list item between JSON and MyHomeFollowedHomeListItem. fromJson reads
 * names in whatever order the reader gives them and routes each one, by its index in
 * responseNames, to a field-specific adapter. It builds the item only once selectName returns an
 * index outside 0 to 10. toJson writes every field back in responseNames order. followedAt goes
 * through the adapter that customScalarAdapters holds for DateTimeScalar.type.
 * notificationSettings is wrapped on read and unwrapped on write, so the two directions must stay
 * in step.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import se.torlenor.android.apollo.type.MyHomeFollowedHomeIntent
import com.apollographql.apollo.api.json.JsonWriter

internal object FollowedHomeResponseAdapter : Adapter<MyHomeFollowedHomeListItem> {
    /**
     * Every local starts as null and required ones are checked only at the end. A name that
     * appears twice therefore keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHomeFollowedHomeListItem {
        var typename: String? = null
        var itemId: String? = null
        var address: MyHomeFollowedHomeListItem.Address? = null
        var buyerDemand: MyHomeFollowedHomeListItem.BuyerDemand? = null
        var demand: MyHomeFollowedHomeListItem.Demand? = null
        var details: MyHomeFollowedHomeListItem.Details? = null
        var followIntent: MyHomeFollowedHomeIntent? = null
        var followedAt: Double? = null
        var housingForm: MyHomeFollowedHomeListItem.HousingForm? = null
        var notificationSettings: MyHomeFollowedHomeListItem.NotificationSettings? = null
        var valuation: MyHomeFollowedHomeListItem.Valuation? = null
        // The loop ends only by returning the finished item or through missingField, which raises
        // an error naming the absent field.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> itemId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> address = NestedFragmentWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)
                3 -> buyerDemand = MyHomeFollowedHomeListItemBuyerDemandAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4 -> demand = DaysToSaleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> details = TypedNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                6 -> followIntent = MyHomeFollowedHomeIntentAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Parsed as a Double by whatever adapter customScalarAdapters maps to
                // DateTimeScalar.type.
                7 -> followedAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
                8 -> housingForm = WrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // The inner settings object is parsed first, then wrapped together with its own
                // __typename.
                9 -> notificationSettings = NotificationSettingsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    .let { MyHomeFollowedHomeListItem.NotificationSettings(it.__typename, it) }
                10 -> valuation = MyHomeFollowedHomeListItemValuationAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> {
                    // Required fields are checked in this order, so only the first absent one is
                    // reported. For example, a response lacking both details and valuation reports
                    // details. buyerDemand, demand and followIntent may stay null.
                    if (typename != null) {
                        if (itemId != null) {
                            if (address != null) {
                                if (details != null) {
                                    if (followedAt != null) {
                                        if (housingForm != null) {
                                            if (notificationSettings != null) {
                                                if (valuation != null) {
                                                    val followedAtValue = followedAt
                                                    return MyHomeFollowedHomeListItem(typename, itemId, address, buyerDemand, demand, details, followIntent, followedAtValue, housingForm, notificationSettings, valuation)
                                                }
                                                missingField(reader, "valuation")
                                            } else {
                                                missingField(reader, "notificationSettings")
                                            }
                                        } else {
                                            missingField(reader, "housingForm")
                                        }
                                    } else {
                                        missingField(reader, "followedAt")
                                    }
                                } else {
                                    missingField(reader, "details")
                                }
                            } else {
                                missingField(reader, "address")
                            }
                        } else {
                            // The JSON name is id even though the local is itemId.
                            missingField(reader, "id")
                        }
                    } else {
                        missingField(reader, "__typename")
                    }
                }
            }
        }
    }

    /**
     * Writes all eleven names and writes null for absent nullable fields, which fromJson accepts.
     * It opens no object itself, so the caller must already be inside one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyHomeFollowedHomeListItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("address")
        NestedFragmentWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.address)
        writer.name("buyerDemand")
        MyHomeFollowedHomeListItemBuyerDemandAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.buyerDemand)
        writer.name("demand")
        DaysToSaleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.demand)
        writer.name("details")
        TypedNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.details)
        writer.name("followIntent")
        MyHomeFollowedHomeIntentAdapter.nullable().toJson(writer, customScalarAdapters, value.followIntent)
        writer.name("followedAt")
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.followedAt)
        writer.name("housingForm")
        WrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
        writer.name("notificationSettings")
        // Only the inner settings object is written, the reverse of the wrapping done in fromJson.
        NotificationSettingsAdapter.obj(true).toJson(writer, customScalarAdapters, value.notificationSettings.graphMyHomeFollowedHomeNotificationSettings)
        writer.name("valuation")
        MyHomeFollowedHomeListItemValuationAdapter.obj(true).toJson(writer, customScalarAdapters, value.valuation)
    }

    /**
     * Positions in this list are the branch numbers in fromJson. Reordering it without renumbering
     * those branches would send values to the wrong fields.
     */
    val responseNames: List<String> =
        listOf("__typename", "id", "address", "buyerDemand", "demand", "details", "followIntent", "followedAt", "housingForm", "notificationSettings", "valuation")
}
