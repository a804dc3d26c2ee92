/*
 * Abstract dependency graph that exposes the application, its context, an API client and four
 * stores. A concrete subclass supplies each value.
 */
package unnamed

import android.app.Application
import android.content.Context
import io.customer.sdk.core.di.DiGraph

public abstract class AppComponent : DiGraph() {
  abstract val applicationContext: Context

  abstract val application: Application

  abstract val client: ApiClient

  abstract val buildStore: DeviceInfoSource

  abstract val applicationStore: SearchResultItem

  abstract val globalPreferenceStore: DeviceSettingsStore

  abstract val deviceStore: Variables
}
