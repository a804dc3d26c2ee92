package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton, so one shared instance can serve every BankComparisonGroup read.
 */
object BankComparisonGroupReader : (ResponseReader) -> GetProjectUnitDetailsQuery.BankComparisonGroup {
    override fun invoke(reader: ResponseReader) =
        GetProjectUnitDetailsQuery.BankComparisonGroup(reader)
}
