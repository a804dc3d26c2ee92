/*
 * Reads one element of a Calculator list by giving the list item reader's readObject the
 * CalculatorReader.instance, which builds each Calculator through Calculator.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Calculator

class CalculatorListReader : (ResponseReader.ListItemReader) -> Calculator {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(CalculatorReader.instance)

    companion object {
        val instance = CalculatorListReader()
    }
}
