/*
 * Declares the method through which Hilt's fragment component injects the members of a
 * PropertyArticlesFragment.
 */
package se.torlenor.android.v2.sections.articles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertyArticlesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertyArticlesFragment_GeneratedInjector {
  void injectPropertyArticlesFragment(PropertyArticlesFragment propertyArticlesFragment);
}
