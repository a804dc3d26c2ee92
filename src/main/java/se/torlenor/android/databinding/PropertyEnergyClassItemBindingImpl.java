/*
 * Fills the energy-class views from the bound EnergyClassification. The chip gets the
 * classification's enum constant name as its text and a background chosen from the same enum, and
 * the image gets a logo resource computed by an extension function. Bit 0x1 marks a newly set
 * classification and 0x2 marks a full invalidation; executeBindings writes every bound view when
 * either bit is set. The label has no expression and only holds a fixed slot.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;
import se.torlenor.android.common.extensions.dtos.EnergyClassificationExtensionsKt;

public class PropertyEnergyClassItemBindingImpl extends PropertyEnergyClassItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label has an id but no binding expression, so it gets slot 3 of the 4-slot array.
        // Slots 0 to 2 hold the container, the chip and the image.
        sViewsWithIds.put(R.id.energy_class_label, 3);
    }

    public PropertyEnergyClassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                                          bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PropertyEnergyClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the chip, 0 the container, 2 the image and 3 the label. The local field count
        // of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
                , (com.google.android.material.chip.Chip) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.energyClassChip.setTag(null);
        this.energyClassContainer.setTag(null);
        this.energyClassImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2, which still passes the 0x3 test in
            // executeBindings, so the whole binding is redone.
            mDirtyFlags = 0x2L;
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
        // Only variable id 19 is accepted; any other id returns false and changes nothing.
        if (19 == variableId) {
            setEnergyClassification((se.torlenor.android.domain.models.EnergyClassification) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnergyClassification(@Nullable se.torlenor.android.domain.models.EnergyClassification EnergyClassification) {
        // The field is stored before the bit is set, so the pass that requestRebind schedules
        // reads this value.
        this.mEnergyClassification = EnergyClassification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during binding triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer energyClassificationEnergyClassClassLogo = null;
        java.lang.String energyClassificationClassificationName = null;
        se.torlenor.android.domain.models.EnergyClassification energyClassification = mEnergyClassification;
        se.torlenor.android.domain.models.EnergyClassificationEnum energyClassificationClassification = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read EnergyClassificationExtensionsKt.energyClassLogo(energyClassification)
                energyClassificationEnergyClassClassLogo = EnergyClassificationExtensionsKt.energyClassLogo(energyClassification);
                // A null classification leaves both the enum and its name null, and those nulls
                // are passed on to the chip adapters.
                if (energyClassification != null) {
                    // read energyClassification.classification
                    energyClassificationClassification = energyClassification.getClassification();
                }


                if (energyClassificationClassification != null) {
                    // read energyClassification.classification.name
                    energyClassificationClassificationName = energyClassificationClassification.name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text and the background come from the same enum value in the same pass, so the
            // chip's label and colour cannot drift apart.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.energyClassChip, energyClassificationClassificationName);
            se.torlenor.android.common.bindingadapters.ChipBindingAdapterKt.setEnergyClassBackground(this.energyClassChip, energyClassificationClassification);
            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.setImageIcon(this.energyClassImage, energyClassificationEnergyClassClassLogo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): energyClassification
        flag 1 (0x2L): null
    flag mapping end*/
}
