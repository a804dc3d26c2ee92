/*
 * Implements the icon-container binding around a mask of pending changes. There is one bit per
 * label property and one bit for a full invalidation. Each setter stores its value, ORs in its
 * bit, notifies property listeners and asks for a rebind. executeBindings later takes the mask,
 * clears it, and calls setVisible only for the labels whose own bit or the full-invalidation bit
 * is set. Every read and write of the mask happens inside synchronized(this), so setters can run
 * while a pass is reading it.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LabelIconsContainerBindingImpl extends LabelIconsContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // dirty flag
    public  long dirtyFlags;


    public LabelIconsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array. Matching the casts below, slot 0 is the root
        // ConstraintLayout, slot 1 is videoLabel and slot 2 is threeDLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LabelIconsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
        // Starts with every bit set; invalidateAll below narrows the mask to the single
        // full-invalidation bit.
        dirtyFlags = -1L;
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to place these views in the array.
        this.root.setTag(null);
        this.threeDLabel.setTag(null);
        this.videoLabel.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only 0x4. Since 0x4 & 0x5 and 0x4 & 0x6 are
                // both non-zero, the next pass refreshes both labels.
                dirtyFlags = 0x4L;
        }
        // Schedules executeBindings through the base class instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, for example after a setter and before the next
            // pass.
            return dirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 78 and 83 are the same ids the setters below pass to notifyPropertyChanged. Any
        // other id changes nothing and returns false. A non-null value that is not a Boolean makes
        // the cast throw ClassCastException.
        if (78 == variableId) {
            setShow3DLabel((Boolean) variable);
        }
        else if (83 == variableId) {
            setShowVideoLabel((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShow3DLabel(@Nullable Boolean Show3DLabel) {
        this.mShow3DLabel = Show3DLabel;
        synchronized(this) {
            // ORing marks only the 3D label and keeps any bits already pending, so two setters
            // called before one pass are both applied.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setShowVideoLabel(@Nullable Boolean ShowVideoLabel) {
        this.mShowVideoLabel = ShowVideoLabel;
        synchronized(this) {
            // Bit 0x2 marks only the video label for the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the base was given a local field count of 0, so no
        // change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and then cleared in one locked step. A setter running during this
            // pass sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean show3DLabel = mShow3DLabel;
        boolean show3DLabelUnboxed = false;
        java.lang.Boolean showVideoLabel = mShowVideoLabel;
        boolean showVideoLabelUnboxed = false;

        // 0x5 is the 3D bit plus the full-invalidation bit. For example, after
        // setShow3DLabel(null) the mask is 0x1. This branch runs, and safeUnbox turns null into
        // false. Both 0x6 checks fail, so videoLabel is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // read show3DLabel
                show3DLabelUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(show3DLabel);
        }
        // 0x6 is the video bit plus the full-invalidation bit. A null value unboxes to false here
        // as well.
        if ((dirtyFlags & 0x6L) != 0) {

                // read showVideoLabel
                showVideoLabelUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showVideoLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same mask test as the read above, so the view only receives a value that
            // was freshly read in this pass.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.threeDLabel, show3DLabelUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.videoLabel, showVideoLabelUnboxed);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): show3DLabel
        flag 1 (0x2L): showVideoLabel
        flag 2 (0x4L): null
    flag mapping end*/
}
