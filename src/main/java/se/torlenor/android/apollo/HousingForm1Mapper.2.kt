package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.HousingForm1

/**
 * Holds no state, so one instance may map any number of responses.
 */
class HousingForm1Mapper : ResponseFieldMapper<HousingForm1> {
    override fun map(responseReader: ResponseReader): HousingForm1 = HousingForm1(responseReader)
}
