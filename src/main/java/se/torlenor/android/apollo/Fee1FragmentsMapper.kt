/*
 * Adapts Fee1.Fragments to ResponseFieldMapper: map forwards the ResponseReader to
 * Fee1.Fragments.invoke and returns the result that call produces.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Fee1

class Fee1FragmentsMapper : ResponseFieldMapper<Fee1.Fragments> {
    override fun map(responseReader: ResponseReader) = Fee1.Fragments.invoke(responseReader)
}
