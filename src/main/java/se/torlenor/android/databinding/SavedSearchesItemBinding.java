/*
 * Declares the typed view fields and two bindable variables for a saved-search list row, plus
 * static factories that inflate or bind the saved_searches_item layout. Each factory without a
 * component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one. That overload calls the library's inflateInternal or bind with the layout id. The
 * setters are abstract; the implementing subclass stores the value, marks it dirty and schedules a
 * rebind, and the getters return the fields directly.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import se.torlenor.android.R;
import se.torlenor.android.savedsearch.list.SavedSearchesBindingHolder;
import se.torlenor.android.savedsearch.models.SavedSearch;

public abstract class SavedSearchesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView edit;

  @NonNull
  public final Chip newProperties;

  @NonNull
  public final TextView notices;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalProperties;

  /**
   * Receives row and edit-icon clicks; while it is null, those clicks do nothing.
   */
  @Bindable
  public SavedSearchesBindingHolder mListener;

  /**
   * Source of the title, the counts and the notification text shown in the row.
   */
  @Bindable
  public SavedSearch mSavedSearch;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * passes 0.
   */
  public SavedSearchesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView edit, Chip newProperties, TextView notices, TextView title,
      TextView totalProperties) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.newProperties = newProperties;
    this.notices = notices;
    this.title = title;
    this.totalProperties = totalProperties;
  }

  public abstract void setListener(@Nullable SavedSearchesBindingHolder listener);

  @Nullable
  public SavedSearchesBindingHolder getListener() {
    return mListener;
  }

  public abstract void setSavedSearch(@Nullable SavedSearch savedSearch);

  @Nullable
  public SavedSearch getSavedSearch() {
    return mSavedSearch;
  }

  @NonNull
  public static SavedSearchesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedSearchesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SavedSearchesItemBinding>inflateInternal(inflater, R.layout.saved_searches_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SavedSearchesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedSearchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the view is returned detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<SavedSearchesItemBinding>inflateInternal(inflater, R.layout.saved_searches_item, null, false, bindingComponent);
  }

  public static SavedSearchesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedSearchesItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from saved_searches_item.
    return (SavedSearchesItemBinding)bind(bindingComponent, view, R.layout.saved_searches_item);
  }
}
