/*
 * Loads the calculation details for one property and the user's current bank, exposes the figures
 * as LiveData for the layout, and sends Events to the fragment. initialize sets Loading, fetches
 * the details in viewModelScope, posts each figure and then Success, and only after that loads the
 * bank through the Rx-based GetCurrentBank. A failed fetch posts Error, and retry runs initialize
 * again with the stored id. The two click handlers act only once both currentBank and propertyId
 * hold values, so clicks do nothing before the bank has loaded.
 */
package se.torlenor.android.bank.imagegallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.bank.BankCalculatorTracker
import se.torlenor.android.bank.GetCurrentBank
import se.torlenor.android.bank.network.PropertyBankCalculationService
import se.torlenor.android.bank.network.dtos.PropertyBankCalculationDetails
import se.torlenor.android.core.network.dtos.Bank
import se.torlenor.android.core.network.dtos.Calculator
import se.torlenor.android.core.rx.DefaultObserver
import se.torlenor.android.core.viewmodel.InteractorViewModel

@HiltViewModel
class BankImageGalleryViewModel @Inject constructor(
    private val getCurrentBank: GetCurrentBank,
    private val tracker: BankCalculatorTracker,
    private val propertyBankCalculationService: PropertyBankCalculationService,
) : InteractorViewModel() {

    /**
     * First posted from the argument, then replaced by the propertyId that the service returns.
     */
    private val mutablePropertyId = MutableLiveData<String>()
    val propertyId: LiveData<String> = mutablePropertyId

    private val mutablePropertyBankCalculationDetails = MutableLiveData<PropertyBankCalculationDetails>()
    val propertyBankCalculationDetails: LiveData<PropertyBankCalculationDetails> = mutablePropertyBankCalculationDetails

    /**
     * No method in this class posts to this value, so bankContactClicked passes whatever it holds,
     * which may be null.
     */
    private val mutableBankCalculators = MutableLiveData<List<Calculator>>()
    val bankCalculators: LiveData<List<Calculator>> = mutableBankCalculators

    /**
     * The figures start at zero so the bound layout has a value to show before the details arrive.
     */
    private val mutableFee = MutableLiveData<Double>(0.0)
    val fee: LiveData<Double> = mutableFee

    private val mutableRunningCost = MutableLiveData<Int>(0)
    val runningCost: LiveData<Int> = mutableRunningCost

    private val mutableYearlyArrendeFee = MutableLiveData<Double>(0.0)
    val yearlyArrendeFee: LiveData<Double> = mutableYearlyArrendeFee

    private val mutableYearlyLeaseholdFee = MutableLiveData<Double>(0.0)
    val yearlyLeaseholdFee: LiveData<Double> = mutableYearlyLeaseholdFee

    private val mutablePrice = MutableLiveData<Int>(0)
    val price: LiveData<Int> = mutablePrice

    /**
     * Events are set directly from the click handlers on the main thread and posted from
     * background callbacks.
     */
    val events = MutableLiveData<Event>()

    private val mutableCurrentBank = MutableLiveData<Bank>()
    val currentBank: LiveData<Bank> = mutableCurrentBank

    private fun loadBank() {
        getCurrentBank.execute(null, object : DefaultObserver<Bank>() {
            override fun onNext(result: Bank) {
                super.onNext(result)

                // postValue is used because the Rx callback may run off the main thread.
                mutableCurrentBank.postValue(result)
            }
        })
            .also { addInteractorDisposable(it) }
    }

    fun bankCalculatorClicked() {
        // Reads .value, which does not yet show a postValue that is still pending, so a click made
        // right after loading may be ignored.
        currentBank.value?.let { bank ->
            propertyId.value?.let { propertyId ->
                tracker.calculatorDetailsClicked(bank)
                events.value = Event.CalculatorEvent(propertyId = propertyId)
            }
        }
    }

    fun bankContactClicked() {
        currentBank.value?.let { bank ->
            propertyId.value?.let { propertyId ->
                tracker.contactBankClicked(bank, propertyId)
                events.value = Event.BankEvent(
                    bank = bank,
                    bankCalculators = bankCalculators.value,
                )
            }
        }
    }

    fun initialize(propertyId: String) {
        // setValue takes effect at once, while the id posted next only lands on a later
        // main-thread pass.
        events.value = Event.Loading

        mutablePropertyId.postValue(propertyId)

        // viewModelScope cancels this fetch when the view model is cleared.
        viewModelScope.launch {
            runCatching {
                propertyBankCalculationService.getPropertyBankCalculationDetails(propertyId)
            }.apply {
                onSuccess {
                    // The label is needed because inside apply the receiver is the Result, so an
                    // unqualified onSuccess would resolve to Result.onSuccess.
                    this@BankImageGalleryViewModel.onSuccess(it)
                    // The bank is requested only after a successful fetch, so after an Error the
                    // click handlers stay inactive until a retry succeeds.
                    loadBank()
                }
                onFailure {
                    events.postValue(Event.Error)
                }
            }
        }
    }

    /**
     * Each postValue is delivered on the main thread in the order it was posted, so Success is
     * delivered after every figure.
     */
    private fun onSuccess(data: PropertyBankCalculationDetails) {
        mutablePropertyBankCalculationDetails.postValue(data)

        mutablePropertyId.postValue(data.propertyId)
        mutableRunningCost.postValue(data.runningCost)
        mutableYearlyArrendeFee.postValue(data.yearlyArrendeFee)
        mutableYearlyLeaseholdFee.postValue(data.yearlyLeaseholdFee)
        mutableFee.postValue(data.fee)
        mutablePrice.postValue(data.priceValue)
        events.postValue(Event.Success)
    }

    fun retry() {
        // Does nothing if no id was ever set; otherwise it shows Loading again and refetches.
        propertyId.value?.let { initialize(it) }
    }

    /**
     * Sealed, so the fragment's when can list every subclass.
     */
    sealed class Event {
        data class BankEvent(
            val bank: Bank,
            val bankCalculators: List<Calculator>?,
        ) : Event()

        data class CalculatorEvent(
            val propertyId: String,
        ) : Event()

        /**
         * Stateless cases are singletons, so observers can match them with is checks or by
         * identity.
         */
        object Success : Event()
        object Loading : Event()
        object Error : Event()
    }
}
