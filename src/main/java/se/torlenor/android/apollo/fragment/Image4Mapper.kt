/*
 * Wraps Image4.invoke as a ResponseFieldMapper, letting Apollo code build an Image4 from a
 * ResponseReader through map.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Image4

class Image4Mapper : ResponseFieldMapper<Image4> {
  override fun map(responseReader: ResponseReader): Image4 = Image4.invoke(responseReader)
}
