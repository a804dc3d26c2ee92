/*
 * Converts the communication preferences object of the subscription preferences query between JSON
 * and its data class. Reading matches each incoming field name against a fixed list and keeps each
 * value in a local, then builds the object once the loop ends. Writing emits the same two fields
 * in the same order, and both directions hand the nested object to SubscriptionPreferencesAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import unnamed.SubscriptionPreferencesQuery.CommunicationPreferencesData
import unnamed.SubscriptionPreferencesQuery.CommunicationPreferencesValue

public object CommunicationPreferencesAdapter : Adapter<CommunicationPreferencesData> {
    /**
     * Order matters here: selectName returns an index into this list, so 0 stands for __typename
     * and 1 for communicationPreferences.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "communicationPreferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunicationPreferencesData {
        var __typename: String? = null
        var communicationPreferences: CommunicationPreferencesValue? = null

        while (true) {
            // Any result other than 0 or 1 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> communicationPreferences = SubscriptionPreferencesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }

        }

        // A field that never arrived leaves its local null, and missingField returns Nothing, so
        // it throws instead of building a partial object.
        return CommunicationPreferencesData(
            __typename = __typename ?: missingField(reader, "__typename"),
            communicationPreferences = communicationPreferences ?: missingField(reader, "communicationPreferences")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommunicationPreferencesData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("communicationPreferences")
        SubscriptionPreferencesAdapter.obj().toJson(writer, customScalarAdapters, value.communicationPreferences)
    }

}
