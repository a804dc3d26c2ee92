/*
 * ResponseFieldMapper singleton for Fee2; map hands the reader to Fee2.invoke and returns what it
 * builds.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Fee2

public object Fee2FieldMapper : ResponseFieldMapper<Fee2> {
  public override fun map(responseReader: ResponseReader): Fee2 = Fee2.invoke(responseReader)
}
