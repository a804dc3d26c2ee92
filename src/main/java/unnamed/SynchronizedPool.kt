/*
 * Object pool whose acquire and release both run under one private lock, so threads sharing a pool
 * take turns.
 */
package unnamed

import androidx.core.util.Pools

internal open class SynchronizedPool<T : Any>(maxPoolSize: Int) : Pools.SimplePool<T>(maxPoolSize) {
  private val lock = Any()

  override fun acquire(): T? = synchronized(lock) { super.acquire() }

  override fun release(instance: T): Boolean = synchronized(lock) { super.release(instance) }
}
