/*
 * Hilt module in the singleton component that supplies one shared WebViewConfig and one shared
 * TransitionScopeProvider. The web view config is a WebViewConfigImpl built from the build config
 * provider, app configuration and user DAO, which the graph must already bind. The transition
 * provider needs no inputs.
 */
package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.WebViewConfig
import se.torlenor.android.core.models.WebViewConfigImpl
import se.torlenor.android.ui.localcomposition.TransitionScopeProvider

@Module
@InstallIn(SingletonComponent::class)
class ViewConfigModule {
    @Provides
    @Singleton
    internal fun provideWebViewConfig(
        buildConfigProvider: BuildConfigProvider,
        appConfiguration: TorlenorAppConfiguration,
        userDao: UserDao,
    ): WebViewConfig =
        WebViewConfigImpl(
            buildConfigProvider = buildConfigProvider,
            appConfiguration = appConfiguration,
            userDao = userDao,
        )

    @Provides
    @Singleton
    internal fun provideTransitionScopeProvider(): TransitionScopeProvider = TransitionScopeProvider()
}
