/*
 * Holds the banner ad indices array; Moshi generates its JSON adapter.
 */
package se.torlenor.android.bannerad.indicies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BannerAdIndices(val indices: IntArray)
