/*
 * Holds view binding for the sorting options dropdown item, whose layout consists of a single
 * TextView that is both root and text view. inflate hands the inflated view to bind, which checks
 * it for null, casts it and stores the same object in both fields.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import se.torlenor.android.R;

/**
 * A plain view binding with no variables or rebind step; callers set the text on text1 directly.
 */
public final class SortingOptionsDropdownItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text1;

  public SortingOptionsDropdownItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingOptionsDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingOptionsDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the item view itself rather than the
    // parent, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.sorting_options_dropdown_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingOptionsDropdownItemBinding bind(@NonNull View rootView) {
    // A null view fails immediately with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The layout root must itself be a TextView; any other view type fails at this cast.
    TextView text1 = (TextView) rootView;

    // rootView and text1 are the same TextView instance.
    return new SortingOptionsDropdownItemBinding(text1, text1);
  }
}
