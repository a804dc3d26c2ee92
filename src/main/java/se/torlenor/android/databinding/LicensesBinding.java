/*
 * Binds the licenses layout: a FrameLayout root that holds a WebView for the content and a
 * ProgressBar. inflate creates the layout detached, adds it to the parent only when asked, and
 * then hands the root to bind. bind looks up both children by id. If either is missing, it throws
 * with the resource name of the first id it could not find.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.torlenor.android.R;

public final class LicensesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView content;

  @NonNull
  public final ProgressBar webProgress;

  public LicensesBinding(@NonNull FrameLayout rootView, @NonNull WebView content,
      @NonNull ProgressBar webProgress) {
    this.rootView = rootView;
    this.content = content;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false yields a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below does the attaching instead. As
    // a result, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicensesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup jump past the constructor, with id still
    // holding the id that was being searched.
    missingId: {
      id = R.id.content;
      // findChildViewById returns null when rootView has no descendant with this id, which sends
      // control to the error path.
      WebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new LicensesBinding((FrameLayout) rootView, content, webProgress);
    }
    // For example, if the WebView exists but R.id.web_progress is missing, id holds web_progress.
    // The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
