/*
 * Exposes a load state as a read-only StateFlow that starts at LoadingState and is changed only
 * through the private mutable flow.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.oss_licenses.zzv
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LicensesViewModel(application: Application) : ApplicationViewModel(application) {
    private val _state = MutableStateFlow<Any>(LoadingState)
    val state: StateFlow<Any> = _state.asStateFlow()

    fun fetchLicenses() {
        // Nothing to do once the licenses are loaded
        if (_state.value is LoadedState)
            return
        // The write runs in viewModelScope, so it is dropped if the view model is cleared first.
        viewModelScope.launch {
            _state.value = LoadingState
        }
    }

    suspend fun loadLicense(license: zzv): Any {
        // Runs toString on the IO dispatcher and returns the string typed as Any.
        return withContext(Dispatchers.IO) {
            license.toString()
        }
    }
}
