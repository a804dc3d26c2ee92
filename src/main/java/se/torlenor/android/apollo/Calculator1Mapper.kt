/*
 * Adapts Calculator1 to ResponseFieldMapper: map passes the ResponseReader to Calculator1.invoke
 * and returns the Calculator1 that call builds.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Calculator1

class Calculator1Mapper : ResponseFieldMapper<Calculator1> {
    override fun map(responseReader: ResponseReader) = Calculator1.invoke(responseReader)
}
