/*
 * Holds the immutable state the communication settings screen is given: two notification flags and
 * the current phase of the topic list.
 */
package se.torlenor.android.settings.communication

import unnamed.Topic

data class CommunicationSettingsUiState(
    val notificationsEnabled : Boolean = false,
    val notificationUpdateError : Boolean = false,
    val topicState : TopicState = TopicState.Idle,
) {
    /**
     * Defaults to Idle. Only Success carries data, a title, a subtitle and topics, so Loading and
     * Idle are data-free singletons.
     */
    sealed class TopicState {
        object Loading : TopicState()
        object Idle : TopicState()
        data class Success(val subscriptionTitle : String, val subscriptionSubtitle : String, val topics : List<Topic>) :
            TopicState()
    }
}
