package unnamed

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.ScreenEvent
import com.segment.analytics.kotlin.core.platform.EventPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import io.customer.datapipelines.config.ScreenView

class ScreenViewPlugin(val screenView: ScreenView) : EventPlugin {
  /**
   * An Enrichment plugin sees events before they are sent on. Returning null from screen drops the
   * event.
   */
  override val type: Plugin.Type = Plugin.Type.Enrichment
  override lateinit var analytics: Analytics

  // Passes the screen event on or drops it, depending on the configured screen view setting.
  override fun screen(payload: ScreenEvent): BaseEvent? {
    // The when has no else branch, so a new ScreenView value fails to compile until it is handled
    // here.
    return when (screenView) {
      ScreenView.a -> payload
      ScreenView.b -> null
    }
  }
}
