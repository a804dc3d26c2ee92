/*
 * Binds the values of a medium property list item to its views. Fourteen view slots are mapped
 * once when the binding is built. Most setters store a value, set its bit in mDirtyFlags under the
 * lock and request a rebind. executeBindings later takes and clears those bits and derives text,
 * visibility, image alpha, a drawable and an image load from the flagged values. It writes only
 * the views whose inputs changed and then flushes the two included bindings. Bit 0x8000 means
 * everything is stale, and invalidateAll also invalidates both includes, so one full pass
 * refreshes the whole item.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PropertyItemMediumBindingImpl extends PropertyItemMediumBinding  {

    /**
     * Describes the two included layouts among the 14 view slots: the view in slot 0 holds
     * label_container, bound into slot 10, and the view in slot 1 holds label_icons_container,
     * bound into slot 9.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression that are found by id, mapped to slots 11 to 13 so the
     * constructor can pass them on to the base class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"label_container"},
            new int[] {10},
            new int[] {se.torlenor.android.R.layout.label_container});
        sIncludes.setIncludes(1, 
            new String[] {"label_icons_container"},
            new int[] {9},
            new int[] {se.torlenor.android.R.layout.label_icons_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.image_container, 11);
        sViewsWithIds.put(se.torlenor.android.R.id.state_label, 12);
        sViewsWithIds.put(se.torlenor.android.R.id.barrier, 13);
    }
    /**
     * The view in slot 1, which hosts the label icons include; despite its name it is not the
     * root, which sits in slot 0 and is passed to the base class as propertyItem.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the label icons include in slot 9; it receives show3DLabel and showVideoLabel and
     * is flushed at the end of every executeBindings.
     */
    @Nullable
    public final se.torlenor.android.databinding.LabelIconsContainerBinding mboundView1;

    public PropertyItemMediumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-slot array using sIncludes and
        // sViewsWithIds; the second constructor reads views out of it by slot index, so the slot
        // numbers there and in the static block must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public PropertyItemMediumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, propertyLabels, is watched,
        // as onFieldChange shows. Each cast assumes the view in that slot has the stated type,
        // otherwise a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (se.torlenor.android.databinding.LabelContainerBinding) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Bound views carry a layout tag that mapBindings uses to place them in slots; clearing it
        // here, as for the other bound views below, leaves their tag empty once mapping is done.
        this.deleted.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (se.torlenor.android.databinding.LabelIconsContainerBinding) bindings[9];
        // Registers the include as a child of this binding; propertyLabels is registered the same
        // way a few steps below.
        setContainedBinding(this.mboundView1);
        this.primaryTitle.setTag(null);
        this.propertyImage.setTag(null);
        this.propertyItem.setTag(null);
        setContainedBinding(this.propertyLabels);
        this.secondaryInfo.setTag(null);
        this.tertiaryInfo1.setTag(null);
        this.tertiaryInfo2.setTag(null);
        this.tertiaryInfo3.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Marks everything stale so the first executeBindings writes every view, including the
        // derived visibilities and alpha.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so any pending bits are replaced by 0x8000 alone; that bit is
        // part of every input mask in executeBindings, so one full pass covers whatever the
        // dropped bits would have done.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        mboundView1.invalidateAll();
        propertyLabels.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has unapplied
            // changes; the flags are read under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (propertyLabels.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id to the matching setter. A value of the wrong type makes the
        // cast throw ClassCastException, and an unknown id returns false without changing
        // anything.
        boolean variableSet = true;
        if (34 == variableId) {
            setItem((se.torlenor.android.domain.models.ListItem) variable);
        }
        else if (4 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else if (83 == variableId) {
            setShowVideoLabel((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setIsRemoved((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setAdapterPosition((java.lang.Integer) variable);
        }
        else if (40 == variableId) {
            setLabels((java.util.List<se.torlenor.android.core.network.dtos.Label>) variable);
        }
        else if (26 == variableId) {
            setInfo3((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setLocation((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setTypeIcon((java.lang.Integer) variable);
        }
        else if (78 == variableId) {
            setShow3DLabel((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setInfo2((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setIsDeleted((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setInfo1((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable se.torlenor.android.domain.models.ListItem Item) {
        this.mItem = Item;
    }
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        // Pattern shared by the setters below: store the value, set its bit (0x4 here) under the
        // lock so executeBindings sees it, notify observers with the BR id, then request a rebind.
        // The address only feeds the text of primaryTitle.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setShowVideoLabel(@Nullable java.lang.Boolean ShowVideoLabel) {
        this.mShowVideoLabel = ShowVideoLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setIsRemoved(@Nullable java.lang.Boolean IsRemoved) {
        // Bit 0x10 appears in the masks for the deleted view's visibility, the image alpha and all
        // three tertiary visibilities, so one change to isRemoved recomputes all five.
        this.mIsRemoved = IsRemoved;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setAdapterPosition(@Nullable java.lang.Integer AdapterPosition) {
        this.mAdapterPosition = AdapterPosition;
    }
    @Override
    public void setLabels(@Nullable java.util.List<se.torlenor.android.core.network.dtos.Label> Labels) {
        // Bit 0x40 drives both the visibility of the labels include's root and the list handed to
        // that include.
        this.mLabels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setInfo3(@Nullable java.lang.String Info3) {
        this.mInfo3 = Info3;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable java.lang.String Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setTypeIcon(@Nullable java.lang.Integer TypeIcon) {
        // Bit 0x400 leads to a new start drawable on secondaryInfo.
        this.mTypeIcon = TypeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setShow3DLabel(@Nullable java.lang.Boolean Show3DLabel) {
        // Bit 0x800 only forwards the value to the included icons binding.
        this.mShow3DLabel = Show3DLabel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setInfo2(@Nullable java.lang.String Info2) {
        this.mInfo2 = Info2;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsDeleted(@Nullable java.lang.Boolean IsDeleted) {
        // Bit 0x2000 affects only the image alpha, which isDeleted shares with isRemoved.
        this.mIsDeleted = IsDeleted;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setInfo1(@Nullable java.lang.String Info1) {
        // Bit 0x4000 sets the text of tertiaryInfo1; its visibility also depends on isRemoved.
        this.mInfo1 = Info1;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so their observation follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        propertyLabels.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is propertyLabels; returning true tells the base class the change counts,
        // and any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLabels((se.torlenor.android.databinding.LabelContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLabels(se.torlenor.android.databinding.LabelContainerBinding Labels, int fieldId) {
        // Only a whole-object change (BR._all) is recorded, as bit 0x1; a change to a single
        // property of the include returns false.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        java.lang.String address = mAddress;
        java.lang.Boolean showVideoLabel = mShowVideoLabel;
        java.lang.Boolean isRemoved = mIsRemoved;
        java.util.List<se.torlenor.android.core.network.dtos.Label> labels = mLabels;
        java.lang.String info3 = mInfo3;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String location = mLocation;
        java.lang.Integer typeIcon = mTypeIcon;
        java.lang.Boolean show3DLabel = mShow3DLabel;
        java.lang.String info2 = mInfo2;
        java.lang.Boolean isDeleted = mIsDeleted;
        java.lang.String info1 = mInfo1;
        // Each view write below is guarded by the same mask that computes its value, so a default
        // is only seen where a short-circuit skipped a read; for example info1NotEmpty stays false
        // when isRemoved is true.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRemoved = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRemoved1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDeleted = false;
        int deletedVisibility = 0;
        boolean labelsIsEmpty = false;
        int propertyLabelsRootVisibility = 0;
        android.graphics.drawable.Drawable typeIconDrawable = null;
        boolean info1NotEmpty = false;
        boolean info2NotEmpty = false;
        boolean info3NotEmpty = false;
        boolean isRemovedOrDeleted = false;
        float propertyImageAlpha = 0f;
        int tertiaryInfo1Visibility = 0;
        int tertiaryInfo2Visibility = 0;
        int tertiaryInfo3Visibility = 0;

        // isRemoved is unboxed, with null counting as false, whenever it or any value combined
        // with it changed: isDeleted, info1, info2, info3, or a full rebind.
        if ((dirtyFlags & 0xf090L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isRemoved)
                androidxDatabindingViewDataBindingSafeUnboxIsRemoved = androidx.databinding.ViewDataBinding.safeUnbox(isRemoved);
            // Bits above 0x8000 are set only on the local copy and record which way a condition
            // went, so later blocks read isDeleted, info1, info2 or info3 only when their && or ||
            // needs them. Here removed sets 0x200000 and not removed sets 0x100000; only the
            // latter leads to isDeleted being read.
            if((dirtyFlags & 0xa010L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsRemoved) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x8010L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsRemoved) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // The negation feeds the three tertiary visibilities; bits 0x800000, 0x2000000 and
            // 0x20000000 mark that the item is not removed, the only case in which info1, info2
            // and info3 are checked for emptiness.
            if((dirtyFlags & 0xd090L) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isRemoved)
                    androidxDatabindingViewDataBindingSafeUnboxIsRemoved1 = !androidxDatabindingViewDataBindingSafeUnboxIsRemoved;
                if((dirtyFlags & 0xc010L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsRemoved1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x9010L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsRemoved1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x8090L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsRemoved1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // The deleted view is shown exactly when isRemoved is true; null gives GONE.
            if((dirtyFlags & 0x8010L) != 0) {

                    // read isRemoved ? View.VISIBLE : View.GONE
                    deletedVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsRemoved) ? ((int)android.view.View.VISIBLE) : ((int)android.view.View.GONE));
            }
        }
        // Null labels give labelsIsEmpty false, so the labels include stays VISIBLE; only a
        // non-null empty list hides it.
        if ((dirtyFlags & 0x8040L) != 0) {

                // read (labels != null) ? labels.isEmpty() : false
                labelsIsEmpty = (labels != null) ? labels.isEmpty() : false;
            if((dirtyFlags & 0x8040L) != 0) {
                if(labelsIsEmpty) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }

                // read isEmpty ? View.GONE : View.VISIBLE
                propertyLabelsRootVisibility = ((labelsIsEmpty) ? ((int)android.view.View.GONE) : ((int)android.view.View.VISIBLE));
        }
        // A null typeIcon unboxes to resource id 0 before the drawable lookup.
        if ((dirtyFlags & 0x8400L) != 0) {

                // read ContextCompat.getDrawable(getRoot().getContext(), safeUnbox(typeIcon))
                typeIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(typeIcon));
        }
        // Reached only when bit 0x20000000 was set above, meaning isRemoved is false; otherwise
        // info3NotEmpty stays false.
        if ((dirtyFlags & 0x20000000L) != 0) {

                // read !TextUtils.isEmpty(info3)
                info3NotEmpty = !android.text.TextUtils.isEmpty(info3);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {

                // read !TextUtils.isEmpty(info2)
                info2NotEmpty = !android.text.TextUtils.isEmpty(info2);
        }
        // Mirrors the short-circuit of isRemoved || isDeleted: isDeleted is read only when
        // isRemoved was false. Example: isRemoved true and isDeleted null give isRemovedOrDeleted
        // true without touching isDeleted.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isDeleted)
                androidxDatabindingViewDataBindingSafeUnboxIsDeleted = androidx.databinding.ViewDataBinding.safeUnbox(isDeleted);
        }
        if ((dirtyFlags & 0x800000L) != 0) {

                // read !TextUtils.isEmpty(info1)
                info1NotEmpty = !android.text.TextUtils.isEmpty(info1);
        }
        // Example: isRemoved false and isDeleted true give alpha 0.3f; both false or null give
        // 1.0f.
        if ((dirtyFlags & 0xa010L) != 0) {

                // read isRemoved || isDeleted
                isRemovedOrDeleted = (androidxDatabindingViewDataBindingSafeUnboxIsRemoved) || (androidxDatabindingViewDataBindingSafeUnboxIsDeleted);
            if((dirtyFlags & 0xa010L) != 0) {
                if(isRemovedOrDeleted) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

                // read isRemovedOrDeleted ? 0.3f : 1.0f
                propertyImageAlpha = ((isRemovedOrDeleted) ? (0.3f) : (1.0f));
        }
        // info1NotEmpty is reused as "info1 shown": true only if the item is not removed and info1
        // is non-empty. Example: isRemoved false and info1 "" give false, so tertiaryInfo1 is GONE
        // and its space collapses.
        if ((dirtyFlags & 0xc010L) != 0) {

                // read !isRemoved && !TextUtils.isEmpty(info1)
                info1NotEmpty = (androidxDatabindingViewDataBindingSafeUnboxIsRemoved1) && (info1NotEmpty);
            if((dirtyFlags & 0xc010L) != 0) {
                if(info1NotEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read info1Shown ? View.VISIBLE : View.GONE
                tertiaryInfo1Visibility = ((info1NotEmpty) ? ((int)android.view.View.VISIBLE) : ((int)android.view.View.GONE));
        }
        // INVISIBLE rather than GONE here, as for info3 below, so a hidden tertiaryInfo2 keeps its
        // layout space.
        if ((dirtyFlags & 0x9010L) != 0) {

                // read !isRemoved && !TextUtils.isEmpty(info2)
                info2NotEmpty = (androidxDatabindingViewDataBindingSafeUnboxIsRemoved1) && (info2NotEmpty);
            if((dirtyFlags & 0x9010L) != 0) {
                if(info2NotEmpty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read info2Shown ? View.VISIBLE : View.INVISIBLE
                tertiaryInfo2Visibility = ((info2NotEmpty) ? ((int)android.view.View.VISIBLE) : ((int)android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x8090L) != 0) {

                // read !isRemoved && !TextUtils.isEmpty(info3)
                info3NotEmpty = (androidxDatabindingViewDataBindingSafeUnboxIsRemoved1) && (info3NotEmpty);
            if((dirtyFlags & 0x8090L) != 0) {
                if(info3NotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read info3Shown ? View.VISIBLE : View.INVISIBLE
                tertiaryInfo3Visibility = ((info3NotEmpty) ? ((int)android.view.View.VISIBLE) : ((int)android.view.View.INVISIBLE));
        }
        // Write phase: each view is touched only if a bit it depends on is set, so views whose
        // inputs did not change are left alone.
        if ((dirtyFlags & 0x8010L) != 0) {

            this.deleted.setVisibility(deletedVisibility);
        }
        if ((dirtyFlags & 0x8800L) != 0) {

            this.mboundView1.setShow3DLabel(show3DLabel);
        }
        if ((dirtyFlags & 0x8008L) != 0) {

            this.mboundView1.setShowVideoLabel(showVideoLabel);
        }
        if ((dirtyFlags & 0x8004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTitle, address);
        }
        if ((dirtyFlags & 0xa010L) != 0) {
            // View.setAlpha exists from API level 11, hence the check on the build SDK.
            if(getBuildSdkInt() >= 11) {

                this.propertyImage.setAlpha(propertyImageAlpha);
            }
        }
        if ((dirtyFlags & 0x8100L) != 0) {

            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadImage(this.propertyImage, imageUrl);
        }
        if ((dirtyFlags & 0x8040L) != 0) {

            this.propertyLabels.getRoot().setVisibility(propertyLabelsRootVisibility);
            this.propertyLabels.setLabels(labels);
        }
        // These depend only on a resource and a constant, so they run only on a full rebind with
        // bit 0x8000.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.propertyLabels.setLabelCount(getRoot().getResources().getInteger(se.torlenor.android.R.integer.label_count_property_item_medium));
            se.torlenor.android.common.bindingadapters.TextViewBindingAdaptersKt.setVisibilityEllipsize(this.tertiaryInfo3, true);
        }
        if ((dirtyFlags & 0x8400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.secondaryInfo, typeIconDrawable);
        }
        if ((dirtyFlags & 0x8200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryInfo, location);
        }
        // The text of tertiaryInfo1 follows info1 alone, while its visibility also depends on
        // isRemoved, hence the separate masks.
        if ((dirtyFlags & 0xc000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryInfo1, info1);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.tertiaryInfo1.setVisibility(tertiaryInfo1Visibility);
        }
        if ((dirtyFlags & 0x9000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryInfo2, info2);
        }
        if ((dirtyFlags & 0x9010L) != 0) {

            this.tertiaryInfo2.setVisibility(tertiaryInfo2Visibility);
        }
        if ((dirtyFlags & 0x8080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryInfo3, info3);
        }
        if ((dirtyFlags & 0x8090L) != 0) {

            this.tertiaryInfo3.setVisibility(tertiaryInfo3Visibility);
        }
        // Included bindings run last, after this pass has handed them their new values, so those
        // values are applied in the same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(propertyLabels);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
