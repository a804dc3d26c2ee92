/*
 * Decides whether the first-version bank calculator applies to a listing. It combines listing
 * data, the user's bank choice and a remote config flag into a single Boolean, emitted once.
 */
package se.torlenor.android.bank

import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.utils.RemoteConfigManager
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler

@Deprecated("part of bank product v1, due to be removed in Jan 2022")
class IsBankAvailable @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val bankManager: BankManager,
    private val remoteConfigManager: RemoteConfigManager
) : BaseInteractor<IsBankAvailable.RequestValues, Boolean>(executionScheduler, postExecutionScheduler) {

    override fun buildInteractorObservable(params: RequestValues): Observable<Boolean> {
        // All four checks must pass: propertyId passes isNotNullNorEmpty, running costs or fee is
        // nonzero, the user selected a bank, and showBankProductV2 is off. Because &&
        // short-circuits, the later checks are skipped once one fails. For example, runningCosts 0
        // with fee 0.0 gives false without consulting bankManager.
        return Observable.just(params)
            .map { p ->
                p.propertyId.isNotNullNorEmpty() &&
                    (p.runningCosts != 0 || p.fee != 0.0) &&
                    bankManager.userDidSelectBank() &&
                    !remoteConfigManager.showBankProductV2()
            }
    }

    class RequestValues(
        val propertyId: String,
        val runningCosts: Int,
        val fee: Double
    )
}
