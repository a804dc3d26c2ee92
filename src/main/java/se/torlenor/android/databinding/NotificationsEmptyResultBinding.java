/*
 * Binds the empty-notifications layout by plain view lookup. inflate builds the view tree, and
 * bind finds its four child views by ID, failing at once if any is absent, then wraps them with
 * the root in a holder of final fields. No data, listeners or mutable state are involved.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.torlenor.android.R;

public final class NotificationsEmptyResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView notificationIllustration;

  @NonNull
  public final TextView notificationsDescription1;

  @NonNull
  public final TextView notificationsDescription2;

  @NonNull
  public final TextView notificationsTitleEmpty;

  public NotificationsEmptyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView notificationIllustration, @NonNull TextView notificationsDescription1,
      @NonNull TextView notificationsDescription2, @NonNull TextView notificationsTitleEmpty) {
    this.rootView = rootView;
    this.notificationIllustration = notificationIllustration;
    this.notificationsDescription1 = notificationsDescription1;
    this.notificationsDescription2 = notificationsDescription2;
    this.notificationsTitleEmpty = notificationsTitleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsEmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so bind receives the layout root
    // itself rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.notifications_empty_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsEmptyResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.notification_illustration;
      ImageView notificationIllustration = ViewBindings.findChildViewById(rootView, id);
      if (notificationIllustration == null) {
        break missingId;
      }

      id = R.id.notifications_description1;
      TextView notificationsDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDescription1 == null) {
        break missingId;
      }

      id = R.id.notifications_description2;
      TextView notificationsDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDescription2 == null) {
        break missingId;
      }

      id = R.id.notifications_title_empty;
      TextView notificationsTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTitleEmpty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new NotificationsEmptyResultBinding((ConstraintLayout) rootView,
          notificationIllustration, notificationsDescription1, notificationsDescription2,
          notificationsTitleEmpty);
    }
    // Example: if notifications_description2 is absent, id still holds that ID, and the message
    // names its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
