/*
 * Implements the project_regular_unit_item binding with one dirty bit per input (0x1 property, 0x2
 * icon, 0x4 rooms) plus 0x8 for full invalidation. Each setter stores its value, sets its bit and
 * requests a rebind. executeBindings reads and clears the bits under the lock. It then updates
 * tertiaryInfo1 from the icon and rooms, and tertiaryInfo2 and tertiaryInfo3 from the item's
 * living-area and price strings. No fields are observed, so changes made inside an item reach the
 * views only when setProperty is called again.
 */
package se.torlenor.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import se.torlenor.android.R;
import se.torlenor.android.domain.models.ProjectRegularUnitItem;

public class ProjectRegularUnitItemBindingImpl extends ProjectRegularUnitItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // guideline has an id but no binding expression, so it is looked up by id and placed in slot
    // 4.
    sViewsWithIds.put(R.id.guideline, 4);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final MaterialCardView mboundView0;

  public ProjectRegularUnitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 5 slots: the card root (0), the three texts (1 to 3) and the guideline (4).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ProjectRegularUnitItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields; the card root in slot 0 is kept in mboundView0 because the
    // superclass does not expose it.
    super(bindingComponent, root, 0
        , (Guideline) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tertiaryInfo1.setTag(null);
    this.tertiaryInfo2.setTag(null);
    this.tertiaryInfo3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask that executeBindings tests (0x9, 0xa and 0xc), so all views
        // are refreshed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 68, 69 and 74 are the ids of property, propertyIcon and rooms; any other id is refused with
    // false.
    if (68 == variableId) {
      setProperty((ProjectRegularUnitItem) variable);
    }
    else if (69 == variableId) {
      setPropertyIcon((Drawable) variable);
    }
    else if (74 == variableId) {
      setRooms((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProperty(@Nullable ProjectRegularUnitItem Property) {
    this.mProperty = Property;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }
  @Override
  public void setPropertyIcon(@Nullable Drawable PropertyIcon) {
    this.mPropertyIcon = PropertyIcon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }
  @Override
  public void setRooms(@Nullable String Rooms) {
    this.mRooms = Rooms;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change ever triggers a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String propertyPriceInfo = null;
    ProjectRegularUnitItem property = mProperty;
    String rooms = mRooms;
    Drawable propertyIcon = mPropertyIcon;
    String propertyLivingAreaInfo = null;

    // The item is read only on 0x1 or 0x8; if it is null, both strings stay null and the two texts
    // are cleared.
    if ((dirtyFlags & 0x9L) != 0) {

        if ((dirtyFlags & 0x9L) != 0) {

                if (property != null) {
                    // read property.livingAreaInfo
                    propertyLivingAreaInfo = property.getLivingAreaInfo();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                if (property != null) {
                    // read property.priceInfo
                    propertyPriceInfo = property.getPriceInfo();
                }
        }
    }

    // For example, after only setPropertyIcon the bits are 0x2. Since 0x2 & 0xa is non-zero the
    // drawable is set, while 0x2 & 0xc and 0x2 & 0x9 are zero, so all texts are left untouched.
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setDrawableStart(this.tertiaryInfo1, propertyIcon);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // The rooms text and the icon both target tertiaryInfo1 but set different properties, so
        // neither update undoes the other.
        TextViewBindingAdapter.setText(this.tertiaryInfo1, rooms);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.tertiaryInfo2, propertyLivingAreaInfo);
        TextViewBindingAdapter.setText(this.tertiaryInfo3, propertyPriceInfo);
    }
  }
}
