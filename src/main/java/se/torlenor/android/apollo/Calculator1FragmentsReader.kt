/*
 * A function object that turns a ResponseReader into a GraphCalculator by delegating to
 * GraphCalculator.invoke, and callers can reuse the companion's single instance.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCalculator

class Calculator1FragmentsReader : (ResponseReader) -> GraphCalculator {
    override fun invoke(reader: ResponseReader) = GraphCalculator.invoke(reader)

    companion object {
        val instance = Calculator1FragmentsReader()
    }
}
