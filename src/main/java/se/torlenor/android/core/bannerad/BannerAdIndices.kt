/*
 * Holds ad list positions, parsed by Moshi through BannerAdIndicesJsonAdapter.
 */
package se.torlenor.android.core.bannerad

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BannerAdIndices(val indices: IntArray)
