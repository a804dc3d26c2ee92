package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Fee

/**
 * Yields Fee.Fragments, the fragment half of Fee, not a complete Fee.
 */
class FeeFragmentsMapper : ResponseFieldMapper<Fee.Fragments> {
    override fun map(responseReader: ResponseReader) = Fee.Fragments.invoke(responseReader)
}
