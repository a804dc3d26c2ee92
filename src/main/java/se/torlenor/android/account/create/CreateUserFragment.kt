/*
 * Runs the account-creation screen. It inflates a data-bound layout wired to CreateUserViewModel,
 * then reacts to the view model's one-off events and field error streams while the view exists.
 * Creating an account, pressing the home button, or logging in through the menu each finish the
 * hosting activity, with a result code that tells the caller which of these happened. The binding
 * lives only between onCreateView and onDestroyView, so observers reach it through null-safe
 * calls.
 */
package se.torlenor.android.account.create

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_FIRST_USER
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.account.login.LoginActivity
import se.torlenor.android.common.extensions.hideKeyboard
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.FragmentCreateUserBinding

@AndroidEntryPoint
class CreateUserFragment : Hilt_CreateUserFragment() {

    private var binding: FragmentCreateUserBinding? = null

    private val viewModel: CreateUserViewModel by viewModels()
    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is created. Every result is forwarded with request code 100, so the request-code
     * check in onActivityResult always passes.
     */
    private val requestLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onActivityResult(100, it) }

    @Inject
    lateinit var openWebContent: OpenWebContent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreateUserBinding.inflate(inflater, container, false).apply {
            viewModel = this@CreateUserFragment.viewModel
            // Tying data binding to the view's lifecycle stops bound LiveData from updating a
            // destroyed view while the fragment itself survives.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finishUserCreation(RESULT_CANCELED)
            R.id.action_login -> launchLogin()
        }
        // Handled items still fall through to super, whose return value is what gets reported.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        viewModel.viewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.observe(
            viewLifecycleOwner,
            Observer {
                // Success ends with RESULT_FIRST_USER rather than RESULT_OK, so the caller can
                // tell a newly created account apart from a login.
                when (it) {
                    is CreateUserViewModel.Event.AccountCreationSuccessful -> finishUserCreation(RESULT_FIRST_USER)
                    is CreateUserViewModel.Event.Error -> Toast.makeText(requireContext(), it.errorMessage, Toast.LENGTH_LONG).show()
                    is CreateUserViewModel.Event.ShowPrivacyPolicy -> openWebContent.openUrl(requireContext(), getString(R.string.account_create_user_policy_link_url))
                    is CreateUserViewModel.Event.CreatingUser -> hideKeyboard()
                }
            }
        )

        viewModel.emailErrors.observe(viewLifecycleOwner) {
            binding?.emailInputLayout?.apply {
                error = it
                // A null message clears the error and hides its space; any text, e.g. an
                // invalid-email message, shows it.
                isErrorEnabled = it != null
            }
        }

        viewModel.passwordErrors.observe(viewLifecycleOwner) {
            binding?.passwordInputLayout?.apply {
                error = it
                isErrorEnabled = it != null
            }
        }
    }

    private fun finishUserCreation(resultCode: Int) {
        hideKeyboard()
        // The result is set before finish so the caller receives it.
        activity?.setResult(resultCode)
        activity?.finish()
    }

    private fun launchLogin() {
        LoginActivity.getIntent(
            requireContext(),
            viewModel.authOrigin
        ).apply {
            // If LoginActivity is already in the task, the activities above it are cleared and
            // that instance is reused instead of another one being stacked on top.
            addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            requestLauncher.launch(this)
        }
    }

    private fun onActivityResult(requestCode: Int, result: ActivityResult) {
        // Only a successful login closes this screen. If login is cancelled, the user stays on the
        // form.
        if (result.resultCode == RESULT_OK && requestCode == 100) {
            finishUserCreation(RESULT_OK)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = CreateUserFragment()
    }
}
