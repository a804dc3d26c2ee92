/*
 * Declares the binding type for the project description layout. The layout has a holder
 * ConstraintLayout, the description TextView, a bottom gradient view and a show-full-text button.
 * It has no bindable variables, so it serves to give callers typed access to these four views
 * after inflate or bind. All factories target R.layout.project_description_view, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;

public abstract class ProjectDescriptionViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShowFullText;

  @NonNull
  public final View infoBottomGradient;

  @NonNull
  public final TextView projectDescription;

  @NonNull
  public final ConstraintLayout projectDescriptionHolder;

  /**
   * The four views are assigned once here, and the class keeps no other state of its own.
   */
  public ProjectDescriptionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnShowFullText, View infoBottomGradient,
      TextView projectDescription, ConstraintLayout projectDescriptionHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowFullText = btnShowFullText;
    this.infoBottomGradient = infoBottomGradient;
    this.projectDescription = projectDescription;
    this.projectDescriptionHolder = projectDescriptionHolder;
  }

  @NonNull
  public static ProjectDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProjectDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ProjectDescriptionViewBinding>inflateInternal(inflater, R.layout.project_description_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProjectDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProjectDescriptionViewBinding>inflateInternal(inflater, R.layout.project_description_view, null, false, component);
  }

  public static ProjectDescriptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectDescriptionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view and layout id; the cast expects a view inflated from
    // this layout.
    return (ProjectDescriptionViewBinding)bind(component, view, R.layout.project_description_view);
  }
}
