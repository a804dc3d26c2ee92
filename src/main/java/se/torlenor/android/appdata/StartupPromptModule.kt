/*
 * Puts six prompt sources into one Dagger multibound Set<StartupPromptState>, one element per
 * @Binds @IntoSet method. It also provides a single MutableStateFlow<Boolean> under the
 * StartupPromptGate qualifier, which starts at false. Anything that injects the set receives all
 * six sources, and anything that injects the qualified flow shares the same instance.
 */
package se.torlenor.android.appdata

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import se.torlenor.android.appdata.prompt.LoginAgainPromptSource
import se.torlenor.android.appdata.prompt.NotificationPromptSource
import se.torlenor.android.appdata.prompt.TranslationsAnnouncementPromptSource
import se.torlenor.android.appdata.prompt.UserConsentsPromptSource
import unnamed.RatingPromptState
import unnamed.StartupPromptState
import unnamed.UserPromptSource

/**
 * Hands AppStateUseCase its startup prompt sources and the gate that closes once a prompt has
 * been shown.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class StartupPromptModule {
    @Binds
    @IntoSet
    abstract fun bindUserConsents(source: UserConsentsPromptSource): StartupPromptState

    @Binds
    @IntoSet
    abstract fun bindLoginAgain(source: LoginAgainPromptSource): StartupPromptState

    /**
     * Contributes UserPromptSource to the set.
     */
    @Binds
    @IntoSet
    abstract fun bindSignInWithGoogle(source: UserPromptSource): StartupPromptState

    @Binds
    @IntoSet
    abstract fun bindTranslationsAnnouncement(source: TranslationsAnnouncementPromptSource): StartupPromptState

    @Binds
    @IntoSet
    abstract fun bindEnableNotifications(source: NotificationPromptSource): StartupPromptState

    @Binds
    @IntoSet
    abstract fun bindRatingPrompt(source: RatingPromptState): StartupPromptState

    companion object {
        /**
         * Singleton scope means every injector reads and writes one flow, so a value set by one is
         * seen by all.
         */
        @Provides
        @Singleton
        @StartupPromptGate
        fun provideStartupPromptGate(): MutableStateFlow<Boolean> = MutableStateFlow(false)
    }
}
