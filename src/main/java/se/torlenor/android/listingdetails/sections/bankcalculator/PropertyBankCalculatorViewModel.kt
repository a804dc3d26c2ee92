/*
 * Turns a BankCalculatorResult into LiveData lists for the bank calculator layout and forwards
 * user actions to a BankTracker. updateResult is the entry point: it splits the advert group into
 * a first slice of up to six banks plus the rest, flattens groupOne and groupTwo, then publishes
 * the result and whether it has an advert. Tracking calls read the page from the delegated
 * tracking configs and do nothing while it is null.
 */
package se.torlenor.android.listingdetails.sections.bankcalculator

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import banks.BankTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import model.BankCalculatorResult
import model.BankGroup
import model.BankItem
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import tracking.TrackingConfigsAware
import tracking.TrackingConfigsHolder

@HiltViewModel
internal class PropertyBankCalculatorViewModel @Inject constructor(
    private val ga4Tracker: BankTracker
) : ViewModel(), TrackingConfigsAware by TrackingConfigsHolder() {

    private val mutableResult = MutableLiveData<BankCalculatorResult>()
    val result: LiveData<BankCalculatorResult> = mutableResult

    private val mutableHasAdvert = MutableLiveData<Boolean>()
    val hasAdvert: LiveData<Boolean> = mutableHasAdvert

    private val mutableFirstBanks = MutableLiveData<List<BankItem>>()
    val firstBanks: LiveData<List<BankItem>> = mutableFirstBanks

    private val mutableRemainingBanks = MutableLiveData<List<BankItem>>()
    val remainingBanks: LiveData<List<BankItem>> = mutableRemainingBanks

    private val mutableGroupOne = MutableLiveData<List<BankItem>>()
    val groupOne: LiveData<List<BankItem>> = mutableGroupOne

    private val mutableGroupTwo = MutableLiveData<List<BankItem>>()
    val groupTwo: LiveData<List<BankItem>> = mutableGroupTwo

    @VisibleForTesting
    internal fun populateBanks(result: BankGroup?) {
        // Example: if first has 2 banks and second has 5, padding gives 3 and adding second gives
        // 8. firstBanks then gets items 0 to 5 and remainingBanks gets items 6 and 7. If first is
        // empty or null, no padding happens, so 4 second banks all go to firstBanks.
        val combinedBanks = mutableListOf<BankItem>()

        result?.first?.let { combinedBanks.addAll(it) }
        // A non-empty first group is padded to three entries
        if (combinedBanks.size > 0) {
            for (i in combinedBanks.size until 3) {
                combinedBanks.add(createEmptyBank())
            }
        }
        result?.second?.let { combinedBanks.addAll(it) }

        // With fewer than six entries, every entry goes to firstBanks and remainingBanks is empty;
        // a null group gives two empty lists.
        mutableFirstBanks.value = combinedBanks.subList(0, if (combinedBanks.size < 6) combinedBanks.size else 6)
        mutableRemainingBanks.value = if (combinedBanks.size < 6) emptyList() else combinedBanks.subList(6, combinedBanks.size)
    }

    @VisibleForTesting
    internal fun createEmptyBank(): BankItem {
        // Placeholder used only for padding: a null first field, empty strings and false.
        return BankItem(null, "", "", "", false)
    }

    internal fun combineBanks(result: BankGroup?): List<BankItem> {
        // Appends first, then second, skipping null parts; a null group yields an empty list.
        val combinedBanks = mutableListOf<BankItem>()
        result?.let {
            it.first?.let { firstGroup -> combinedBanks.addAll(firstGroup) }
            it.second?.let { secondGroup -> combinedBanks.addAll(secondGroup) }
        }
        return combinedBanks
    }

    @VisibleForTesting
    internal fun hasAdvert(result: BankCalculatorResult): Boolean {
        return result.advert != null
    }

    fun trackBankClick(url: String, bankName: String, position: Int, bankType: OutboundLinkClickEvent.LinkContext.Bank.Type) {
        // The click is dropped silently when no page is set.
        trackingConfigs.page?.let { ga4Tracker.trackBankClick(bankName, position, bankType, url, it) }
    }

    fun trackCalculatorDismissed() {
        trackingConfigs.page?.let { ga4Tracker.trackCalculatorDismissed(it) }
    }

    fun updateResult(result: BankCalculatorResult) {
        // Each setValue notifies active observers at once, so the bank lists are already set when
        // result and hasAdvert change.
        populateBanks(result.advert)
        mutableGroupOne.value = combineBanks(result.groupOne)
        mutableGroupTwo.value = combineBanks(result.groupTwo)
        mutableResult.value = result
        mutableHasAdvert.value = hasAdvert(result)
    }
}
