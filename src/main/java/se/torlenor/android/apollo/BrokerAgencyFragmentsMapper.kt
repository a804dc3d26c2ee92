package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads BrokerAgency fragments, and the Any type means there is no compile-time check on use.
 */
object BrokerAgencyFragmentsMapper: ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetActivePropertyQuery.BrokerAgency.Fragments.invoke(responseReader)
    }
}
