/*
 * Keeps an anonymous UUID in a key-value store and mirrors it into the analytics core. When
 * tracking is on, it reuses the stored id or makes and stores a new one. When tracking is off, it
 * deletes the stored id and clears it in the core.
 */
package unnamed

import java.util.UUID

class AnonymousIdManager(private val dataStore: KeyValueStore2, private val core: AnalyticsCore) {

  fun syncAnonymousId(shouldTrack: Boolean) {
    when {
      shouldTrack -> loadAnonymousId(dataStore, core)
      else -> clearAnonymousId(dataStore, core)
    }
  }

  private fun loadAnonymousId(dataStore: KeyValueStore2, core: AnalyticsCore) {
    // The stored text is turned back into a UUID by StringToUuidConverter, and the callback then
    // picks between reusing that id and creating a new one.
    dataStore.fetch(key = UUID_KEY, null, onFinish = object : FinishCallback<UUID?> {
      override fun onFinish(result: UUID?) {
        if (result == null) {
          createAnonymousId(dataStore, core)
        } else {
          core.setAnonymousId(anonymousId = result)
        }
      }
    }, adapter = StringToUuidConverter())
  }

  private fun clearAnonymousId(dataStore: KeyValueStore2, core: AnalyticsCore) {
    // Removing the stored value first means a later load with tracking on finds nothing and
    // creates a fresh id.
    dataStore.removeValue(key = UUID_KEY)
    core.setAnonymousId(anonymousId = null)
  }

  private fun createAnonymousId(dataStore: KeyValueStore2, core: AnalyticsCore) {
    val uuid: UUID = UUID.randomUUID()

    dataStore.putValue(UUID_KEY, uuid, 0, null, UuidAdapter())
    core.setAnonymousId(anonymousId = uuid)
  }

  companion object {
    private const val UUID_KEY: String = "anonymous_id_key"
  }
}
