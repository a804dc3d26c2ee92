/*
 * Declares a factory that builds consent components from Usercentrics options and an application
 * context.
 */
package unnamed

import android.content.Context
import com.usercentrics.sdk.UsercentricsOptions

public interface ConsentManagerFactory {
    public fun createConsentManager(options: UsercentricsOptions, appContext: Context): UsercentricsComponents
}
