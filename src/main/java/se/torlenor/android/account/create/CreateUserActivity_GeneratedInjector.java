/*
 * Entry point installed in the activity component; Hilt_CreateUserActivity casts its component to
 * this interface to inject CreateUserActivity.
 */
package se.torlenor.android.account.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CreateUserActivity.class
)
@GeneratedEntryPoint
public interface CreateUserActivity_GeneratedInjector {
  void injectCreateUserActivity(CreateUserActivity createUserActivity);
}
