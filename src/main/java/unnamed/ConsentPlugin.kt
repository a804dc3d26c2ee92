package unnamed

import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.ConsentState

/**
 * First plugin of AmpliWrapperImpl's chain: an event goes on to Amplitude only while the user has
 * granted Amplitude analytics consent; otherwise it is dropped. The consent state is read from
 * UserDao on the given dispatcher, and nothing is sent before it is known.
 */
class ConsentPlugin(
    userDao: UserDao,
    dispatcher: CoroutineContext,
) : Plugin {
    override val type: Plugin.Type = Plugin.Type.Before

    override lateinit var amplitude: Amplitude

    private val consentState = userDao.analyticsConsentState()
        .stateIn(CoroutineScope(dispatcher), SharingStarted.Eagerly, null)

    override fun execute(event: BaseEvent): BaseEvent? =
        event.takeIf { consentState.value?.amplitudeConsent is ConsentState.Granted }
}
