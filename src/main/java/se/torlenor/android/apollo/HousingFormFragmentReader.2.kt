/*
 * Holds no state, so one instance serves every call, and each invoke builds a fresh
 * GraphHousingForm from the given ResponseReader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphHousingForm

object HousingFormFragmentReader : (ResponseReader) -> GraphHousingForm {
    override fun invoke(reader: ResponseReader): GraphHousingForm {
return GraphHousingForm(reader)
    }
}
