/*
 * Fetches mortgage information with a GraphQL query, parses the embedded bank calculator JSON with
 * Moshi, and loads the banks into the bank manager. It then applies the user's stored bank id and
 * broadcasts the resulting current bank. The interactor emits the parsed list, converted to an
 * Observable at the end.
 */
package se.torlenor.android.bank

import com.squareup.moshi.Moshi
import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.bank.network.BankService
import se.torlenor.android.bank.network.MortgageInformationResponse
import se.torlenor.android.bank.network.dtos.BankCalculators
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.config.User
import se.torlenor.android.core.network.dtos.Bank
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQueryWithoutVariables

class LoadBanks @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val bankService: BankService,
    private val currentBankSubject: CurrentBankSubject,
    private val bankManager: BankManager,
    private val user: User,
    private val graphQlHelper: GraphQlHelper
) : BaseInteractor<Void?, List<Bank>?>(executionScheduler, postExecutionScheduler) {

    /**
     * The bankCalculators field is parsed as a JSON string by a fresh Moshi adapter on each
     * response. A null parse result makes !! throw inside map, which surfaces as an error on the
     * returned stream.
     */
    override fun buildInteractorObservable(params: Void?): Observable<List<Bank>?>? {
        return bankService.mortgageInformation(
            GraphQlQueryWithoutVariables(
                graphQlHelper.getMortgageInformation
            )
        )
            .map { response ->
                Moshi.Builder().build().adapter(
                        BankCalculators::class.java
                    ).fromJson(response.data
                    .mortgageInformation
                    .bankCalculators)!!
            }
            .map { bankCalculators ->
                bankManager.addBanks(bankCalculators.banks)
                // Runs after addBanks, so the stored id is applied once the newly loaded banks are
                // in the manager.
                bankManager.setCurrentBank(user.currentBankId)
                val currentBank = bankManager.currentBank

                // Emits only when the manager reports a current bank; otherwise subscribers keep
                // the subject's previous value.
                currentBank?.let {currentBankSubject.emit(it)}

                bankCalculators.banks
            }
            .toObservable()
    }
}
