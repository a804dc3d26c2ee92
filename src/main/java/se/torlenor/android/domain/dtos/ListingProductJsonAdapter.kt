/*
 * Converts JSON objects holding "code", "images" and "showings" to ListingProduct and back through
 * Moshi, handing each value to an adapter for its own type. fromJson reads the names in any order
 * and records in a bit mask which of images and showings appeared. It then picks either the plain
 * constructor or the Kotlin default-arguments constructor from that mask. toJson writes the three
 * properties in a fixed order.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

internal class ListingProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListingProduct>() {
    /**
     * Holds the default-arguments constructor, looked up by reflection on first need and then
     * cached. Because it is volatile, a stored value is visible to other threads. Two threads
     * racing on the first lookup each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ListingProduct>? = null

    /**
     * Names are matched by position: indexes 0, 1 and 2 in fromJson's when branches follow this
     * order, so reordering here means reordering there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "images",
        "showings",
    )

    private val nullableListingProductCodeAdapter: JsonAdapter<ListingProductCode?> =
        moshi.adapter(ListingProductCode::class.java, emptySet(), "code")

    private val nullableListOfProductImageAdapter: JsonAdapter<List<ProductImage>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductImage::class.java,
            ),
            emptySet(),
            "images",
        )

    private val nullableListOfNullableOpenHouseAdapter: JsonAdapter<List<OpenHouse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OpenHouse::class.java,
            ),
            emptySet(),
            "showings",
        )

    /**
     * A missing name leaves its local at null. Only images and showings clear a mask bit, so an
     * absent "code" just passes null to either constructor. A JSON null for images or showings
     * still clears the bit, so null overrides the default.
     */
    override fun fromJson(reader: JsonReader): ListingProduct {
        var code: ListingProductCode? = null
        var images: List<ProductImage>? = null
        var showings: List<OpenHouse>? = null
        // Each cleared bit marks a property with a default value that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableListingProductCodeAdapter.fromJson(reader)
                1 -> {
                    images = nullableListOfProductImageAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    showings = nullableListOfNullableOpenHouseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were present.
        if (mask0 == -7) {
            return ListingProduct(
                code = code,
                images = images,
                showings = showings,
            )
        }
        // Otherwise use the synthetic constructor so the missing properties get their defaults.
        val localConstructor: Constructor<ListingProduct> = this.constructorRef
            ?: ListingProduct::class.java.getDeclaredConstructor(
                ListingProductCode::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Set bits in mask0 tell the default-arguments constructor which parameters to replace
        // with their defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(code, images, showings, mask0, null)
    }

    /**
     * Writes all three properties through their adapters. A null value_ is refused instead of
     * being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ListingProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableListingProductCodeAdapter.toJson(writer, value_.code)
        writer.name("images")
        nullableListOfProductImageAdapter.toJson(writer, value_.images)
        writer.name("showings")
        nullableListOfNullableOpenHouseAdapter.toJson(writer, value_.showings)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListingProduct)"
}
