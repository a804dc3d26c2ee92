package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a TotalProjectUnit by handing the reader straight to its constructor.
 */
class TotalProjectUnitMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.TotalProjectUnit>
{
    override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.TotalProjectUnit {
       return GetClassicProjectByIdQuery.TotalProjectUnit(responseReader)
    }
}
