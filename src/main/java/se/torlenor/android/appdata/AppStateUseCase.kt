/*
 * Merges notification flags, user properties, the explore-tab feature config and one startup
 * prompt into a single AppState flow, run on the injected dispatcher. Prompt sources are ordered
 * by their prompt's ordinal, and the first whose shouldShow is true is chosen. Once the shared
 * hasShownStartupPrompt flag becomes true, the prompt part is always null, and blockStartupPrompts
 * is what sets it.
 */
package se.torlenor.android.appdata

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.featureconfig.FeatureConfigKeys
import se.torlenor.android.notifications.NotificationRepository
import unnamed.StartupPromptState

@Singleton
class AppStateUseCase @Inject constructor(
  private val notificationRepository: NotificationRepository,
  private val userDao: UserDao,
  private val featureConfigManager: FeatureConfigManager,
  @StartupPromptGate private val hasShownStartupPrompt: MutableStateFlow<Boolean>,
  startupPromptSources: Set<@JvmSuppressWildcards StartupPromptState>,
  private val dispatcher: CoroutineContext,
) {

  /**
   * Lower ordinals win: if sources for ordinals 2 and 0 both want to show, ordinal 0 is picked.
   */
  private val sortedPromptSources = startupPromptSources.sortedBy { it.prompt.ordinal }

  /**
   * Zip pairs each flag with its source in the same sorted order; the result is null when no
   * source wants to show.
   */
  private val highestPriorityPrompt: Flow<StartupUserPrompt?> = combine(sortedPromptSources.map { it.shouldShow }) { shouldShowFlags ->
    sortedPromptSources.zip(shouldShowFlags.toList()).firstOrNull { it.second }?.first?.prompt
  }

  private val startupUserPromptFlow = combine(
    hasShownStartupPrompt,
    highestPriorityPrompt,
  ) { hasShownAnyStartupPrompt, startupPrompt ->
    // Don't return prompts once a startup prompt has been shown or prompts are blocked
    if (hasShownAnyStartupPrompt) {
      // Stays null for as long as the flag is true.
      null
    } else {
      startupPrompt
    }
  }

  /**
   * Every AppState flow from this singleton then emits a null startup prompt.
   */
  fun blockStartupPrompts() {
    hasShownStartupPrompt.value = true
  }

  /**
   * Emits only after all five flows have produced a value, then again whenever any of them
   * changes.
   */
  operator fun invoke(): Flow<AppState> = combine(
    notificationRepository.showMyHomeNotification,
    notificationRepository.showMyTorlenorNotification,
    userDao.userProperties,
    featureConfigManager.getFeatureConfig(FeatureConfigKeys.EXPLORE_TAB),
    startupUserPromptFlow,
  ) { showMyHomeNotification, showMyTorlenorNotification, userProperties, exploreTab, startupUserPromptState ->
    val isLoggedIn = userProperties.loggedIn != null
    // A missing config or any other value leaves the tab inactive.
    val isExploreTabActive = exploreTab?.value == "explore-hub"

    // hasHome falls back to false when no user is logged in.
    AppState(
      isLoggedIn = userProperties.loggedIn != null,
      hasHome = userProperties.loggedIn?.hasHome ?: false,
      bottomNavigation = BottomNavigationData.create(
        isExploreTabActive,
        showMyHomeNotification,
        showMyTorlenorNotification,
        isLoggedIn,
      ),
      startupUserPrompt = startupUserPromptState,
      isExploreTabEnabled = isExploreTabActive,
    )
  }.flowOn(dispatcher)
}
