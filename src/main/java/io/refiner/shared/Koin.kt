/*
 * Builds and configures the SDK's private Koin application. initShared installs the caller's
 * module with the platform and core modules and stores the app in LibKoinContext. It then reads
 * AppInfo and RefinerConfigs to set the environment and the global log level before invoking the
 * callback. Helpers build parameter holders from tags or class simple names, and the logger
 * helpers resolve a tagged Logger from that container when it exists. safeInject defers resolution
 * until first access and returns null if initShared has not run.
 */
package io.refiner.shared

import co.touchlab.kermit.Logger
import io.refiner.shared.api.Environment
import io.refiner.shared.api.RefinerApi
import io.refiner.shared.api.RefinerApiImpl
import io.refiner.shared.model.RefinerConfigs
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import co.touchlab.kermit.Severity

private const val REFINER = "Refiner"

@PublishedApi
internal fun paramsOf(obj: Any): ParametersHolder =
    parametersOf(obj::class.simpleName ?: "")

fun tagParams(tag: String): ParametersHolder {
    return parametersOf(tag)
}

fun emptyParams() = parametersOf()

/**
 * Read when the RefinerApi single is first built. Koin creates singles lazily, so that build sees
 * the value initShared assigns after creating the app.
 */
private var environment = Environment.PROD

inline fun <reified T : Any> Scope.getWith(vararg params: Any?): T =
    get<T> { parametersOf(*params) }

private val coreModule = module {
    single<RefinerApi> {
        val tag = RefinerApiImpl::class.simpleName
        RefinerApiImpl(get { parametersOf(tag) }, get(), environment)
    }
}

fun installModules(
    koinModule: Module,
    koinApp: KoinApplication,
) {
    koinApp.modules(koinModule, platformModule, coreModule)
}

fun Any.loggerFor(): Logger {
    // Anonymous classes have no simple name, so they get an empty tag.
    val tag = this::class.simpleName ?: ""
    return LibKoinContext.getKoinOrNull()
        ?.get<Logger> { tagParams(tag) }
        ?: Logger.withTag(tag)
}

fun initShared(
    sdkModule: Module,
    initialized: () -> Unit
): KoinApplication {
    val koinApp = koinApplication {
        installModules(sdkModule, this)
    }

    LibKoinContext.setKoinApp(koinApp)

    val koin = koinApp.koin
    val libraryInfo: AppInfo = koin.get()
    environment = libraryInfo.environment

    val configs: RefinerConfigs = koin.get()
    val logger: Logger = koin.get { emptyParams() }

    Logger.setTag(REFINER)

    // PROD with debugMode gives Info, PROD without it gives Assert, and any other environment
    // gives Verbose.
    val logLevel = if (environment == Environment.PROD) {
        if (configs.debugMode) Severity.Info else Severity.Assert
    } else Severity.Verbose

    Logger.setMinSeverity(logLevel)

    initialized()

    return koinApp
}

fun KoinComponent.injectLogger(modelClass: Any): Lazy<Logger> =
    inject { paramsOf(modelClass) }

// Resolves from the SDK's own Koin instance; yields null and logs a warning while the SDK is not initialized.
inline fun <reified T : Any> LibKoinComponent.safeInject(
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: (() -> ParametersHolder)? = null,
): Lazy<T?> = lazy(mode) {
    if (!LibKoinContext.isInitialized()) {
        Logger.w { "Refiner SDK not initialized. Call initialize() before using SDK features." }
        null
    } else {
        getKoin().get<T>(parameters = parameters)
    }
}

fun LibKoinComponent.safeInjectLogger(modelClass: Any): Lazy<Logger> =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) { modelClass.loggerFor() }
