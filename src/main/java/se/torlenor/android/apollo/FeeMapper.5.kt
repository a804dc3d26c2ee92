package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Fee

/**
 * Maps Fee through Fee.invoke; this class adds no parsing logic.
 */
class FeeMapper : ResponseFieldMapper<Fee> {
    override fun map(responseReader: ResponseReader) = Fee.invoke(responseReader)
}
