/*
 * View binding for my_hemnet_item that holds no data expressions. inflate creates the views and
 * then calls bind. bind looks up the app_bar include and the my_torlenor_item_nav_graph_container
 * view among the root's children, then wraps the include in its own AppbarBinding. If a view is
 * absent, it throws a NullPointerException naming the first missing id. The root is cast to
 * LinearLayout, so this binding only works on a root of that type.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.torlenor.android.R;

/**
 * View binding for my_hemnet_item: the included app bar and the host of a My Torlenor navigation
 * graph.
 */
public final class MyHemnetItemBinding implements ViewBinding {
  /**
   * The view returned by getRoot, set once in the private constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final FragmentContainerView myTorlenorItemNavGraphContainer;

  private MyHemnetItemBinding(@NonNull LinearLayout rootView, @NonNull AppbarBinding appBar,
      @NonNull FragmentContainerView myTorlenorItemNavGraphContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.myTorlenorItemNavGraphContainer = myTorlenorItemNavGraphContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHemnetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHemnetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind runs on the new root before it joins a parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.my_hemnet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHemnetItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before the search, so a break leaves id holding the view that was not
    // found.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The include's root is bound separately, which gives access to its own views through
      // appBar.
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.my_torlenor_item_nav_graph_container;
      FragmentContainerView myTorlenorItemNavGraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (myTorlenorItemNavGraphContainer == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new MyHemnetItemBinding((LinearLayout) rootView, binding_appBar,
          myTorlenorItemNavGraphContainer);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
