/*
 * Binds one strategy setting to its switch: the text is item.title and the checked state
 * item.value. A flip by the user calls handler.onItemToggled(row, checked), the way the layout
 * expression (v, c) -> handler.onItemToggled(row, c) compiles: mCallback1 reads the handler and
 * the row when the flip happens. Bits 0 to 2 of mDirtyFlags mark a new item, handler and row, and
 * bit 3 is set by invalidateAll.
 */
package com.tortador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStrategiesBindingImpl extends ItemStrategiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The switch is the root, so the bindings array holds only slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    /**
     * Forwards a flip to _internalCallbackOnCheckedChanged with source id 1.
     */
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1 = new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
            _internalCallbackOnCheckedChanged(1, buttonView, isChecked);
        }
    };

    public ItemStrategiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemStrategiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[0]
            );
        this.switchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 5 is item, 4 handler and 12 row
        if (5 == variableId) {
            setItem((com.tortador.model.setting.SettingItem) variable);
        }
        else if (4 == variableId) {
            setHandler((com.tortador.util.SettingsHandler) variable);
        }
        else if (12 == variableId) {
            setRow((com.tortador.model.SettingsRow.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tortador.model.setting.SettingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.tortador.util.SettingsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setRow(@Nullable com.tortador.model.SettingsRow.Item Row) {
        this.mRow = Row;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is observable, so nothing is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemValue = false;
        com.tortador.model.setting.SettingItem item = mItem;

        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.value
                    itemValue = item.getValue();
                }
        }
        // The listener is taken off while the checked state is written, so a rebind, for example
        // of a recycled row, never reports a flip the user did not make. The handler and row need
        // no pass of their own, since mCallback1 reads them when called.
        if ((dirtyFlags & 0x9L) != 0) {

            this.switchButton.setOnCheckedChangeListener(null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, itemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchButton, itemTitle);
            this.switchButton.setOnCheckedChangeListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // handler
        com.tortador.util.SettingsHandler handler = mHandler;
        // row
        com.tortador.model.SettingsRow.Item row = mRow;

        // A flip before the adapter has set both the handler and the row is ignored, as
        // onItemToggled takes a non-null row.
        if (handler != null && row != null) {


            handler.onItemToggled(row, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): row
        flag 3 (0x8L): null
    flag mapping end*/
}
