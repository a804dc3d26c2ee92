/*
 * Adapts GetPropertyForBankCalculationQuery.AsActivePropertyListing.invoke to Apollo's
 * ResponseFieldMapper interface. map hands over the reader and returns the result typed as Any.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsActivePropertyListingFieldMapper : ResponseFieldMapper<Any> {
 override fun map(responseReader: ResponseReader): Any {
 return GetPropertyForBankCalculationQuery.AsActivePropertyListing.invoke(responseReader)
 }
}
