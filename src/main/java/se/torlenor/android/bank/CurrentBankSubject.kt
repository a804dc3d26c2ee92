/*
 * Publishes the current bank to observers and accepts new values to broadcast.
 */
package se.torlenor.android.bank

import io.reactivex.Observable
import se.torlenor.android.core.network.dtos.Bank

interface CurrentBankSubject {
    fun emit(currentBank: Bank)
    val observable: Observable<Bank>
}
