/*
 * Reads a GraphCalculator from a ResponseReader through GraphCalculator.invoke, typed as a
 * function with one reusable companion instance, just as Calculator1FragmentsReader does.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCalculator

class CalculatorFragmentsReader : (ResponseReader) -> GraphCalculator {
    override fun invoke(reader: ResponseReader) = GraphCalculator.invoke(reader)

    companion object {
        val instance = CalculatorFragmentsReader()
    }
}
