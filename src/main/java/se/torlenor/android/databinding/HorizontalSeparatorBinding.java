/*
 * Wraps a horizontal_separator layout whose views are placed straight into a parent, and that
 * parent is kept as the root view.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import se.torlenor.android.R;

/**
 * View binding for `horizontal_separator.xml`.
 */
public final class HorizontalSeparatorBinding implements ViewBinding {

  /** The root view. */
  @NonNull public final View rootView;

  public HorizontalSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  /** Provide a typesafe nullability contract for the root view. */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalSeparatorBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new HorizontalSeparatorBinding(rootView);
  }

  @NonNull
  public static HorizontalSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so parent, not the inflated
    // view, is bound as the root.
    inflater.inflate(R.layout.horizontal_separator, parent);
    return bind(parent);
  }
}
