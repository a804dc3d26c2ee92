/*
 * Holds the bank-product data for a property section and decides whether that section is shown,
 * from a remote-config flag and whether the product has top banks. A caller pushes each new
 * PropertyBankProduct through updateData, which publishes it and recomputes visibility in the same
 * call, and views observe bankProduct and isSectionVisible. Click and expand tracking forwards to
 * the injected tracker with the current trackingConfigs, which live in an internal
 * TrackingViewModelImpl.
 */
package se.torlenor.android.v2.sections.bankcalculator

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.common.utils.RemoteConfigManager
import se.torlenor.android.v2.model.PropertyBankProduct
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyBankCalculatorViewModel @Inject constructor(
    private val tracker: PropertyBankCalculatorTracker,
    private val remoteConfigManager: RemoteConfigManager
) : ViewModel(), TrackingViewModel {

    /**
     * Both the trackingConfigs property and updateTrackingConfigs go to this one instance, so they
     * read and write the same configs.
     */
    private val trackingViewModelImpl = TrackingViewModelImpl()
    private val mutableBankProduct = MutableLiveData<PropertyBankProduct>()
    private val mutableSectionVisible = MutableLiveData<Boolean>()

    override var trackingConfigs: TrackingConfigs
        get() = trackingViewModelImpl.trackingConfigs
        set(configs) {
            trackingViewModelImpl.trackingConfigs = configs
        }

    val bankProduct: LiveData<PropertyBankProduct> = mutableBankProduct
    val isSectionVisible: LiveData<Boolean> = mutableSectionVisible

    @VisibleForTesting
    fun showBankProduct(result: PropertyBankProduct) =
        remoteConfigManager.showBankProductV2() && result.topBanks != null

    fun trackBankClick(bankName: String, position: Int, sectionForAction: String) {
        // Sends whichever trackingConfigs are set at the moment of the click.
        tracker.trackItemClicked(trackingConfigs, bankName, position, sectionForAction)
    }

    fun trackExpandGrid() {
        tracker.trackExpandGrid(trackingConfigs)
    }

    /**
     * Uses LiveData value assignment, so it must run on the main thread. The remote flag is read
     * again on every call, so visibility follows the flag's value at update time.
     */
    fun updateData(result: PropertyBankProduct) {
        mutableBankProduct.value = result
        mutableSectionVisible.value = showBankProduct(result)
    }

    override fun updateTrackingConfigs(configs: TrackingConfigs) {
        trackingViewModelImpl.updateTrackingConfigs(configs)
    }
}
