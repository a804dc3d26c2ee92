/*
 * Shows the login form bound to a LoginViewModel and reacts to the model's events. A success event
 * finishes the host activity with LOGIN_SUCCESS. A reset request opens ResetPasswordActivity with
 * the email, a policy request opens the policy URL, and a failure shows a short Snackbar. The
 * binding exists only between onCreateView and onDestroyView. Create-account launches
 * CreateUserActivity, and a RESULT_OK from it also ends login as a success.
 */
package se.torlenor.android.account.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.account.create.CreateUserActivity
import se.torlenor.android.account.reset.ResetPasswordActivity
import se.torlenor.android.common.extensions.hideKeyboard
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.FragmentLoginBinding

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Non-null only while the view exists; every use goes through ?. so a late callback does
     * nothing.
     */
    private var binding: FragmentLoginBinding? = null

    @Inject
    lateinit var openWebContent: OpenWebContent

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Always passes REQUEST_CODE, so in onActivityResult only the result code decides the outcome.
     */
    private val requestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(LoginActivity.REQUEST_CODE, result)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        // Tying bindings to the view lifecycle stops LiveData updates once the view is destroyed,
        // even if the fragment remains.
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view hierarchy while the fragment itself may still be alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each event type maps to one action; LoginSucceeded ends the host activity.
        viewModel.events.observe(this) { event ->
            when (event) {
                is LoginViewModel.Event.LoginSucceeded ->
                    finishLogin(LoginActivity.LOGIN_SUCCESS)
                is LoginViewModel.Event.ResetPassword ->
                    startActivity(
                        ResetPasswordActivity.createIntent(requireContext(), event.email)
                    )
                is LoginViewModel.Event.ShowPolicy ->
                    openWebContent.openUrl(
                        requireContext(),
                        getString(R.string.account_create_user_policy_link_url),
                    )
                is LoginViewModel.Event.LoginFailed -> {
                    // If the view is gone when a failure arrives, no Snackbar is shown.
                    binding?.let {
                        Snackbar.make(it.root, event.errorMessage, Snackbar.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }

        // Layout expressions read state and callbacks from this view model.
        binding?.viewModel = viewModel
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishLogin(Activity.RESULT_CANCELED)
            }
            R.id.action_create_account -> {
                launchCreateUser()
            }
        }
        // The base implementation's value is returned even after handling an item.
        return super.onOptionsItemSelected(item)
    }

    private fun finishLogin(resultCode: Int) {
        hideKeyboard()
        // When the fragment is detached, activity is null, and neither the result nor finish takes
        // effect.
        activity?.setResult(resultCode)
        activity?.finish()
    }

    private fun launchCreateUser() {
        requestLauncher.launch(
            CreateUserActivity.getIntent(requireContext(), viewModel.authOrigin)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
        )
    }

    private fun onActivityResult(requestCode: Int, result: ActivityResult) {
        // For example, RESULT_OK (-1) finishes with LOGIN_SUCCESS (500); RESULT_CANCELED (0) keeps
        // the form open.
        if (result.resultCode == Activity.RESULT_OK && requestCode == LoginActivity.REQUEST_CODE) {
            finishLogin(LoginActivity.LOGIN_SUCCESS)
        }
    }

    companion object {
        /**
         * Takes no arguments; the auth origin used for account creation comes from the fragment's
         * own view model.
         */
        @JvmStatic
        fun newInstance(): LoginFragment = LoginFragment()
    }
}
