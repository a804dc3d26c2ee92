package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds an UpcomingOpenHouse by handing the current reader straight to its constructor.
 */
class UpcomingOpenHouseMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.UpcomingOpenHouse>
{
    override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.UpcomingOpenHouse {
       return GetClassicProjectByIdQuery.UpcomingOpenHouse(responseReader)
    }
}
