/*
 * Concrete binding for the privacy dialog. The constructor maps the view tree into a five-slot
 * array, fills the fields and marks everything dirty. setListener, or setVariable with
 * BR.listener, stores the listener, sets a dirty bit and requests a rebind. executeBindings later
 * drains the dirty bits under the object lock and applies that one listener to both cancel and
 * confirm. A click handler therefore has to tell the two views apart itself, for example by id.
 */
package com.norvavan.theantsgo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavan.theantsgo.BR;
import com.norvavan.theantsgo.R;

public class FragmentPrivacyAgreementDialogBindingImpl extends FragmentPrivacyAgreementDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids to array slots for views that have ids but no binding expression. Slots 0 to 2
        // are filled from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sc_content, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks the listener as changed and 0x2 marks a full invalidation. Starting at -1 sets
     * every bit until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrivacyAgreementDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPrivacyAgreementDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ScrollView) bindings[3], (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, now that their slots are
        // filled.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so earlier bits are replaced by 0x2.
            // executeBindings still treats 0x2 as dirty through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than BR.listener, so the caller knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to read and clear flags. A
            // change that races with a rebind is therefore either applied now or kept for the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset in one step, so bits set after this point trigger a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // The 0x3 mask covers both bits. After setListener the flags hold 0x1 and after
        // invalidateAll they hold 0x2; either gives a nonzero result. A null listener removes the
        // click handlers from both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCancel.setOnClickListener(listener);
            this.tvConfirm.setOnClickListener(listener);
        }
    }
}
