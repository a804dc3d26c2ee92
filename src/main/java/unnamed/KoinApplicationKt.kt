package unnamed

import org.koin.core.KoinApplication
import org.koin.core.module.KoinApplicationDslMarker

/**
 * Koin Application entry point, creating eager instances.
 *
 * @param appDeclaration Application Koin configuration
 */
@KoinApplicationDslMarker
fun koinApplication(
    appDeclaration: Transformer<KoinApplication, Unit>?
): KoinApplication = createKoinApplication(true, appDeclaration)

/**
 * Koin Application entry point.
 *
 * @param createEagerInstances If you want to create all single & eager instances
 * @param appDeclaration Application Koin configuration
 */
@KoinApplicationDslMarker
fun createKoinApplication(
    createEagerInstances: Boolean,
    appDeclaration: Transformer<KoinApplication, Unit>?
): KoinApplication =
    KoinApplication.init().apply {
        // The declaration runs first, so modules it loads are included when eager instances are
        // created.
        appDeclaration?.invoke(this)
        // When createEagerInstances is false, singles are created on first use instead.
        if (createEagerInstances) this.createEagerInstances()
    }
