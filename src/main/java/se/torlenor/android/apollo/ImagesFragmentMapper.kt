package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Images.Fragments

/**
 * Maps Images.Fragments; a fresh value is built on every call.
 */
class ImagesFragmentMapper : ResponseFieldMapper<Fragments> {
    override fun map(responseReader: ResponseReader): Fragments =
        Fragments(responseReader)
}
