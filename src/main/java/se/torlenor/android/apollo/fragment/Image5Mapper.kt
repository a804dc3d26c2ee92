/*
 * Wraps Image5.invoke as a ResponseFieldMapper, letting Apollo code build an Image5 from a
 * ResponseReader through map.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Image5

class Image5Mapper : ResponseFieldMapper<Image5> {
  override fun map(responseReader: ResponseReader): Image5 = Image5.invoke(responseReader)
}
