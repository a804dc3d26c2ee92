/*
 * Singleton function object that turns a ResponseReader into an AsProject by delegating straight
 * to AsProject's own invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.AsProject

public object AsProjectReader : Function1<ResponseReader, AsProject> {
  public override fun invoke(reader: ResponseReader): AsProject = AsProject.invoke(reader)
}
