/*
 * Holds the latest DeprecatedPropertyCosts and whether the section is enabled. updateData stores
 * the costs and recomputes the enabled flag from remote config on every call, so the flag reflects
 * the config at the time data arrives. isSectionVisible mirrors the costs'
 * shouldShowBankCalculator.
 */
package se.torlenor.android.v2.sections.bank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.common.utils.RemoteConfigManager
import se.torlenor.android.v2.model.DeprecatedPropertyCosts
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class DeprecatedPropertyBankCalculatorViewModel @Inject constructor(
    private val tracker: DeprecatedPropertyBankCalculatorTracker,
    private val remoteConfigManager: RemoteConfigManager
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    private val mutablePropertyCosts = MutableLiveData<DeprecatedPropertyCosts>()

    private val mutableSectionEnabled = MutableLiveData<Boolean>()
    val sectionEnabled : LiveData<Boolean> = mutableSectionEnabled

    val propertyCosts: LiveData<DeprecatedPropertyCosts> = mutablePropertyCosts
    /**
     * The result is a nullable Boolean taken straight from the costs.
     */
    val isSectionVisible = propertyCosts.map {
        it?.shouldShowBankCalculator
    }

    /**
     * Enabled is the inverse of the newer bank product flag: when showBankProductV2 is true, this
     * section is disabled.
     */
    fun sectionEnabled(): Boolean = !remoteConfigManager.showBankProductV2()

    fun track() {
        tracker.trackItemClicked(trackingConfigs)
    }

    fun updateData(result: DeprecatedPropertyCosts) {
        mutablePropertyCosts.value = result
        mutableSectionEnabled.value = sectionEnabled()
    }

}
