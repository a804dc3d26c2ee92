/*
 * Turns a ResponseReader into a GraphHousingForm through a singleton function object that callers
 * can pass as a value.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphHousingForm

internal object HousingForm1FragmentReader: Function1<ResponseReader, GraphHousingForm> {
    /**
     * Forwards the reader to GraphHousingForm.invoke and returns its result with no further
     * handling.
     */
    override fun invoke(reader: ResponseReader): GraphHousingForm  = GraphHousingForm.invoke(reader)
}
