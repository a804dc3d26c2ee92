/*
 * Holds the current Identity2 behind a fair read-write lock and notifies listeners only when a new
 * value differs from the one it replaces. All changes go through edit(), which snapshots the
 * identity into an editor and writes a fresh Identity2 on commit(). Listeners sit in a set guarded
 * by mutex and are invoked outside both locks.
 */
package unnamed

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

public class IdentityStore : IdentityStoreContract {

    private val lock = ReentrantReadWriteLock(true)

    /**
     * The initializer sets the backing field directly, so this setter never runs before mutex and
     * listeners exist.
     */
    override var identity: Identity2 = Identity2()
        get() = lock.read { field }
        set(value) {
            // Read under the write lock, so the comparison below uses the value replaced by
            // this write.
            val oldValue = lock.write {
                val previous = field
                field = value
                previous
            }
            if (value != oldValue) {
                // Iterating over a copy means listeners can add or remove listeners during
                // notification without changing this loop. It also means listener code runs
                // without holding mutex.
                val copiedListeners: Set<Transformer<Identity2, Unit>> = synchronized(mutex) { listeners.toSet() }
                copiedListeners.forEach { it.invoke(value) }
            }
        }

    private val mutex = Any()
    private val listeners: MutableSet<Transformer<Identity2, Unit>> = mutableSetOf()

    /**
     * The editor starts from the identity read here. Its commit replaces whatever was stored in
     * the meantime, so the last commit wins.
     */
    override fun edit(): IdentityStoreContract.Editor {
        val currentIdentity = identity
        return object : IdentityStoreContract.Editor {
            var userId = currentIdentity.userId
            var deviceId = currentIdentity.deviceId
            var traits = currentIdentity.userProperties

            override fun setUserId(userId: String?): IdentityStoreContract.Editor {
                this.userId = userId
                return this
            }

            override fun setDeviceId(deviceId: String?): IdentityStoreContract.Editor {
                this.deviceId = deviceId
                return this
            }

            /**
             * Actions apply to a copy of traits in the map's iteration order, and unknown action
             * keys are ignored. For example, starting from {a=1}, $set {b=2} then $unset {a} gives
             * {b=2}.
             */
            override fun applyTraitActions(actions: Map<String, Map<String, Any?>>): IdentityStoreContract.Editor {
                val accumulator = traits.toMutableMap()
                actions.forEach { (actionKey, actionProperties) ->
                    when (actionKey) {
                        "\$set" -> {
                            actionProperties.forEach { (key, value) ->
                                accumulator[key] = value
                            }
                        }

                        "\$unset" -> {
                            actionProperties.forEach { (key, _) ->
                                accumulator.remove(key)
                            }
                        }

                        "\$clearAll" -> {
                            accumulator.clear()
                        }
                    }
                }
                traits = accumulator
                return this
            }

            override fun commit() {
                identity = Identity2(userId, deviceId, traits)
            }
        }
    }

    override fun addListener(listener: Transformer<Identity2, Unit>) {
        synchronized(mutex) {
            listeners.add(listener)
        }
    }

    override fun removeListener(listener: Transformer<Identity2, Unit>) {
        synchronized(mutex) {
            listeners.remove(listener)
        }
    }
}
