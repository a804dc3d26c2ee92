package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Label1.Fragments

/**
 * Mirrors LabelFragmentMapper but targets the separate Label1 Fragments type.
 */
class Label1FragmentMapper : ResponseFieldMapper<Fragments> {
    override fun map(responseReader: ResponseReader): Fragments =
        Fragments(responseReader)
}
