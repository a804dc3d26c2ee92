/*
 * Declares an activity that adds nothing to the behaviour it inherits from AppCompatActivity.
 */
package se.torlenor.android.myhome.view.register

import androidx.appcompat.app.AppCompatActivity

class MyHomeRegisterActivity : AppCompatActivity()
