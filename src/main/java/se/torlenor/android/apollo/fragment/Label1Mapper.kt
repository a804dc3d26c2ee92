/*
 * Wraps Label1.invoke as a ResponseFieldMapper, letting Apollo code build a Label1 from a
 * ResponseReader through map.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label1

class Label1Mapper : ResponseFieldMapper<Label1> {
  override fun map(responseReader: ResponseReader): Label1 = Label1.invoke(responseReader)
}
