package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.Label

/**
 * Reads each list element as a nested object and hands its fields to LabelMapper.
 */
internal class LabelListMapper private constructor() : (ResponseReader.ListItemReader) -> Label {
    override fun invoke(reader: ResponseReader.ListItemReader): Label {
        return reader.readObject<Label>(LabelMapper.instance)
    }

    companion object {
        val listInstance = LabelListMapper()
    }
}
