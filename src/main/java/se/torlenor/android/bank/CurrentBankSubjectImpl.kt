/*
 * Backs the current-bank stream with a BehaviorSubject, so each new subscriber immediately gets
 * the latest bank, or an empty Bank() before any emit.
 */
package se.torlenor.android.bank

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import se.torlenor.android.core.network.dtos.Bank

class CurrentBankSubjectImpl @Inject constructor() : CurrentBankSubject {
    private val subject: BehaviorSubject<Bank> = BehaviorSubject.createDefault(Bank())

    override fun emit(currentBank: Bank) {
        subject.onNext(currentBank)
    }

    override val observable: Observable<Bank>
        get() = subject
}
