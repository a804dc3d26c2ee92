/*
 * On syncCioId, launches a coroutine on the injected scope and dispatcher, so the call returns at
 * once. The coroutine fetches the access token from SessionGateway and stores that token with
 * UserDao.setCioId. An exception from getAccessToken is only logged.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.core.datastore.UserDao

@Singleton
class CioIdSynchronizer @Inject constructor(
    private val accountService: SessionGateway,
    private val userDao: UserDao,
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineContext,
) : AccountRepository {

    override fun syncCioId() {
        coroutineScope.launch(ioDispatcher) {
            runCatching { accountService.getAccessToken() }.onSuccess {
                userDao.setCioId(it)
            }.onFailure {
                Logger2.d(it)
            }
        }
    }

}
