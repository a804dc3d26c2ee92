/*
 * Declares an empty Dagger module contributing no bindings to any component.
 */
package se.torlenor.android.contactform.listing.followsellingprice.viewmodel;

import dagger.Module;

@Module
public abstract class FollowSellingPriceViewModelModule {
}
