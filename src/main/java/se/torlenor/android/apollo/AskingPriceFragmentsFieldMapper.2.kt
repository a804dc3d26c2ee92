package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the Fragments holder of AskingPrice, not AskingPrice itself; returned untyped.
 */
class AskingPriceFragmentsFieldMapper : ResponseFieldMapper<Any> {
 override fun map(responseReader: ResponseReader): Any {
 return GetPropertyForBankCalculationQuery.AskingPrice.Fragments.invoke(responseReader)
 }
}
