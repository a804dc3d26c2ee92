/*
 * Apollo fragment data for an image with original size and optional Lqip.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphImage(
		val __typename: String,
		val filename: String,
		val lqip: Lqip?,
		val originalWidth: Int,
		val originalHeight: Int) : Fragment.Data {

	data class Lqip(val __typename: String, val base64: String)

}
