/*
 * Singleton FeedbackSdk that forwards each call to the static Refiner SDK and keeps no state of
 * its own.
 */
package unnamed

import android.content.Context

import io.refiner.Refiner

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RefinerClient @Inject constructor() : FeedbackSdk {

    override fun initialize(context: Context, projectId: String, debugMode: Boolean) =
        Refiner.initialize(context, projectId, debugMode)

    /**
     * The traits are copied into a new LinkedHashMap that keeps the source map's iteration order,
     * and the SDK receives that copy.
     */
    override fun identify(userId: String, userTraits: Map<String, Any>) =
        Refiner.identifyUser(userId, LinkedHashMap(userTraits))

    override fun reset() = Refiner.resetUser()

    override fun showForm(formUuid: String, force: Boolean) = Refiner.showForm(formUuid, force)

    override fun close() = Refiner.disableClient()
    override fun dismiss() = Refiner.enableClient()
}
