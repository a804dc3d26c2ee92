// Stand-in for firebase-crashlytics-ktx, written for this app because the registry doesn't serve it; it hands out the served FirebaseCrashlytics.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

/** The default FirebaseCrashlytics instance. */
val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
