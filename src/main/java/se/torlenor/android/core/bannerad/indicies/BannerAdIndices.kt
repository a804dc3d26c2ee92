/*
 * Holds the banner ad index array that the adapter reads from JSON.
 */
package se.torlenor.android.core.bannerad.indicies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BannerAdIndices(
        val indices: IntArray
)
