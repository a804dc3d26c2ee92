package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Label1

/**
 * Stateless mapper; Label1 is built straight from the given reader.
 */
class Label1Mapper : ResponseFieldMapper<Label1> {
    override fun map(responseReader: ResponseReader): Label1 = Label1(responseReader)
}
