/*
 * Exposes GraphCalculatorGroup parsing as a singleton function from ResponseReader to
 * GraphCalculatorGroup.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import se.torlenor.android.apollo.fragment.GraphCalculatorGroup

object BankAltGroupFragmentsGraphCalculatorGroupReader : Function1<ResponseReader, GraphCalculatorGroup> {
    override fun invoke(reader: ResponseReader): GraphCalculatorGroup {
        // Delegates all field reading to GraphCalculatorGroup's own invoke, so this object adds no
        // parsing logic.
        return GraphCalculatorGroup.invoke(reader)
    }
}
