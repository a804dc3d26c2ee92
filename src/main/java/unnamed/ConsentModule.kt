/*
 * Hilt module in the singleton component that provides one ConsentsRepository, built from
 * SharedPreferences and UserDao. It also provides one ConsentStateMapper, built from that
 * repository, the same UserDao and a CoroutineScope. Because the mapper's provider takes the
 * repository as a parameter, Hilt creates the repository first.
 */
package unnamed

import android.content.SharedPreferences
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import se.torlenor.android.common.consent.ConsentStateMapper
import se.torlenor.android.common.consent.ConsentsRepository
import se.torlenor.android.core.datastore.UserDao

@Module
@InstallIn(SingletonComponent::class)
class ConsentModule {

    @Singleton
    @Provides fun provideConsentStateMapper(
        consentsRepository: ConsentsRepository,
        userDao: UserDao,
        coroutineScope: CoroutineScope
    ): ConsentStateMapper = ConsentStateMapper(consentsRepository, userDao, coroutineScope)

    @Singleton
    @Provides fun provideConsentsRepository(sharedPreferences: SharedPreferences, userDao: UserDao): ConsentsRepository =
        ConsentsRepository(sharedPreferences, userDao)
}
