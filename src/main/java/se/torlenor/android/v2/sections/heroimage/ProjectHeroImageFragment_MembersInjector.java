/*
 * Sets the imageUrlFactory field of a ProjectHeroImageFragment. injectMembers takes one
 * ImageUrlFactory from the stored provider and passes it, with the fragment, to the static
 * injectImageUrlFactory, which assigns it.
 */
package se.torlenor.android.v2.sections.heroimage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.common.imageloading.ImageUrlFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectHeroImageFragment_MembersInjector implements MembersInjector<ProjectHeroImageFragment> {
  // Queried on every injectMembers call, so each injection receives whatever the provider
  // currently supplies.
  public final Provider<ImageUrlFactory> imageUrlFactoryProvider;

  public ProjectHeroImageFragment_MembersInjector(Provider<ImageUrlFactory> imageUrlFactoryProvider) {
    this.imageUrlFactoryProvider = imageUrlFactoryProvider;
  }

  public static MembersInjector<ProjectHeroImageFragment> create(Provider<ImageUrlFactory> imageUrlFactoryProvider) {
    return new ProjectHeroImageFragment_MembersInjector(imageUrlFactoryProvider);
  }

  @Override
  public void injectMembers(ProjectHeroImageFragment instance) {
    injectImageUrlFactory(instance, imageUrlFactoryProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.v2.sections.heroimage.ProjectHeroImageFragment.imageUrlFactory")
  public static void injectImageUrlFactory(ProjectHeroImageFragment instance, ImageUrlFactory imageUrlFactory) {
    // Assigns the field directly, so the field cannot be private; a null value is stored without
    // any check.
    instance.imageUrlFactory = imageUrlFactory;
  }
}
