/*
 * Adapts Calculator1.Fragments to Apollo's ResponseFieldMapper interface: map hands the given
 * ResponseReader straight to Calculator1.Fragments.invoke and returns its result.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Calculator1

class Calculator1FragmentsMapper : ResponseFieldMapper<Calculator1.Fragments> {
    override fun map(responseReader: ResponseReader) = Calculator1.Fragments.invoke(responseReader)
}
