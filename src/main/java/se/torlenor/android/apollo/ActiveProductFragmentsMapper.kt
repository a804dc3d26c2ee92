package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.ActiveProduct
import se.torlenor.android.apollo.GetActivePropertyQuery.ActiveProduct.Fragments

/**
 * Fragments resolves through the import to ActiveProduct.Fragments, which matches the type
 * parameter this override requires.
 */
class ActiveProductFragmentsMapper : ResponseFieldMapper<ActiveProduct.Fragments> {
    override fun map(responseReader: ResponseReader): Fragments {
        return Fragments.invoke(responseReader)
    }

}
