/*
 * Exposes the shared current-bank stream as a parameterless interactor. It replays the latest bank
 * and keeps emitting whenever ChangeCurrentBank or LoadBanks calls emit on the subject.
 */
package se.torlenor.android.bank

import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.core.network.dtos.Bank
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler

class GetCurrentBank @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val currentBankSubject: CurrentBankSubject
) : BaseInteractor<Void?, Bank>(executionScheduler, postExecutionScheduler) {

    override fun buildInteractorObservable(params: Void?): Observable<Bank> {
        return currentBankSubject.observable
    }
}
