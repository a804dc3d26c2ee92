/*
 * Keeps the current user and device identity behind a fair read-write lock, starting from the
 * stored session at construction. Every change goes through setIdentity, which swaps the value,
 * persists changed ids off-thread and notifies registered trackers. Editor lets callers change ids
 * on a snapshot and apply them with commit.
 */
package unnamed

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.amplitude.id.IdentityUpdateType

class DefaultIdentityManager(
    private val identityStorage: UserIdentityTracker,
    persistDispatcher: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1)
) : IdentityManager {

    var initialized: Boolean = false
        private set

    /**
     * SupervisorJob keeps one failed persist from cancelling the scope; the single-parallelism
     * default runs storage writes one at a time.
     */
    private val scope = CoroutineScope(SupervisorJob() + persistDispatcher)

    override var identity: Identity = Identity()
        get() {
            return stateLock.read {
                field
            }
        }
        private set

    private val listenersLock = Any()
    private val listeners = mutableSetOf<IdentityTracker>()
    /**
     * Declared above init on purpose: initializers run in order, and init's setIdentity call needs
     * stateLock and listenersLock to exist.
     */
    private val stateLock = ReentrantReadWriteLock(true)

    init {
        // The Initialized type marks the manager initialized and skips persisting, since the value
        // came from storage.
        setIdentity(identityStorage.currentSession, IdentityUpdateType.Initialized)
    }

    override fun builder(): IdentityManager.IdentityBuilder {
        // The editor copies the identity at this moment. A change made between builder() and
        // commit() is overwritten by the commit.
        return Editor(identity)
    }

    override fun setIdentity(identity: Identity, updateType: IdentityUpdateType) {
        // The swap happens under the write lock and returns the old value, so readers never see a
        // half-updated state.
        val previousIdentity = stateLock.write {
            val previous = this.identity
            this.identity = identity
            if (updateType == IdentityUpdateType.Initialized) {
                initialized = true
            }
            previous
        }

        // An equal identity causes no persist and no notifications. The listener set is copied so
        // callbacks run outside both locks.
        if (identity != previousIdentity) {
            val listeners = synchronized(listenersLock) { this.listeners.toSet() }
            if (updateType != IdentityUpdateType.Initialized) {
                persistChanges(
                    identity = identity,
                    userIdChanged = identity.userId != previousIdentity.userId,
                    deviceIdChanged = identity.deviceId != previousIdentity.deviceId
                )
            }
            // Each tracker gets setUserId or setDeviceId only for ids that changed, then always
            // gets identify.
            listeners.forEach {
                if (identity.userId != previousIdentity.userId) it.setUserId(identity.userId)
                if (identity.deviceId != previousIdentity.deviceId) it.setDeviceId(identity.deviceId)
                it.identify(identity, updateType)
            }
        }
    }

    private fun persistChanges(identity: Identity, userIdChanged: Boolean, deviceIdChanged: Boolean) {
        // If neither id changed, no coroutine is launched.
        if (!userIdChanged && !deviceIdChanged) {
            return
        }
        scope.launch {
            if (userIdChanged) {
                identityStorage.setUserId(identity.userId)
            }
            if (deviceIdChanged) {
                identityStorage.setDeviceId(identity.deviceId)
            }
        }
    }

    private inner class Editor(identity: Identity) : IdentityManager.IdentityBuilder {
        private var userId: String? = identity.userId
        private var deviceId: String? = identity.deviceId

        override fun setUserId(userId: String?): IdentityManager.IdentityBuilder {
            this.userId = userId
            return this
        }

        override fun setDeviceId(deviceId: String?): IdentityManager.IdentityBuilder {
            this.deviceId = deviceId
            return this
        }

        override fun commit() {
            // Replaces the whole identity with the edited pair through setIdentity, so locking,
            // persisting and notifying all apply.
            setIdentity(Identity(userId = userId, deviceId = deviceId))
        }
    }
}
