/*
 * Holds the state behind the general consent screen. updateData either stores a consent list,
 * which drives consentsAvailable, or stores a ConsentStep and pulls the cookie and policy URLs
 * from its header links. The stored step drives cookieLinkAvailable and policyLinkAvailable, while
 * the button handlers send the last held URL through clickAction for the fragment to open.
 */
package se.torlenor.android.consent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.consent.model.ConsentItem
import se.torlenor.android.consent.model.ConsentStep
import se.torlenor.android.core.livedata.LiveEvent

@HiltViewModel
class ConsentGeneralViewModel @Inject constructor() : ViewModel() {

    private val mutableStepOne = MutableLiveData<ConsentStep>()
    val stepOne: LiveData<ConsentStep> = mutableStepOne

    private val mutableConsents = MutableLiveData<List<ConsentItem>>()
    val consents: LiveData<List<ConsentItem>> = mutableConsents

    private val policyUrlEvent = LiveEvent<String>()
    val policyUrl: LiveData<String> = policyUrlEvent

    private val clickActionEvent = LiveEvent<String>()
    val clickAction: LiveData<String> = clickActionEvent

    private val cookieUrlEvent = LiveEvent<String>()
    val cookieUrl: LiveData<String> = cookieUrlEvent

    /**
     * A null list maps to null rather than false because hasConsents uses a safe call.
     */
    val consentsAvailable: LiveData<Boolean?> = consents.map {
        hasConsents(it)
    }

    val cookieLinkAvailable: LiveData<Boolean?> = stepOne.map {
        hasCookieLink(it)
    }

    val policyLinkAvailable: LiveData<Boolean?> = stepOne.map {
        hasPolicyLink(it)
    }

    private fun hasConsents(consents: List<ConsentItem>?) = consents?.isNotNullNorEmpty()

    /**
     * The link at index 0 counts as the cookie link and index 1 as the policy link. A list too
     * short to hold that index has no such link.
     */
    private fun hasCookieLink(stepOne: ConsentStep) =
        (stepOne.header?.readMore?.links?.getOrNull(0)?.url).isNotNullNorEmpty()

    private fun hasPolicyLink(stepOne: ConsentStep) =
        (stepOne.header?.readMore?.links?.getOrNull(1)?.url).isNotNullNorEmpty()

    /**
     * Stores the step for the link checks, then publishes both URLs. A missing link publishes
     * null.
     */
    fun updateData(result: ConsentStep) {
        // Stored even when the header has no links, so the availability flags still follow the new
        // step.
        mutableStepOne.value = result
        // When header, readMore or links is null, neither URL event is set and the earlier values
        // stay. Example: a one-link list sets the cookie URL from index 0 and the policy URL to
        // null.
        result.header?.readMore?.links?.let { links ->
            cookieUrlEvent.value = links.getOrNull(0)?.url
            policyUrlEvent.value = links.getOrNull(1)?.url
        }
    }

    fun updateData(consents: List<ConsentItem>) {
        mutableConsents.value = consents
    }

    fun onPrivacyPolicyButtonClick() {
        // Does nothing if no policy URL is held, so a step without a second link gives no click
        // action.
        policyUrl.value?.let {
            clickActionEvent.value = it
        }
    }

    fun onCookiePolicyButtonClick() {
        cookieUrl.value?.let {
            clickActionEvent.value = it
        }
    }
}
