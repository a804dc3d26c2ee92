/*
 * Backs a communication settings screen. A load trigger starts a topic fetch for the assisted
 * cioId, and each result is mapped to a TopicState. That state is merged with the stored
 * notification flag, the system notification setting and an error flag into one UiState held in
 * viewModelScope. Toggling notifications either registers the push device or calls logout, and
 * topic changes go to the repository. An exception from either sets the error flag, which stays
 * set until consumeEvent clears it.
 */
package se.torlenor.android.settings.communication

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.kotlin.extensions.trigger
import se.torlenor.android.core.datastore.UserDao

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.PushDeviceRegistrar
import unnamed.Result
import unnamed.TopicRepository
import unnamed.UserSessionCleaner

@HiltViewModel(assistedFactory = CommunicationSettingsViewModel.CommunicationSettingsViewModelFactory::class)
class CommunicationSettingsViewModel @AssistedInject constructor(
    @Assisted private val cioId: String?,
    private val communicationSettingsRepository: TopicRepository,
    private val deletePushDevice: UserSessionCleaner,
    private val enablePushNotifications: PushDeviceRegistrar,
    userDao: UserDao,
    notificationManager: NotificationManagerCompat,
) : ViewModel() {

    private val loadTrigger = trigger()

    private val _displayError = MutableStateFlow(false)
    val displayError: StateFlow<Boolean> = _displayError

    /**
     * flatMapLatest cancels the previous fetch whenever the trigger fires again, so only the
     * newest load's results reach the state. A Failure maps to Idle rather than to an error, so a
     * failed fetch never sets displayError.
     */
    val communicationSettingsState = loadTrigger.flow
        .flatMapLatest {
            communicationSettingsRepository.getTopics(cioId).map {
                when (it) {
                    is Result.Loading -> CommunicationSettingsUiState.TopicState.Loading
                    is Result.Failure -> CommunicationSettingsUiState.TopicState.Idle
                    is Result.Success -> {
                        with(it.data) {
                            CommunicationSettingsUiState.TopicState.Success(
                                subscriptionTitle = title,
                                subscriptionSubtitle = subtitle,
                                topics = topics
                            )
                        }
                    }
                }
            }
        }

    /**
     * combine emits only after all three sources have emitted once, and until then uiState holds
     * the default CommunicationSettingsUiState(). Notifications count as enabled only when both
     * the stored flag and the system setting are true; a stored true with the system setting off
     * gives false. The system setting is read only when one of the sources emits.
     */
    val uiState = combine(
        userDao.isNotificationsEnabled,
        communicationSettingsState,
        displayError
    ) { notificationsEnabled, state: CommunicationSettingsUiState.TopicState, displayError ->
        CommunicationSettingsUiState(
            notificationsEnabled = notificationsEnabled && notificationManager.areNotificationsEnabled(),
            notificationUpdateError = displayError,
            topicState = state
        )
    }
        .stateIn(
            viewModelScope,
            configurationChangeCompatibleSharingStarted,
            CommunicationSettingsUiState()
        )

    /**
     * Resets the error flag so each failure is reported once; a later failure sets it again.
     */
    fun consumeEvent() {
        _displayError.value = false
    }

    fun loadSubscriptionPreferences() {
        loadTrigger.update()
    }

    fun toggleNotifications(notificationsEnabled: Boolean) {
        viewModelScope.launch {
            try {
                if (notificationsEnabled) {
                    enablePushNotifications.registerPushDevice()
                } else {
                    deletePushDevice.logout()
                }
            } catch (error: Exception) {
                _displayError.value = true
            }
        }
    }

    fun updateSubscriptionPreferences(id: Int, subscribed: Boolean) {
        viewModelScope.launch {
            try {
                // Uses the same cioId as loading, and no reload is triggered here, so the topic
                // list changes only if the repository flow emits again.
                communicationSettingsRepository.updateTopic(cioId, id, subscribed)
            } catch (error: Exception) {
                _displayError.value = true
            }
        }
    }

    /**
     * Hilt builds the ViewModel through this factory, with cioId supplied at runtime; cioId may be
     * null.
     */
    @AssistedFactory
    interface CommunicationSettingsViewModelFactory {
        fun create(cioId: String?): CommunicationSettingsViewModel
    }
}
