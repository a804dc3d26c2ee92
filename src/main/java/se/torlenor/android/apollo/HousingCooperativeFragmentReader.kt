/*
 * Turns a ResponseReader into a GraphHousingCooperative, as a singleton usable as a
 * (ResponseReader) -> GraphHousingCooperative value.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphHousingCooperative

internal object HousingCooperativeFragmentReader: Function1<ResponseReader, GraphHousingCooperative> {
    /**
     * All the work happens in GraphHousingCooperative.invoke; this object only forwards the reader
     * to it.
     */
    override fun invoke(reader: ResponseReader): GraphHousingCooperative  = GraphHousingCooperative.invoke(reader)
}
