/*
 * Writes a list of Calculator values to an Apollo list item writer, one object per element, using
 * each element's own marshaller.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Calculator

internal object CalculatorListWriter : (List<Calculator>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(calculators: List<Calculator>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, an empty list emits no items, and items are written in list
        // order.
        calculators?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
