/*
 * Binds the list_item layout, whose root is itself a TextView, so that one view is all the binding
 * holds. inflate creates the view detached, adds it to the parent only on request, and wraps it
 * through bind.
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false returns a detached item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView". A view that is not a TextView fails at
    // the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ListItemBinding((TextView) rootView);
  }
}
