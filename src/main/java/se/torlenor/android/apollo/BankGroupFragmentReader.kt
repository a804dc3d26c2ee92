/*
 * Turns GraphCalculatorGroup.invoke into one shared function object, which can be passed wherever
 * a (ResponseReader) -> GraphCalculatorGroup is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCalculatorGroup

object BankGroupFragmentReader: (ResponseReader) -> GraphCalculatorGroup {
    override fun invoke(reader: ResponseReader): GraphCalculatorGroup {
        return GraphCalculatorGroup.invoke(reader)
    }
}
