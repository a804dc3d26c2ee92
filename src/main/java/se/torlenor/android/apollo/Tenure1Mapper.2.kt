package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same forwarding as TenureMapper, but it targets the distinct Tenure1 type.
 */
class Tenure1Mapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.Tenure1>
{
    override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Tenure1 {
       return GetClassicProjectByIdQuery.Tenure1(responseReader)
    }
}
