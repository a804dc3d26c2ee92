/*
 * Holds consent UI state shared between screens: both consent steps, the consent items and the
 * per-item choices. Each sits in a private MutableLiveData exposed read-only as LiveData.
 * updateConsentStepOne loads steps and items together from one Consent, while updateChoices
 * replaces the choices map on its own.
 */
package se.torlenor.android.consent.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import se.torlenor.android.apollo.type.ConsentItemIdType
import se.torlenor.android.consent.model.Consent
import se.torlenor.android.consent.model.ConsentItem
import se.torlenor.android.consent.model.ConsentStep
import java.util.EnumMap

class SharedConsentViewModel : ViewModel() {

    private val stepOneData = MutableLiveData<ConsentStep>()
    private val stepTwoData = MutableLiveData<ConsentStep>()

    private val consentsData = MutableLiveData<List<ConsentItem>>()
    private val choicesData = MutableLiveData<EnumMap<ConsentItemIdType, Boolean?>>()
    val stepOne: LiveData<ConsentStep> = stepOneData
    val stepTwo: LiveData<ConsentStep> = stepTwoData

    val consents: LiveData<List<ConsentItem>> = consentsData
    val choices: LiveData<EnumMap<ConsentItemIdType, Boolean?>> = choicesData

    fun updateChoices(choices: EnumMap<ConsentItemIdType, Boolean?>) {
        // LiveData.setValue must run on the main thread and notifies active observers.
        choicesData.value = choices
    }

    fun updateConsentStepOne(consent: Consent) {
        stepOneData.value = consent.firstStep
        stepTwoData.value = consent.secondStep
        consentsData.value = consent.consents
    }

}
