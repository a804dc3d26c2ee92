package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A function object, so it can go wherever a reader lambda for BankAltGroup is expected.
 */
object BankAltGroupReader : (ResponseReader) -> GetProjectUnitDetailsQuery.BankAltGroup {
    override fun invoke(reader: ResponseReader) =
        GetProjectUnitDetailsQuery.BankAltGroup(reader)
}
