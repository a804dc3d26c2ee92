package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.HousingForm.Fragments

/**
 * Holds no state; parsing is left entirely to the Fragments constructor.
 */
class HousingFormFragmentMapper : ResponseFieldMapper<Fragments> {
    override fun map(responseReader: ResponseReader): Fragments =
        Fragments(responseReader)
}
