/*
 * Wraps Label5.invoke as a ResponseFieldMapper, letting Apollo code build a Label5 from a
 * ResponseReader through map.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label5

class Label5Mapper : ResponseFieldMapper<Label5> {
  override fun map(responseReader: ResponseReader): Label5 = Label5.invoke(responseReader)
}
