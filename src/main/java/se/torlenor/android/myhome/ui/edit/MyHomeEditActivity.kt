/*
 * Hosts a screen for either registering a home or editing one, chosen by whether the launch intent
 * carries a MyHome under "SAVED_HOME". createIntent builds that intent. onCreate sets up the
 * layout through data binding, reads the extra and puts the matching fragment into the container
 * with slide animations. The binding exists only from onCreate to onDestroy.
 */
package se.torlenor.android.myhome.ui.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import dagger.hilt.android.AndroidEntryPoint

import se.torlenor.android.databinding.ActivityComposeBinding

import javax.inject.Inject

import se.torlenor.android.R.anim as AnimIds
import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.R.id as ViewIds
import se.torlenor.android.common.tab.CommonTabFragment
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.myhome.model.MyHome
import se.torlenor.android.myhome.ui.register.MyHomeRegisterFragment
import se.torlenor.android.savedsearch.models.SavedSearch
import unnamed.BaseActivity as MyHomeEditBaseActivity

@AndroidEntryPoint
class MyHomeEditActivity : MyHomeEditBaseActivity(), CommonTabFragment.OnReadyListener {

    private var binding: ActivityComposeBinding? = null

    /**
     * Hilt injects this field, and lateinit makes any read before injection throw.
     */
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Implementation of [CommonTabFragment.CommonTabFragmentListener]
     */

    override fun onSavedSearchSelected(id: String?) {

    }

    override fun onSavedSearchSelected(savedSearch: SavedSearch?) {

    }

    /**
     * [CommonTabFragment.CommonTabFragmentListener] implementation end
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_compose)
        // This lets LiveData expressions in the layout observe this activity's lifecycle.
        getBinding().lifecycleOwner = this
        // The key must match the one createIntent uses. Missing extras, a missing key or a null
        // value all give null, which selects registration.
        val savedHome = intent.extras?.getParcelable<MyHome?>("SAVED_HOME")
        // The first two animations apply to this replace, and the last two apply when the
        // transaction is popped.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimIds.slide_in_right,
                AnimIds.slide_out_left,
                AnimIds.slide_in_right,
                AnimIds.slide_out_left
            )
            .replace(
                ViewIds.fragment_container,
                if (savedHome == null) {
                    MyHomeRegisterFragment.create()
                } else {
                    // The fragment is created without arguments, so savedHome read above is not
                    // handed to it here.
                    MyHomeEditFragment.newInstance()
                }
            ).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing this drops the reference to the views. getBinding called after this point
        // throws.
        binding = null
    }

    /**
     *  [CommonTabFragment.CommonTabFragmentListener] implementation
     */

    override fun onFragmentReady(fragment: CommonTabFragment?) {

    }

    /**
     * The !! throws NullPointerException whenever binding is null, which is before onCreate
     * assigns it and after onDestroy clears it.
     */
    fun getBinding(): ActivityComposeBinding = binding!!

    companion object {
        /**
         * With the default null, the extra is still put under "SAVED_HOME" with a null value, so
         * onCreate opens the registration fragment.
         */
        fun createIntent(context: Context, savedHome: MyHome? = null): Intent {
            return Intent(context, MyHomeEditActivity::class.java)
                .putExtra("SAVED_HOME", savedHome)
        }
    }
}
