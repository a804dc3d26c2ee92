/*
 * Builds a GraphLabel from a ResponseReader through its constructor, packaged as a Function1 with
 * one reusable companion instance.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class GraphLabelReader : Function1<ResponseReader, GraphLabel> {
    override fun invoke(reader: ResponseReader): GraphLabel = GraphLabel(reader)
    companion object {
        val instance = GraphLabelReader()
    }
}
