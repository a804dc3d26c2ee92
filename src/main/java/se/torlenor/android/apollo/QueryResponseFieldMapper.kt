package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Root mapper that turns the top-level reader into the query's Data object.
 */
class QueryResponseFieldMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.Data>
{
    override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Data {
       return GetClassicProjectByIdQuery.Data(responseReader)
    }
}
