package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.HousingForm1.Fragments

/**
 * Same shape as HousingFormFragmentMapper, but typed to HousingForm1's own Fragments.
 */
class HousingForm1FragmentMapper : ResponseFieldMapper<Fragments> {
    override fun map(responseReader: ResponseReader): Fragments =
        Fragments(responseReader)
}
