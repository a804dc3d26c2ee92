/*
 * Fills the user, debugOptions and gson fields of an ImageGalleryActivity from three providers.
 * injectMembers() pulls one value from each provider and assigns it through the matching static
 * helper. Those static helpers can also be called on their own with values already in hand.
 */
package se.torlenor.android.imagegallery.gallery.pager;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.config.User;
import se.torlenor.android.core.debug.DebugOptions;

@DaggerGenerated
public final class ImageGalleryActivity_MembersInjector implements MembersInjector<ImageGalleryActivity> {
  public final Provider<User> userProvider;

  public final Provider<DebugOptions> debugOptionsProvider;

  public final Provider<Gson> gsonProvider;

  public ImageGalleryActivity_MembersInjector(Provider<User> userProvider,
      Provider<DebugOptions> debugOptionsProvider, Provider<Gson> gsonProvider) {
    this.userProvider = userProvider;
    this.debugOptionsProvider = debugOptionsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(ImageGalleryActivity instance) {
    // Fields are set in the order user, debugOptions, gson, each provider being queried right
    // before its own field is assigned, so a provider that throws leaves the earlier fields
    // already set.
    injectUser(instance, userProvider.get());
    injectDebugOptions(instance, debugOptionsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static MembersInjector<ImageGalleryActivity> create(Provider<User> userProvider,
      Provider<DebugOptions> debugOptionsProvider, Provider<Gson> gsonProvider) {
    return new ImageGalleryActivity_MembersInjector(userProvider, debugOptionsProvider, gsonProvider);
  }

  /**
   * The annotation string names the exact target field and has to stay in step with the field
   * assigned below.
   */
  @InjectedFieldSignature("se.torlenor.android.imagegallery.gallery.pager.ImageGalleryActivity.debugOptions")
  public static void injectDebugOptions(ImageGalleryActivity instance,
      DebugOptions debugOptions) {
    instance.debugOptions = debugOptions;
  }

  @InjectedFieldSignature("se.torlenor.android.imagegallery.gallery.pager.ImageGalleryActivity.gson")
  public static void injectGson(ImageGalleryActivity instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("se.torlenor.android.imagegallery.gallery.pager.ImageGalleryActivity.user")
  public static void injectUser(ImageGalleryActivity instance, User user) {
    instance.user = user;
  }
}
