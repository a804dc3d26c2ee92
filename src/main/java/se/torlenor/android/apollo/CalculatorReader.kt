/*
 * A function object that builds a Calculator from a ResponseReader via Calculator.invoke, and
 * CalculatorListReader passes its companion instance to readObject.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Calculator

class CalculatorReader : (ResponseReader) -> Calculator {
    override fun invoke(reader: ResponseReader) = Calculator.invoke(reader)

    companion object {
        val instance = CalculatorReader()
    }
}
