package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads AskingPrice1.Fragments; returned as Any, so callers must cast.
 */
class AskingPrice1FragmentsFieldMapper : ResponseFieldMapper<Any> {
 override fun map(responseReader: ResponseReader): Any {
 return GetPropertyForBankCalculationQuery.AskingPrice1.Fragments.invoke(responseReader)
 }
}
