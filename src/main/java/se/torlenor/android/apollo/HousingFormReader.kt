/*
 * Wraps GraphHousingForm parsing as a singleton function value taking a ResponseReader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphHousingForm

object HousingFormReader : Function1<ResponseReader, GraphHousingForm> {
    override fun invoke(reader: ResponseReader): GraphHousingForm {
        // Parsing is delegated entirely to GraphHousingForm; nothing else is added.
        return GraphHousingForm.invoke(reader)
    }
}
