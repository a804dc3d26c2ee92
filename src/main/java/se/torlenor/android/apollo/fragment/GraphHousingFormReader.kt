/*
 * Function value that builds a GraphHousingForm from a ResponseReader by calling its constructor,
 * with one stateless companion instance for reuse.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class GraphHousingFormReader : Function1<ResponseReader, GraphHousingForm> {
    override fun invoke(reader: ResponseReader): GraphHousingForm = GraphHousingForm(reader)
    companion object {
        val instance = GraphHousingFormReader()
    }
}
