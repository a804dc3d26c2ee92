/*
 * Converts CreatePushDeviceVariables to and from a flat JSON object with five string fields. One
 * shared String adapter serves every field, and the options table fixes which index each key maps
 * to in fromJson. Reading collects each field into a nullable local and skips unknown keys. It
 * checks that all five arrived only after the object has closed. Writing always emits all five
 * keys in the same fixed order.
 */
package se.torlenor.android.pushnotifications.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreatePushDeviceVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreatePushDeviceVariables>() {
    /**
     * Each name's position is the index selectName returns, from 0 for deviceToken to 4 for
     * deviceName. Reordering this list therefore requires renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceToken",
        "notificationTarget", "osVersion", "torlenorVersion", "deviceName")

    /**
     * All five properties are String, so this one adapter is reused for every field even though
     * the lookup passes the name deviceToken.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "deviceToken")

    /**
     * 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CreatePushDeviceVariables").append(')')
    }

    public override fun fromJson(reader: JsonReader): CreatePushDeviceVariables {
        var deviceToken: String? = null
        var notificationTarget: String? = null
        var osVersion: String? = null
        var torlenorVersion: String? = null
        var deviceName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each matched key overwrites its local, so with duplicate keys the last value wins. A
            // JSON null for any field throws rather than leaving the local null.
            when (reader.selectName(options)) {
                0 -> {
                    deviceToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceToken", "deviceToken", reader)
                }
                1 -> {
                    notificationTarget = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("notificationTarget", "notificationTarget",
                            reader)
                }
                2 -> {
                    osVersion = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("osVersion", "osVersion", reader)
                }
                3 -> {
                    torlenorVersion = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("torlenorVersion", "torlenorVersion", reader)
                }
                4 -> {
                    deviceName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceName", "deviceName", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are checked in declaration order, so when several are absent the error
        // names the first one. For example, an object holding only deviceName reports deviceToken
        // as missing.
        return CreatePushDeviceVariables(
            deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken",
                reader),
            notificationTarget ?: throw
                Util.missingProperty("notificationTarget", "notificationTarget", reader),
            osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
            torlenorVersion ?: throw
                Util.missingProperty("torlenorVersion", "torlenorVersion", reader),
            deviceName ?: throw Util.missingProperty("deviceName", "deviceName", reader)
    )
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap the adapter with nullSafe() to
     * allow null.
     */
    public override fun toJson(writer: JsonWriter, value_: CreatePushDeviceVariables?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in constructor order, which is also the order of the options table.
        writer.beginObject()
        writer.name("deviceToken")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.name("notificationTarget")
        stringAdapter.toJson(writer, value_.notificationTarget)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value_.osVersion)
        writer.name("torlenorVersion")
        stringAdapter.toJson(writer, value_.torlenorVersion)
        writer.name("deviceName")
        stringAdapter.toJson(writer, value_.deviceName)
        writer.endObject()
    }

}
