/*
 * Wraps Label2.invoke as a ResponseFieldMapper, letting Apollo code build a Label2 from a
 * ResponseReader through map.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label2

class Label2Mapper : ResponseFieldMapper<Label2> {
  override fun map(responseReader: ResponseReader): Label2 = Label2.invoke(responseReader)
}
