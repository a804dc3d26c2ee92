/*
 * Wraps Label4.invoke as a ResponseFieldMapper, letting Apollo code build a Label4 from a
 * ResponseReader through map.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label4

class Label4Mapper : ResponseFieldMapper<Label4> {
  override fun map(responseReader: ResponseReader): Label4 = Label4.invoke(responseReader)
}
