/*
 * Wraps GetPropertyForBankCalculationQuery.AsProjectUnit.invoke as a ResponseFieldMapper. map
 * passes the reader through and returns the result widened to Any.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUnitFieldMapper : ResponseFieldMapper<Any> {
 override fun map(responseReader: ResponseReader): Any {
 return GetPropertyForBankCalculationQuery.AsProjectUnit.invoke(responseReader)
 }
}
