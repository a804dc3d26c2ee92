/*
 * Hosts the account-creation flow. It copies the caller's auth origin into the view model, shows
 * the create-user fragment on first creation, and ends with a result code for whoever started it.
 * The up button cancels. The login menu item opens LoginActivity with the same origin, and a 500
 * result from it finishes this screen with that code too. Errors reach shared dialogs through the
 * ErrorView callbacks.
 */
package se.torlenor.android.account.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import dagger.hilt.android.AndroidEntryPoint

import se.torlenor.android.R
import se.torlenor.android.account.AuthOrigin
import se.torlenor.android.account.login.LoginActivity
import se.torlenor.android.common.ui.customviews.ErrorView
import se.torlenor.android.common.ui.extensions.hideKeyboard
import se.torlenor.android.databinding.ActivityCreateUserBinding
import unnamed.ErrorDialogs

@AndroidEntryPoint
class CreateUserActivity : AppCompatActivity(), ErrorView {

    companion object {

        const val REQUEST_CODE: Int = 100
        const val CREATE_ACCOUNT_SUCCESS: Int = 1

        const val EXTRA_AUTH_ORIGIN = "EXTRA_AUTH_ORIGIN"

        @JvmStatic
        fun getIntent(context: Context, @AuthOrigin authOrigin: String): Intent {
            return Intent(context, CreateUserActivity::class.java).apply {
                putExtra(EXTRA_AUTH_ORIGIN, authOrigin)
            }
        }
    }

    private val viewModel: CreateUserViewModel by viewModels()
    /**
     * Registered as a property initializer so registration happens at construction, before the
     * activity is started, as the result API requires.
     */
    private val requestLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onActivityResult(result) }

    private lateinit var binding: ActivityCreateUserBinding

    /**
     * The result is set before finish() so the caller receives resultCode.
     */
    private fun finishUserCreation(resultCode: Int) {
        hideKeyboard()
        setResult(resultCode)
        finish()
    }

    private fun launchLogin() {
        val intent = LoginActivity.getIntent(this, viewModel.authOrigin)
        intent.apply {
            // If a LoginActivity already runs in this task, activities above it are cleared and it
            // receives the intent instead of a new instance.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        requestLauncher.launch(intent)
    }

    private fun onActivityResult(result: ActivityResult) {
        // Any other result from login leaves this screen open. A 500 result is passed on unchanged
        // as this activity's own result.
        if (result.resultCode == 500) {
            finishUserCreation(result.resultCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_user)

        // Applied only when the extra is present; otherwise the view model keeps its current
        // origin.
        intent.extras?.getString(EXTRA_AUTH_ORIGIN)?.let {
            viewModel.authOrigin = it
        }

        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this

        supportActionBar?.apply {
            title = getString(R.string.account_create_account)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // On recreation the fragment manager restores the existing create user fragment.
        if (savedInstanceState != null) return

        // The same slide pair serves both the enter/exit animations and the pop animations.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
            .replace(
                R.id.createUserFragmentContainer,
                CreateUserFragment.newInstance()
            )
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_create_user, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishUserCreation(RESULT_CANCELED)
            }
            R.id.action_login -> {
                launchLogin()
            }
        }
        // Returns super's result for every item, whether handled above or not.
        return super.onOptionsItemSelected(item)
    }

    override fun onDefaultError(message: String?) {
        ErrorDialogs.showDefaultError(this, message)
    }

    override fun onServiceUnavailableError() {
        ErrorDialogs.showServiceUnavailableError(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        viewModel.viewResumed()
    }
}
