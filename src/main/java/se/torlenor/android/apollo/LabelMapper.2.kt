package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Label

/**
 * Stateless; all reading is handed to the Label constructor.
 */
class LabelMapper : ResponseFieldMapper<Label> {
    override fun map(responseReader: ResponseReader): Label = Label(responseReader)
}
