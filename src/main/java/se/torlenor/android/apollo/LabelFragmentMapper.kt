package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Label.Fragments

/**
 * Maps Label.Fragments by passing the reader to its constructor, keeping no state.
 */
class LabelFragmentMapper : ResponseFieldMapper<Fragments> {
    override fun map(responseReader: ResponseReader): Fragments =
        Fragments(responseReader)
}
