/*
 * Wraps Label3.invoke as a ResponseFieldMapper, letting Apollo code build a Label3 from a
 * ResponseReader through map.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label3

class Label3Mapper : ResponseFieldMapper<Label3> {
  override fun map(responseReader: ResponseReader): Label3 = Label3.invoke(responseReader)
}
