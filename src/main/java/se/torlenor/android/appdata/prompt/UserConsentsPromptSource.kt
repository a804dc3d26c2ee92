/*
 * Shows the consent prompt for as long as consent has not been given. It also sets the shared
 * startup-prompt gate to true at the moment consent goes from not given to given.
 */
package se.torlenor.android.appdata.prompt

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import se.torlenor.android.appdata.StartupPromptGate
import se.torlenor.android.appdata.StartupUserPrompt
import se.torlenor.android.common.kotlin.extensions.previousAndCurrent
import se.torlenor.android.core.datastore.UserDao

import unnamed.StartupPromptState

@Singleton
class UserConsentsPromptSource @Inject constructor(
    userDao: UserDao,
    @StartupPromptGate hasShownStartupPrompt: MutableStateFlow<Boolean>,
) : StartupPromptState {
    override val prompt = StartupUserPrompt.UserConsents
    /**
     * The gate is set only when a value of true directly follows a value of false. This side
     * effect runs only while the flow is being collected. distinctUntilChanged drops repeated
     * values, so collectors see only changes in whether the prompt should show.
     */
    override val shouldShow = userDao.hasGivenConsent()
        .previousAndCurrent()
        .onEach { (previous, current) ->
            if (previous == false && current) {
                // Set the flag as soon as consent is given
                hasShownStartupPrompt.value = true
            }
        }
        .map { (_, current) ->
            !current // Show while consent has not been given
        }
        .distinctUntilChanged()
}
