/*
 * Declares the typed views and the bindable media view model for the fragment_project_media
 * layout, with static factories that inflate that layout or bind a view inflated from it.
 * Subclasses supply the located views and implement setMedia, which stores into mMedia for
 * getMedia to return. The factories without a component use DataBindingUtil's default component
 * and delegate to the component-taking forms.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.media.ProjectMediaViewModel;

public abstract class FragmentProjectMediaBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialButton videoView;

  @NonNull
  public final MaterialButton volumeView;

  /**
   * Read back by getMedia, which returns null until a subclass stores a view model here.
   */
  @Bindable
  public ProjectMediaViewModel mMedia;

  /**
   * The local field count is handed unchanged to the base class, which sizes its tracking of
   * observed fields from it.
   */
  public FragmentProjectMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, ConstraintLayout playerContainer, Guideline startGuideline,
      MaterialButton videoView, MaterialButton volumeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.playerContainer = playerContainer;
    this.startGuideline = startGuideline;
    this.videoView = videoView;
    this.volumeView = volumeView;
  }

  public abstract void setMedia(@Nullable ProjectMediaViewModel media);

  @Nullable
  public ProjectMediaViewModel getMedia() {
    return mMedia;
  }

  @NonNull
  public static FragmentProjectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when it is given and attachToRoot is false, it only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProjectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectMediaBinding>inflateInternal(inflater, R.layout.fragment_project_media, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProjectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the returned root is unattached and has no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentProjectMediaBinding>inflateInternal(inflater, R.layout.fragment_project_media, null, false, component);
  }

  public static FragmentProjectMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_project_media; the cast relies on the base bind returning
    // this binding type for that layout id.
    return (FragmentProjectMediaBinding)bind(component, view, R.layout.fragment_project_media);
  }
}
