/*
 * Maps one list item to a GraphProjectUnitResults.Element by reading it as an object through
 * ElementReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ElementListReader : Function1<ResponseReader.ListItemReader, GraphProjectUnitResults.Element> {
    override fun invoke(reader: ResponseReader.ListItemReader): GraphProjectUnitResults.Element =
        reader.readObject(ElementReader)
}
