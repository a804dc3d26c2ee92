/*
 * Decides which My Home screen to open by checking the stored session and fetching the user's
 * homes, then sends a one-off Event that MyHomeRootFragment observes. setNetworkAvailable and
 * refresh start this work. When the device is offline or the fetch fails, loading is set to true
 * and no event is sent. The loading LiveData holds null until showLoading or hideLoading first
 * runs.
 */
package se.torlenor.android.myhome.view.root

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import se.torlenor.android.myhome.data.MyHomeServices
import dagger.hilt.android.lifecycle.HiltViewModel
import se.torlenor.android.core.livedata.LiveEvent as EventChannel
import unnamed.Logger2 as ErrorLogger
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao

/**
 * Decides where My Home starts:
 * - Not logged in -> login
 * - Logged in and no homes -> registration
 * - Logged in and has homes -> details
 *  */
@HiltViewModel
class MyHomeRootViewModel @Inject constructor(
    private val myHomeServices: MyHomeServices,
    private val user: User,
    private val userDao: UserDao,
) : ViewModel() {

    val events = EventChannel<Event>()
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * These objects carry no data. The fragment's when handles all three.
     */
    sealed class Event {
        object NavigateToLogin : Event()
        object NavigateToDetails : Event()
        object NavigateToRegister : Event()
    }

    suspend fun hasSession() = userDao.isLoggedIn()

    fun markOnboardingSeen() {
        user.isOnboardingSeen = true
    }

    fun navigateToLogin() {
        events.send(Event.NavigateToLogin)
    }

    fun navigateToDetails() {
        events.send(Event.NavigateToDetails)
    }

    fun navigateToRegister() {
        events.send(Event.NavigateToRegister)
    }

    fun showLoading() {
        _loading.value = true
    }

    fun hideLoading() {
        _loading.value = false
    }

    @VisibleForTesting
    fun loadMyHomes() {
        viewModelScope.launch {
            if (hasSession()) {
                // Example: two homes sends NavigateToDetails, and an empty list sends
                // NavigateToRegister. An exception is logged, loading becomes true and no event is
                // sent.
                val result = runCatching { myHomeServices.fetchMyHomes() }
                result.onSuccess {
                    if (it.isNotEmpty()) {
                        navigateToDetails()
                    } else {
                        navigateToRegister()
                    }
                }
                result.onFailure {
                    ErrorLogger.d(it)
                    showLoading()
                }
            } else {
                navigateToLogin()
            }
        }
    }

    fun setNetworkAvailable(isOnline: Boolean) {
        if (!isOnline) {
            showLoading()
        } else {
            loadMyHomes()
        }
    }

    fun refresh(isOnline: Boolean) {
        // Clearing first means an online refresh leaves loading false while the fetch runs. An
        // offline refresh sets it false and then straight back to true.
        hideLoading()
        setNetworkAvailable(isOnline)
    }
}
