package unnamed

import android.content.Context
import com.usercentrics.sdk.UsercentricsInternal
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsSDK
import com.usercentrics.sdk.errors.UsercentricsError
import kotlin.jvm.JvmStatic

/**
 * Helper class for simplified access to the Usercentrics API.
 */
object UsercentricsManager {

  /**
   * @return Returns an instance of the Usercentrics API
   */
  @JvmStatic
  val api: UsercentricsSDK
    get() = UsercentricsInternal.getInstance()

  /**
   * Initializes Usercentrics with the application context.
   *
   * @param context Context
   * @param options UsercentricsOptions
   */
  @JvmStatic
  fun initialize(context: Context, options: UsercentricsOptions) {
    // The application context is passed so the SDK never keeps a shorter-lived Activity context.
    UsercentricsInternal.initialize(options, context.getApplicationContext())
  }

  /**
   * @param onReadyCallback Called on success and passed a UsercentricsReadyStatus
   * @param onFailureCallback Called on failure
   */
  @JvmStatic
  fun checkReady(
    onReadyCallback: (UsercentricsReadyStatus) -> Unit,
    onFailureCallback: (UsercentricsError) -> Unit
  ) {
    // Call after initialize. Both callbacks are handed to the SDK unchanged, and it decides which
    // one runs.
    UsercentricsInternal.isReady(
      onReadyCallback, onFailureCallback
    )
  }
}
