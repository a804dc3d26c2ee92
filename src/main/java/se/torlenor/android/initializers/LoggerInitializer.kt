package se.torlenor.android.initializers

import android.content.Context
import androidx.startup.Initializer
import se.torlenor.android.core.logger.Logger

/**
 * Called by androidx.startup at app start. It passes false to Logger.setup and has no result,
 * since the type is Unit.
 */
class LoggerInitializer : Initializer<Unit> {

    /*
     * The logger does not depend on any other initializer, so no
     * dependencies are returned here. If it ever needs one, it would be
     * listed here, e.g. in doing:
     * `return mutableListOf(OtherInitializer::class.java)`
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()

    override fun create(context: Context) {
        Logger.setup(false)
    }
}
