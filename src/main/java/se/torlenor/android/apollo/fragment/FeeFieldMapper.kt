/*
 * ResponseFieldMapper singleton for Fee; map hands the reader to Fee.invoke and returns what it
 * builds.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Fee

public object FeeFieldMapper : ResponseFieldMapper<Fee> {
  public override fun map(responseReader: ResponseReader): Fee = Fee.invoke(responseReader)
}
