/*
 * Turns a ResponseReader into a GraphHousingForm, with the same body as
 * HousingForm1FragmentReader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphHousingForm

internal object HousingFormFragmentReader: Function1<ResponseReader, GraphHousingForm> {
    /**
     * Delegates entirely to GraphHousingForm.invoke, so any failure while reading comes from that
     * call.
     */
    override fun invoke(reader: ResponseReader): GraphHousingForm  = GraphHousingForm.invoke(reader)
}
