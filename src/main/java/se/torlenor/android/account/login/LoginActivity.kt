/*
 * Hosts the login screen. It copies the auth-origin extra into its view model, sets the layout,
 * and on first creation places a LoginFragment in the container. The up arrow finishes the
 * activity with RESULT_CANCELED. The create-account menu item opens CreateUserActivity through a
 * result launcher that carries the same auth origin. A result code of 1 from that activity
 * finishes login and passes the same code back.
 */
package se.torlenor.android.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.account.create.CreateUserActivity
import se.torlenor.android.common.ui.extensions.hideKeyboard
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.ActivityLoginBinding

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Assigned in onCreate before any other use; reading it earlier throws.
     */
    private lateinit var binding: ActivityLoginBinding

    @Inject
    lateinit var openWebContent: OpenWebContent

    /**
     * Activity-scoped view model whose authOrigin is forwarded to account creation.
     */
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Registered while the activity is being constructed, before it starts, as the Activity Result
     * API requires; results go to onActivityResult below.
     */
    private val requestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.apply {
            title = getString(R.string.account_login)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The view model's authOrigin is overwritten only when the extra is present; otherwise it
        // keeps its own value.
        intent.extras?.apply {
            getString(EXTRA_AUTH_ORIGIN)?.let { viewModel.authOrigin = it }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.lifecycleOwner = this

        // On recreation the fragment manager restores the existing login fragment.
        if (savedInstanceState != null) return

        // The same slide pair is given for pop enter and pop exit, so going back animates the same
        // way as going forward.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
            .replace(
                R.id.loginFragmentContainer,
                LoginFragment.newInstance(),
            )
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_login, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // back arrow, cancel login
                finishLogin(RESULT_CANCELED)
            }
            R.id.action_create_account -> {
                launchCreateUser()
            }
        }
        // Both branches still fall through to super, so the return value comes from the base
        // implementation.
        return super.onOptionsItemSelected(item)
    }

    private fun finishLogin(resultCode: Int) {
        hideKeyboard()
        // The result is set before finish so the caller receives it.
        setResult(resultCode)
        finish()
    }

    private fun launchCreateUser() {
        val intent = CreateUserActivity.getIntent(this, viewModel.authOrigin)
        // If CreateUserActivity is already in the task, the activities above it are cleared and
        // that instance is reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        requestLauncher.launch(intent)
    }

    private fun onActivityResult(result: ActivityResult) {
        // Any other code, such as RESULT_OK (-1) or RESULT_CANCELED (0), leaves the login screen
        // open.
        if (result.resultCode == 1) {
            finishLogin(result.resultCode)
        }
    }

    companion object {
        /**
         * LoginFragment tags its create-user results with this value.
         */
        const val REQUEST_CODE = 100
        const val EXTRA_AUTH_ORIGIN = "EXTRA_AUTH_ORIGIN"
        const val LOGIN_SUCCESS = 500
        const val LOGIN_VIA_PROPERTY_LIST = 307
        const val LOGIN_VIA_SAVED_LIST = 310
        const val LOGIN_VIA_UPCOMING_LIST = 309
        const val LOGIN_AND_ADD_SAVED_SEARCH = 334

        /**
         * For example, getIntent(ctx, "x") starts LoginActivity, and onCreate then copies "x" into
         * viewModel.authOrigin.
         */
        @JvmStatic
        fun getIntent(context: Context, authOrigin: String) =
            Intent(context, LoginActivity::class.java).apply {
                putExtra(EXTRA_AUTH_ORIGIN, authOrigin)
            }
    }
}
