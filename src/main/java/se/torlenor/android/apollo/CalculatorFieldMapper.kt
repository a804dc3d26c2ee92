/*
 * Exposes GetPropertyForBankCalculationQuery.Calculator.invoke as a ResponseFieldMapper, so a
 * caller that needs a mapper gets the Calculator result typed as Any.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CalculatorFieldMapper : ResponseFieldMapper<Any> {
 override fun map(responseReader: ResponseReader): Any {
 return GetPropertyForBankCalculationQuery.Calculator.invoke(responseReader)
 }
}
