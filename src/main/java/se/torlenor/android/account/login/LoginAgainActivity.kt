/*
 * Shows a screen that asks the user to log in again, then returns their choice to the activity
 * that launched it. Both buttons finish with RESULT_OK and put a boolean extra under
 * LOGIN_AGAIN_KEY, which is true for login and false for close. The caller must therefore read the
 * extra, not the result code, to tell the two apart.
 */
package se.torlenor.android.account.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import se.torlenor.android.account.login.ui.LoginAgainScreen
import se.torlenor.android.ui.nest.theme.NestApp

class LoginAgainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            NestApp {
            Scaffold { paddingValues ->
                LoginAgainScreen(
                    modifier = Modifier.padding(paddingValues),
                    onLoginClick = {
                        val intent = Intent()
                        intent.putExtra(LOGIN_AGAIN_KEY, true)
                        setResult(RESULT_OK, intent)
                        finish()
                    },
                    onCloseClick = {
                        val intent = Intent()
                        intent.putExtra(LOGIN_AGAIN_KEY, false)
                        setResult(RESULT_OK, intent)
                        finish()
                    },
                )
            }
            }
        }
    }

    companion object {
        /**
         * If the user leaves with the back button, no result is set, so the caller gets the
         * default cancelled result and no extra.
         */
        const val LOGIN_AGAIN_KEY = "login_again"
    }
}
