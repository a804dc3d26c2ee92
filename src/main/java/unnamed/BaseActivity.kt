package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the legacy activities that import it (SurveyActivity): an AppCompatActivity, so they get
 * the support action bar and fragment manager they use.
 */
abstract class BaseActivity : AppCompatActivity()
