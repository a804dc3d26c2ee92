/*
 * Lets Calculator.Fragments.invoke be used where a ResponseFieldMapper is required. map passes the
 * reader through and widens the result to Any.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CalculatorFragmentsFieldMapper : ResponseFieldMapper<Any> {
 override fun map(responseReader: ResponseReader): Any {
 return GetPropertyForBankCalculationQuery.Calculator.Fragments.invoke(responseReader)
 }
}
