package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds the Fragments holder of UpcomingOpenHouse, passing the reader through unchanged.
 */
class UpcomingOpenHouseFragmentsMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.UpcomingOpenHouse.Fragments>
{
    override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.UpcomingOpenHouse.Fragments {
       return GetClassicProjectByIdQuery.UpcomingOpenHouse.Fragments(responseReader)
    }
}
