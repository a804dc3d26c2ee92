/*
 * Loads a property's bank calculation details, picks up the current bank, and turns price, down
 * payment and fee values into display texts and one-off screen events. loadPropertyBankDetails
 * fetches the details in a coroutine, and onSuccess posts them before calling loadInitialBank,
 * whose observer sets the bank and the minimum down payment and then runs setStaticCalculations.
 * Seekbar handlers and bank switches rewrite price or down payment and rerun the same calculation.
 * State lives in LiveData fields that several methods read with !!, so price, down payment
 * progress and the current bank must be set before those handlers run.
 */
package se.torlenor.android.bank.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.bank.BankCalculatorTracker
import se.torlenor.android.bank.ChangeCurrentBank
import se.torlenor.android.bank.GetCurrentBank
import se.torlenor.android.bank.network.PropertyBankCalculationService
import se.torlenor.android.bank.network.dtos.PropertyBankCalculationDetails
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.network.dtos.Bank
import se.torlenor.android.core.network.dtos.Calculator
import se.torlenor.android.core.rx.DefaultObserver
import se.torlenor.android.core.viewmodel.InteractorViewModel

@HiltViewModel
class BankCalculatorDetailsViewModel @Inject constructor(
    private val getCurrentBank: GetCurrentBank,
    private val changeCurrentBank: ChangeCurrentBank,
    private val tracker: BankCalculatorTracker,
    private val propertyBankCalculationService: PropertyBankCalculationService,
) : InteractorViewModel() {

    /**
     * Raw fetched details; isNewConstruction and extraCostVisibility are mapped from this and emit
     * nothing until onSuccess posts a value.
     */
    private val _propertyBankCalculationDetails = MutableLiveData<PropertyBankCalculationDetails>()
    val propertyBankCalculationDetails: LiveData<PropertyBankCalculationDetails> = _propertyBankCalculationDetails

    private val _propertyId = MutableLiveData<String>()
    val propertyId: LiveData<String> = _propertyId

    /**
     * The fee and cost fields start at zero, so reads made before details arrive give zero rather
     * than null.
     */
    private val _fee = MutableLiveData(0.0)
    val fee: LiveData<Double> = _fee
    private val _runningCost = MutableLiveData(0)
    val runningCost: LiveData<Int> = _runningCost
    private val _yearlyArrendeFee = MutableLiveData(0.0)
    val yearlyArrendeFee: LiveData<Double> = _yearlyArrendeFee
    private val _yearlyLeaseholdFee = MutableLiveData(0.0)
    val yearlyLeaseholdFee: LiveData<Double> = _yearlyLeaseholdFee

    /**
     * Half the fetched price. The price seekbar is offset from it: with priceValue 3,000,000,
     * minPrice is 1,500,000, and a user progress of 200,000 gives a price of 1,700,000.
     */
    private val _minPrice = MutableLiveData(0)
    val minPrice: LiveData<Int> = _minPrice

    private val _currentBank = MutableLiveData<Bank>()
    val currentBank: LiveData<Bank> = _currentBank

    private val _bankCalculators = MutableLiveData<List<Calculator>>()
    val bankCalculators: LiveData<List<Calculator>> = _bankCalculators

    /**
     * Because price starts at 0 and not null, the price.value?.let guard in setStaticCalculations
     * passes even before details arrive, and the texts are then computed with price 0.
     */
    private val _price = MutableLiveData(0)
    val price: LiveData<Int> = _price

    private val _priceProgress = MutableLiveData(0)
    val priceProgress: LiveData<Int> = _priceProgress

    /**
     * Holds the bank's minimum for the current price plus the user's seekbar offset. For example,
     * with a minimum of 450,000 and progress 50,000 it is 500,000.
     */
    private val _downPayment = MutableLiveData(0)
    val downPayment: LiveData<Int> = _downPayment

    private val _downPaymentProgress = MutableLiveData(0)
    val downPaymentProgress: LiveData<Int> = _downPaymentProgress

    val isNewConstruction: LiveData<Boolean> =
        propertyBankCalculationDetails.map { it.isNewConstruction }

    private val _interest = MutableLiveData<String>()
    val interest: LiveData<String> = _interest

    private val _amortization = MutableLiveData<String>()
    val amortization: LiveData<String> = _amortization

    private val _monthlyFee = MutableLiveData<String>()
    val monthlyFee: LiveData<String> = _monthlyFee

    private val _summary = MutableLiveData<String>()
    val summary: LiveData<String> = _summary

    private val _loanAmortization = MutableLiveData<String>()
    val loanAmortization: LiveData<String> = _loanAmortization

    private val _bottomLoan = MutableLiveData<String>()
    val bottomLoan: LiveData<String> = _bottomLoan

    private val _topLoan = MutableLiveData<String>()
    val topLoan: LiveData<String> = _topLoan

    private val _bottomLoanInterest = MutableLiveData<String>()
    val bottomLoanInterest: LiveData<String> = _bottomLoanInterest

    private val _topLoanInterest = MutableLiveData<String>()
    val topLoanInterest: LiveData<String> = _topLoanInterest

    private val _plusOneInterest = MutableLiveData<String>()
    val plusOneInterest: LiveData<String> = _plusOneInterest

    private val _minusOneInterest = MutableLiveData<String>()
    val minusOneInterest: LiveData<String> = _minusOneInterest

    private val _extraCosts = MutableLiveData<String>()
    val extraCosts: LiveData<String> = _extraCosts

    /**
     * True when either the yearly arrende fee or the yearly leasehold fee is positive.
     */
    val extraCostVisibility: LiveData<Boolean> =
        propertyBankCalculationDetails.map { hasExtraCosts(it) }

    private val _topLoanVisibility = MutableLiveData<Boolean>()
    val topLoanVisibility: LiveData<Boolean> = _topLoanVisibility

    /**
     * Carries one-off screen events. Some are set with value and some with postValue, so the order
     * they arrive in can differ from the order they were sent.
     */
    val events = LiveEvent<BankCalculatorEvent>()

    sealed class BankCalculatorEvent {
        class ShowExampleInterest(val bank: Bank) : BankCalculatorEvent()
        class ContactBank(val bank: Bank, val bankCalculators: List<Calculator>) : BankCalculatorEvent()
        class Amortization(val bank: Bank) : BankCalculatorEvent()
        class InitialCalculationReady(val price: Int, val fee: Double, val extraCosts: Boolean) : BankCalculatorEvent()
        class UpdateDownPayment(val bank: Bank, val price: Int, val downPayment: Int) : BankCalculatorEvent()
        class DownPaymentPopup(val bank: Bank) : BankCalculatorEvent()
        class UpdateSeekbarStyle(val bank: Bank) : BankCalculatorEvent()
        class ShouldLeadReplacementUrl(val enabled: Boolean) : BankCalculatorEvent()
    }

    /**
     * Does nothing until a bank has been loaded.
     */
    fun amortizationClicked() {
        currentBank.value?.let { bank ->
            events.value = BankCalculatorEvent.Amortization(bank)
        }
    }

    /**
     * Uses postValue and falls back to an empty calculator list. Tracking also needs a property
     * id, so it is skipped before details have loaded.
     */
    fun contactBankClicked() {
        currentBank.value?.let { bank ->
            events.postValue(BankCalculatorEvent.ContactBank(bank, bankCalculators.value ?: emptyList()))
            propertyId.value?.let { propertyId ->
                tracker.contactBankClicked(bank, propertyId)
            }
        }
    }

    /**
     * Subscribes to getCurrentBank with a null request. On each bank it resets the down payment to
     * that bank's minimum for the current price, which drops any user offset, and then recomputes
     * the texts. The disposable is handed to addInteractorDisposable from the base class.
     */
    private fun loadInitialBank() {
        val disposable = getCurrentBank.execute(null, object : DefaultObserver<Bank>() {
            override fun onNext(result: Bank) {
                super.onNext(result)
                _currentBank.postValue(result)
                price.value?.let { currentPrice ->
                    _downPayment.value = result.getMinimumDownPayment(currentPrice)
                }
                // Passes the result directly, because _currentBank was set with postValue and may
                // not yet hold it.
                setStaticCalculations(result)
            }
        })
        addInteractorDisposable(disposable)
    }

    /**
     * runCatching routes any exception from the service call to onError instead of letting it
     * propagate out of the coroutine.
     */
    fun loadPropertyBankDetails(id: String) {
        viewModelScope.launch {
            runCatching { propertyBankCalculationService.getPropertyBankCalculationDetails(id) }
                .onSuccess { onSuccess(it) }
                .onFailure { onError(it) }
        }
    }

    /**
     * Does nothing until a current bank exists.
     */
    fun refreshStaticCalculations() {
        currentBank.value?.let { currentBank ->
            setStaticCalculations(currentBank)
        }
    }

    fun init(propertyId: String) {
        loadPropertyBankDetails(propertyId)
    }

    fun nextClicked() {
        // Differs from previousClicked only in the second request value. Both keep the user's
        // offset, so downPayment becomes the progress plus the new bank's minimum for the current
        // price.
        val disposable = changeCurrentBank.execute(ChangeCurrentBank.RequestValues(true, 0), object : DefaultObserver<Bank>() {
            override fun onNext(result: Bank) {
                super.onNext(result)
                _currentBank.value = result
                _downPayment.value = downPaymentProgress.value!! + result.getMinimumDownPayment(price.value!!)
                setStaticCalculations(result)
                tracker.changeBankClicked(result)
            }
        })
        addInteractorDisposable(disposable)
    }

    /**
     * Every update uses postValue, so this can run off the main thread. The bank load starts only
     * after all property values have been posted.
     */
    fun onSuccess(data: PropertyBankCalculationDetails) {
        _propertyBankCalculationDetails.postValue(data)
        _propertyId.postValue(data.propertyId)
        _runningCost.postValue(data.runningCost)
        _yearlyArrendeFee.postValue(data.yearlyArrendeFee)
        _yearlyLeaseholdFee.postValue(data.yearlyLeaseholdFee)
        _fee.postValue(data.fee)
        _price.postValue(data.priceValue)

        // Min price will always half the price value.
        _minPrice.postValue(data.priceValue / 2)
        // The event is built from data and not from the LiveData fields, which postValue may not
        // have updated yet. Integer division above rounds down, so a price of 2,999,999 gives a
        // minimum of 1,499,999.
        events.postValue(BankCalculatorEvent.InitialCalculationReady(data.priceValue, data.fee, data.propertyHasExtraCosts))

        _bankCalculators.postValue(data.bankCalculators)

        loadInitialBank()
    }

    fun previousClicked() {
        val disposable = changeCurrentBank.execute(ChangeCurrentBank.RequestValues(true, 1), object : DefaultObserver<Bank>() {
            override fun onNext(result: Bank) {
                super.onNext(result)
                _currentBank.value = result
                _downPayment.value = downPaymentProgress.value!! + result.getMinimumDownPayment(price.value!!)
                setStaticCalculations(result)
                tracker.changeBankClicked(result)
            }
        })
        addInteractorDisposable(disposable)
    }

    /**
     * Rebuilds every text from the current price, down payment and fees through the given bank.
     * The lead replacement event is sent only for a selected bank, and events.value requires the
     * main thread.
     */
    fun setStaticCalculations(bank: Bank) {
        if (bank.isSelected()) {
            val shouldShowLeadReplacementUrl = bank.showLeadReplacementUrl()
            events.value = BankCalculatorEvent.ShouldLeadReplacementUrl(shouldShowLeadReplacementUrl)
        }
        price.value?.let { currentPrice ->
            _interest.postValue(bank.getInterestText(currentPrice, downPayment.value!!))
            _amortization.postValue(bank.getMonthlyAmortizationText(currentPrice, downPayment.value!!))
            _monthlyFee.postValue(bank.getMonthlyFeeText(fee.value ?: 0.0, runningCost.value ?: 0, yearlyArrendeFee.value ?: 0.0, yearlyLeaseholdFee.value ?: 0.0))
            _summary.postValue(bank.getSummaryText(currentPrice, downPayment.value ?: 0, fee.value ?: 0.0, runningCost.value ?: 0, yearlyArrendeFee.value ?: 0.0, yearlyLeaseholdFee.value ?: 0.0))
            _loanAmortization.postValue(bank.getAmortization(currentPrice, downPayment.value ?: 0))
            _bottomLoan.postValue(bank.getBottomLoanAmount(currentPrice, downPayment.value ?: 0))
            _bottomLoanInterest.postValue(bank.getBottomLoanInterest())
            _topLoan.postValue(bank.getTopLoanAmount(currentPrice, downPayment.value ?: 0))
            _topLoanVisibility.postValue(bank.displayTopLoan())
            _topLoanInterest.postValue(bank.getTopLoanInterest())
            // Produces the same summary with the interest shifted by minus one, and the next line
            // by plus one.
            _minusOneInterest.postValue(bank.getSummaryWithOffset(-1, currentPrice, downPayment.value ?: 0, fee.value ?: 0.0, runningCost.value ?: 0, yearlyArrendeFee.value ?: 0.0, yearlyLeaseholdFee.value ?: 0.0))
            _plusOneInterest.postValue(bank.getSummaryWithOffset(1, currentPrice, downPayment.value ?: 0, fee.value ?: 0.0, runningCost.value ?: 0, yearlyArrendeFee.value ?: 0.0, yearlyLeaseholdFee.value ?: 0.0))
            // yearlyArrendeFee starts at 0.0, so the arrende text is always posted. A positive
            // leasehold fee posts a second text afterwards. If both are posted before the main
            // thread runs, only the leasehold text is delivered.
            yearlyArrendeFee.value?.let { arrendeFee ->
                _extraCosts.postValue(bank.getMonthlyArrendeFee(arrendeFee))
            }
            yearlyLeaseholdFee.value?.takeIf { it > 0.0 }?.let { leaseholdFee ->
                _extraCosts.postValue(bank.getMonthlyLeaseholdFee(leaseholdFee))
            }
        }
        // Sent on every call, even when the price guard is skipped.
        events.value = BankCalculatorEvent.UpdateSeekbarStyle(bank)
    }

    fun showExampleInterestClicked() {
        currentBank.value?.let { bank ->
            events.value = BankCalculatorEvent.ShowExampleInterest(bank)
            tracker.effectiveInterestClicked(bank)
        }
    }

    fun trackScreenView() {
        tracker.screenView()
    }

    /**
     * With fromUser true the down payment becomes the progress plus the bank's minimum; otherwise
     * it is reset to the minimum alone. The !! on the bank's minimum throws if no bank has loaded
     * yet.
     */
    fun updateDownPaymentChange(change: Int, fromUser: Boolean) {
        _downPaymentProgress.value = change
        val downPaymentAmount = currentBank.value?.getMinimumDownPayment(price.value!!)!!

        if (fromUser) {
            _downPayment.value = downPaymentProgress.value!! + downPaymentAmount
        } else {
            _downPayment.value = downPaymentAmount
        }

        currentBank.value?.let {
            // The popup appears only when the user drags down to zero progress and the bank asks
            // for the message.
            if (change == 0 && fromUser && it.shouldDisplayDownPaymentMessage()) {
                events.value = BankCalculatorEvent.DownPaymentPopup(it)
            }
            refreshStaticCalculations()
        }
    }

    /**
     * Changes that do not come from the user only record the progress and leave the price alone.
     */
    fun updatePriceChange(change: Int, fromUser: Boolean) {
        _priceProgress.value = change
        if (fromUser) {
            _price.value = change + minPrice.value!!
        }

        currentBank.value?.let { currentBank ->
            events.value = BankCalculatorEvent.UpdateDownPayment(currentBank, price.value!!, downPayment.value!!)
            refreshStaticCalculations()
        }
    }

    fun onError(error: Throwable) {
        // Errors are currently not handled.
    }

    companion object {

        /**
         * Positive arrende or leasehold fees count as extra costs; zero or negative values do not.
         */
        private fun hasExtraCosts(details: PropertyBankCalculationDetails): Boolean {
            return details.yearlyArrendeFee > 0.0 || details.yearlyLeaseholdFee > 0.0
        }
    }
}
