/*
 * Adapts GraphHousingForm.invoke into a stateless singleton usable wherever a (ResponseReader) ->
 * GraphHousingForm function is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object HousingForm1FragmentReader : Function1<ResponseReader, GraphHousingForm> {
    override fun invoke(reader: ResponseReader): GraphHousingForm {
        return GraphHousingForm.invoke(reader)
    }
}
