package unnamed

import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.errors.UsercentricsError
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The consent repository's access to the Usercentrics SDK.
 */
object UsercentricsFacade {

  /** Runs onReady once the SDK is ready, onFailure if it could not start. */
  @JvmStatic
  fun initialize(
    onReady: (UsercentricsReadyStatus) -> Unit,
    onFailure: (UsercentricsError) -> Unit
  ) {
    Usercentrics.isReady(onReady, onFailure)
  }

  /** The session data of the ready SDK, as the SDK's JSON string. */
  @JvmStatic
  fun getUserSessionData(): String = Usercentrics.instance.getUserSessionData()

  /** The TCF data once the SDK is ready; null if it failed to start. */
  suspend fun awaitTcfData(): TCFData? = suspendCancellableCoroutine { continuation ->
    Usercentrics.isReady({
      Usercentrics.instance.getTCFData { tcfData ->
        if (continuation.isActive) continuation.resume(tcfData)
      }
    }, {
      if (continuation.isActive) continuation.resume(null)
    })
  }
}
