package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * All reading of the Tenure fields happens in that type's constructor; this only forwards the
 * reader.
 */
class TenureMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.Tenure>
{
    override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Tenure {
       return GetClassicProjectByIdQuery.Tenure(responseReader)
    }
}
