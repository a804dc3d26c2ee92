package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.ActiveProduct

/**
 * Adapts ActiveProduct.invoke to ResponseFieldMapper and holds no state, so any instance works as
 * well as another.
 */
class ActiveProductMapper : ResponseFieldMapper<ActiveProduct> {
    override fun map(responseReader: ResponseReader): ActiveProduct {
        return ActiveProduct.invoke(responseReader)
    }

}
