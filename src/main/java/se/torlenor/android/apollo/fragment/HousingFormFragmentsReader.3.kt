/*
 * Exposes GraphHousingForm.invoke as a stateless Function1 over ResponseReader, with one shared
 * instance kept in the companion object for reuse.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class HousingFormFragmentsReader : Function1<ResponseReader, GraphHousingForm> {
    override fun invoke(reader: ResponseReader): GraphHousingForm {
        return GraphHousingForm.invoke(reader)
    }

    companion object {
        val instance: HousingFormFragmentsReader = HousingFormFragmentsReader()
    }
}
