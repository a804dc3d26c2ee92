package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * System settings of the app that can change while it runs; whether notifications are enabled is
 * checked again each time the app starts.
 */
class SystemPropertiesStateHolder(
    val appNotificationsEnabledFlow: StateFlow<Boolean>,
)
