package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parsing rules live in AskingPrice.invoke; this only adapts its signature.
 */
class AskingPriceFieldMapper : ResponseFieldMapper<Any> {
 override fun map(responseReader: ResponseReader): Any {
 return GetPropertyForBankCalculationQuery.AskingPrice.invoke(responseReader)
 }
}
