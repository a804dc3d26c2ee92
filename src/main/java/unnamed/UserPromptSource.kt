/*
 * Decides whether the Google sign-in startup prompt should show, by combining two user flags from
 * UserDao.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import se.torlenor.android.appdata.StartupUserPrompt
import se.torlenor.android.core.datastore.UserDao

@Singleton
internal class UserPromptSource @Inject constructor(userDao: UserDao) : StartupPromptState {
  override val prompt = StartupUserPrompt.SignInWithGoogle
  /**
   * True only while one-tap is active and the user is not logged in. distinctUntilChanged drops
   * repeated values, so collectors see only changes.
   */
  override val shouldShow =
      combine(userDao.isOneTapActive, userDao.loggedIn()) { isOneTapActive, loggedIn ->
            isOneTapActive && !loggedIn
          }
          .distinctUntilChanged()
}
