/*
 * Exposes the broker contact form screen's state by delegating to the composable
 * myHomeBrokerContactFormUiState function. That function receives the event flow, the broker and
 * home ids from the route, and the injected user, contact form, followed-homes and feature-config
 * dependencies. The ViewModel itself holds no state beyond these references. Events go in through
 * the flow, and a UiState comes out of the composable.
 */
package se.torlenor.android.contactform.myhome.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.Composable
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import se.torlenor.android.contactform.model.ContactFormAction
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.PrefilledInfo
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.ui.components.branding.BrandingState
import unnamed.ContactFormApi
import kotlinx.coroutines.flow.Flow as FlowSource
import unnamed.FollowedHomesRepository
import unnamed.Logger2
import unnamed.MoleculeViewModel
import unnamed.MyHomeBrokerContactForm

/**
 * Hilt builds this through ViewModelFactory, so the route and saved-state registry come from the
 * caller while the other four dependencies are injected.
 */
@HiltViewModel(assistedFactory = MyHomeBrokerContactFormViewModel.ViewModelFactory::class)
internal class MyHomeBrokerContactFormViewModel
@AssistedInject
constructor(
    @Assisted private val route: MyHomeBrokerContactForm,
    @Assisted savedStateRegistry: androidx.savedstate.SavedStateRegistry,
    private val userDao: UserDao,
    private val contactFormRepository: ContactFormApi,
    private val homeRepository: FollowedHomesRepository,
    private val featureConfigManager: FeatureConfigManager,
) : MoleculeViewModel<MyHomeBrokerContactFormViewModel.UiState, MyHomeBrokerContactFormViewModel.ViewModelEvent>(savedStateRegistry) {

    // Runs as a composable, so the returned UiState is whatever the state function produces on the
    // current composition; only brokerId and homeId are read from the route.
    @Composable
    override fun uiState(events: FlowSource<ViewModelEvent>): UiState =
        myHomeBrokerContactFormUiState(
            events = events,
            brokerId = route.brokerId,
            homeId = route.homeId,
            userDao = userDao,
            contactFormApi = contactFormRepository,
            followedHomesRepository = homeRepository,
            featureConfigManager = featureConfigManager,
        )

    // Only logs a warning under the class-name tag; it neither throws nor changes the UI state.
    override fun onEventBufferOverflow() {
        Logger2.warn(
            "MyHomeBrokerContactFormViewModel",
            "Event buffer overflow occurred; some events may have been dropped. Please investigate.",
        )
    }

    // Loading and Hidden carry no data; VerificationRequired and Confirmed have the same fields as
    // the matching ContactFormSubmitState cases.
    interface UiState {
        object Loading : UiState

        object Hidden : UiState

        /**
         * Holds the broker details, the login and phone status, and the form fields together with
         * submission progress, so submitting and server errors show without leaving the form;
         * branding and prefilledInfo may be null.
         */
        data class Loaded(
            val brokerName: String,
            val brokerLogoUrl: String,
            val brokerAgencyName: String,
            val brokerAgencyUrl: String,
            val branding: BrandingState?,
            val isLoggedIn: Boolean,
            val hasPhoneNumberOnAccount: Boolean,
            val prefilledInfo: PrefilledInfo?,
            val form: ContactFormFields,
            val isSubmitting: Boolean,
            val serverErrors: kotlinx.collections.immutable.ImmutableList<String>,
        ) : UiState

        data class VerificationRequired(val email: String) : UiState

        data class Confirmed(val email: String, val phoneNumberProvided: Boolean) : UiState
    }

    // FormUpdate wraps one ContactFormAction, Submit carries a default error message chosen by the
    // sender, and Retry has no payload.
    sealed interface ViewModelEvent {
        data class FormUpdate(val update: ContactFormAction) : ViewModelEvent

        data class Submit(val defaultErrorMessage: String) : ViewModelEvent

        data object Retry : ViewModelEvent
    }

    // Both parameters are assisted, so every caller must supply the route and the registry when
    // creating the ViewModel.
    @AssistedFactory
    interface ViewModelFactory {
        fun create(
            route: MyHomeBrokerContactForm,
            savedStateRegistry: androidx.savedstate.SavedStateRegistry,
        ): MyHomeBrokerContactFormViewModel
    }
}
