/*
 * Wraps GraphProjectUnit.invoke as a function object that turns a reader into a GraphProjectUnit.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object GraphProjectUnitReader : Function1<ResponseReader, GraphProjectUnit> {
    override fun invoke(reader: ResponseReader) = GraphProjectUnit.invoke(reader)
}
