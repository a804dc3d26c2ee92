/*
 * Binds key-value Settings over SharedPreferences resolved from Koin, plus an OkHttp engine, as
 * singletons.
 */
package io.refiner.shared

import com.russhwolf.settings.SharedPreferencesSettings
import org.koin.dsl.module
import io.ktor.client.engine.okhttp.OkHttp
import com.russhwolf.settings.Settings

val platformModule = module {
    single<Settings> {
        SharedPreferencesSettings(get())
    }
    single { OkHttp.create() }
}
