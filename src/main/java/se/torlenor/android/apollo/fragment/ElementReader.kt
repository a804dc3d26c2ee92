/*
 * Builds an Element from a reader by delegating to the Element companion's invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ElementReader : Function1<ResponseReader, GraphProjectUnitResults.Element> {
    override fun invoke(reader: ResponseReader) = GraphProjectUnitResults.Element.invoke(reader)
}
