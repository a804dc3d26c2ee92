package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.ActiveProduct1
import se.torlenor.android.apollo.GetActivePropertyQuery.ActiveProduct1.Fragments

/**
 * Fragments resolves through the import to ActiveProduct1.Fragments, which matches the type
 * parameter this override requires.
 */
class ActiveProduct1FragmentsMapper : ResponseFieldMapper<ActiveProduct1.Fragments> {
    override fun map(responseReader: ResponseReader): Fragments {
        return Fragments.invoke(responseReader)
    }

}
