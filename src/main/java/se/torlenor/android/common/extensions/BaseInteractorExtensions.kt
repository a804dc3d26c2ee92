/*
 * Parses JSON into T with a new Moshi built on each call; it may return null, and IOException
 * propagates.
 */
package se.torlenor.android.common.extensions

import com.squareup.moshi.Moshi
import java.io.IOException

@Throws(IOException::class)
inline fun <reified T> fromJson(data: String): T? {
    val moshi = Moshi.Builder().build()

    val jsonResponseAdapter = moshi.adapter(T::class.java)

    return jsonResponseAdapter.fromJson(data)
}
