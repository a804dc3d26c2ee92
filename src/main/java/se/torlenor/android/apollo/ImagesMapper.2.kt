package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Images

/**
 * Stateless; all reading is handed to the Images constructor.
 */
class ImagesMapper : ResponseFieldMapper<Images> {
    override fun map(responseReader: ResponseReader): Images = Images(responseReader)
}
