/*
 * Steps the selected bank forward or backward through the bank manager and broadcasts the result
 * on the shared current-bank subject. Observers of that subject, such as GetCurrentBank, then see
 * the switch.
 */
package se.torlenor.android.bank

import androidx.annotation.IntDef
import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.core.config.User
import se.torlenor.android.core.network.dtos.Bank
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler

class ChangeCurrentBank @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val currentBankSubject: CurrentBankSubject,
    private val bankManager: BankManager,
    private val user: User
) : BaseInteractor<ChangeCurrentBank.RequestValues, Bank>(executionScheduler, postExecutionScheduler) {

    override fun buildInteractorObservable(params: RequestValues): Observable<Bank> {
        return Observable.just(params)
            .map { p ->
                val bank: Bank = when (p.direction) {
                    TO_NEXT -> bankManager.switchToNextBank(p.isFromUser, user)
                    else -> bankManager.switchToPreviousBank(p.isFromUser, user)
                } ?: Bank()
                currentBankSubject.emit(bank)
                bank
            }
    }

    companion object {
        const val TO_NEXT = 0
        const val TO_PREVIOUS = 1
    }

    class RequestValues(val isFromUser: Boolean, @Direction val direction: Int)

    /**
     * Source-retained IntDef only lets lint check that callers pass one of the two constants; it
     * does nothing at runtime.
     */
    @IntDef(
        TO_NEXT,
        TO_PREVIOUS
    )
    @Retention(AnnotationRetention.SOURCE)
    internal annotation class Direction
}
