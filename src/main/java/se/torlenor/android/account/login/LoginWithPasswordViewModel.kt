package se.torlenor.android.account.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin

@HiltViewModel
class LoginWithPasswordViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // Throws unless the saved state holds an origin under Ga4TrackingAuthenticateOrigin.KEY.
    val trackingAuthenticateOrigin: Ga4TrackingAuthenticateOrigin =
        savedStateHandle.get<Ga4TrackingAuthenticateOrigin>(Ga4TrackingAuthenticateOrigin.KEY)!!
}
