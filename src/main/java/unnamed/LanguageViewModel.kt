/*
 * Gives the UI the current language as a StateFlow and stores a newly chosen language through
 * UserDao.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.Language
import se.torlenor.android.core.usecase.LanguageUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class LanguageViewModel @Inject constructor(
    languageUseCase: LanguageUseCase,
    private val userDao: UserDao,
) : ViewModel() {

    /**
     * The value is null until the use case's flow first emits. The flow is shared in
     * viewModelScope under the imported started policy.
     */
    val language: StateFlow<Language?> = languageUseCase()
        .stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, null)

    fun onLanguageChange(newLanguage: Language) {
        // The two writes run one after the other in a single coroutine. The impression is recorded
        // first, and if that call throws, the language is not updated.
        viewModelScope.launch {
            userDao.addTranslationAnnouncementImpression()
            userDao.updateLanguage(newLanguage)
        }
    }
}
