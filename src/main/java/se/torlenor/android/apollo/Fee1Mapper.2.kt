package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Fee1

/**
 * Same shape as FeeMapper but targets the distinct Fee1 type.
 */
class Fee1Mapper : ResponseFieldMapper<Fee1> {
    override fun map(responseReader: ResponseReader) = Fee1.invoke(responseReader)
}
