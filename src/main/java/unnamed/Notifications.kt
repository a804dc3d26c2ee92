/*
 * Publishes whether the app's notifications are enabled as a StateFlow. A callbackFlow first emits
 * the current setting. It then re-checks the setting each time the process lifecycle reaches
 * started, through an observer it registers. Because sharing starts eagerly, collection begins in
 * scope right away. Readers see false until the first check arrives. When collection ends, the
 * observer is unregistered.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow as ValueState

fun notificationEnabledFlow(context: Context, scope: CoroutineScope, coroutineContext: CoroutineContext = Dispatchers.Main): ValueState<Boolean> = callbackFlow {
  // The application context is used because the observer and the flow can outlive the context that
  // was passed in.
  val applicationContext = context.applicationContext
  val lifecycle = ProcessLifecycleOwner.get().lifecycle

  // initially send current setting
  trySend(NotificationManagerCompat.from(applicationContext).areNotificationsEnabled())

  val observer = object : DefaultLifecycleObserver {
    // whenever the app is started, re-check the notification setting
    override fun onStart(owner: LifecycleOwner) {
      val enabled = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
      trySend(enabled)
    }
  }

  // AndroidX Lifecycle requires observers to be added on the main thread, and the default context
  // is Dispatchers.Main.
  launch(coroutineContext) {
    lifecycle.addObserver(observer)
  }

  awaitClose {
    // A new scope is created because the flow's own producer scope is being closed when this block
    // runs.
    CoroutineScope(coroutineContext).launch {
      lifecycle.removeObserver(observer)
    }
  }
}.stateIn(scope, SharingStarted.Eagerly, false)
