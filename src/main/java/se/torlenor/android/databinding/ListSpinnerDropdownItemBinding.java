/*
 * Binds the list_spinner_dropdown_item layout, whose root is a CheckedTextView. That same view is
 * exposed both as the root and as text1. inflate creates the view detached, adds it to the parent
 * only when asked, and passes it to bind, which wraps it after a null check.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import se.torlenor.android.R;

public final class ListSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  public ListSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does. Passing true with a null parent therefore cannot
    // succeed.
    View root = inflater.inflate(R.layout.list_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // text1 is the root view itself, so both fields refer to the same CheckedTextView. A root of
    // any other type throws ClassCastException here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new ListSpinnerDropdownItemBinding((CheckedTextView) rootView, text1);
  }
}
