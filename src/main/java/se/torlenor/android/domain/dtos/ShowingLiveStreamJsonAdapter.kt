/*
 * Reads and writes ShowingLiveStream as a four-field JSON object through Moshi. toJson writes the
 * fields in a fixed order, each through the delegate adapter for its type. fromJson matches names
 * against the options table and rejects nulls where they are not allowed. It also keeps a bit mask
 * of which of the first three fields were read. When all three were read it calls the constructor
 * directly; otherwise it looks up and caches the reflective constructor, which fills in defaults
 * for the fields whose bits are still set.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [ShowingLiveStream].
 */
class ShowingLiveStreamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShowingLiveStream>() {

    /**
     * Index order here must match the when branches in fromJson: selectName returns 0 for embedUrl
     * through 3 for state, and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "embedUrl",
            "scheduledAt",
            "scheduledEndAt",
            "state"
        )

    /**
     * Shared by embedUrl and scheduledAt; a JSON null read through it is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "embedUrl")

    // scheduledEndAt is nullable in the DTO
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "scheduledEndAt")

    private val stateAdapter: JsonAdapter<ShowingLiveStreamStateEnum> =
        moshi.adapter(ShowingLiveStreamStateEnum::class.java, emptySet(), "state")

    @Volatile
    private var constructorRef: Constructor<ShowingLiveStream>? = null

    /**
     * A null value is rejected outright; otherwise all four names are written, and only
     * scheduledEndAt goes through the adapter that accepts null.
     */
    override fun toJson(writer: JsonWriter, value_: ShowingLiveStream?) {
        val value =
            value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("embedUrl")
        stringAdapter.toJson(writer, value.embedUrl)

        writer.name("scheduledAt")
        stringAdapter.toJson(writer, value.scheduledAt)

        writer.name("scheduledEndAt")
        nullableStringAdapter.toJson(writer, value.scheduledEndAt)

        writer.name("state")
        stateAdapter.toJson(writer, value.state)

        writer.endObject()
    }

    /**
     * Bits 0x1, 0x2 and 0x4 stand for embedUrl, scheduledAt and scheduledEndAt, the first three
     * constructor parameters; state has no bit, so both return paths throw missingProperty when it
     * is absent.
     */
    override fun fromJson(reader: JsonReader): ShowingLiveStream {
        reader.beginObject()

        // One bit per defaulted constructor parameter; a cleared bit means the value was read
        var mask: Int = -1

        var embedUrl: String? = null
        var scheduledAt: String? = null
        var scheduledEndAt: String? = null
        var state: ShowingLiveStreamStateEnum? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name's value is consumed too, so the next hasNext and selectName
                    // start at the following name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> { // embedUrl
                    embedUrl = stringAdapter.fromJson(reader)
                    if (embedUrl == null) {
                        throw Util.unexpectedNull(
                            "embedUrl", "embedUrl", reader
                        )
                    }
                    mask = mask and 0x1.inv()
                }

                1 -> { // scheduledAt
                    scheduledAt = stringAdapter.fromJson(reader)
                    if (scheduledAt == null) {
                        throw Util.unexpectedNull(
                            "scheduledAt", "scheduledAt", reader
                        )
                    }
                    mask = mask and 0x2.inv()
                }

                2 -> { // scheduledEndAt (nullable)
                    // A JSON null is accepted here and the bit is still cleared, so an explicit
                    // null reaches the object as null rather than being replaced by a default.
                    scheduledEndAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> { // state
                    state = stateAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }

                else -> {}
            }
        }

        reader.endObject()

        // Fast-path: every defaulted parameter was read, so the constructor can be called directly
        if (mask == -8) {
            // -1 with bits 0x1, 0x2 and 0x4 cleared is -8; if scheduledEndAt is absent, the mask
            // ends at -5 and reading falls through to the reflective path.
            return ShowingLiveStream(
                embedUrl!!, scheduledAt!!, scheduledEndAt,
                state ?: throw Util.missingProperty("state", "state", reader)
            )
        }

        // Slow-path: reflective constructor for missing/default params (Moshi pattern)
        val localConstructor = constructorRef ?: ShowingLiveStream::class.java
            .getDeclaredConstructor(
                String::class.java,  // embedUrl
                String::class.java,  // scheduledAt
                String::class.java,  // scheduledEndAt (nullable allowed)
                ShowingLiveStreamStateEnum::class.java,
                Int::class.javaPrimitiveType, // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }

        // Ensure required state is present for reflective call (non-null target)
        if (state == null) {
            throw Util.missingProperty("state", "state", reader)
        }

        // The mask tells the Kotlin defaults constructor which parameters to replace with their
        // declared defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            embedUrl,
            scheduledAt,
            scheduledEndAt, // may be null (nullable property)
            state,
            mask,
            null
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShowingLiveStream)"
}
