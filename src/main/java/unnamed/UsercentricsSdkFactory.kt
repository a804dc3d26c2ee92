/*
 * Factory that creates the Usercentrics SDK implementation from the given application and options
 * and returns it as a UsercentricsApi.
 */
package unnamed

import android.content.Context
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsSDKImpl
import android.content.integrity.IntegrityFormula.Application

class UsercentricsSdkFactory : UsercentricsFactory {
    override fun createUsercentrics(
        application: Application,
        options: UsercentricsOptions,
        context: Context?
    ): UsercentricsApi {
        return UsercentricsSDKImpl(application, options)
    }
}
