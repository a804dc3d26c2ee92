package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.ActiveProduct1

/**
 * Adapts ActiveProduct1.invoke to ResponseFieldMapper and holds no state, so any instance works as
 * well as another.
 */
class ActiveProduct1Mapper : ResponseFieldMapper<ActiveProduct1> {
    override fun map(responseReader: ResponseReader): ActiveProduct1 {
        return ActiveProduct1.invoke(responseReader)
    }

}
