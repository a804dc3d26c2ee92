/*
 * Entry point installed in the fragment component; the component is cast to this interface to
 * inject CreateUserFragment's fields.
 */
package se.torlenor.android.account.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreateUserFragment.class
)
@GeneratedEntryPoint
public interface CreateUserFragment_GeneratedInjector {
  void injectCreateUserFragment(CreateUserFragment createUserFragment);
}
