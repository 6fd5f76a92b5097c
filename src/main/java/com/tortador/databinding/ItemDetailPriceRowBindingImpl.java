/*
 * Binds one price row of the idea detail screen: the label, the price in priceColor, and a copy
 * control in copyTextColor that copies the price through BindingAdapters.setCopyToClipboard. Each
 * of the four variables has its own dirty bit and bit 4 is set by invalidateAll, so a pass
 * rewrites only the views whose variable changed. A color left at 0 (never set, as on the entry
 * rows) falls back to a resource color, so the text is never transparent.
 */
package com.tortador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortador.R;

public class ItemDetailPriceRowBindingImpl extends ItemDetailPriceRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 3 the tagged label, price and copy views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDetailPriceRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailPriceRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnCopy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 6 is label, 9 price, 10 priceColor and 3 copyTextColor
        if (6 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setPriceColor((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setCopyTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setPriceColor(int PriceColor) {
        this.mPriceColor = PriceColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setCopyTextColor(int CopyTextColor) {
        this.mCopyTextColor = CopyTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // All four variables are plain values, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.String price = mPrice;
        int priceColor = mPriceColor;
        int copyTextColor = mCopyTextColor;
        int priceColorInt0PriceColorTvValueAndroidColorBlack = 0;
        int copyTextColorInt0CopyTextColorBtnCopyAndroidColorColor43586D = 0;

        if ((dirtyFlags & 0x14L) != 0) {

                // read priceColor != 0 ? priceColor : @color/black
                priceColorInt0PriceColorTvValueAndroidColorBlack = ((priceColor) != (0)) ? (priceColor) : (getColorFromResource(tvValue, R.color.black));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read copyTextColor != 0 ? copyTextColor : @color/color_43586D
                copyTextColorInt0CopyTextColorBtnCopyAndroidColorColor43586D = ((copyTextColor) != (0)) ? (copyTextColor) : (getColorFromResource(btnCopy, R.color.color_43586D));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, label);
        }
        // The copy control copies the same string the price view shows; an empty price copies
        // nothing.
        if ((dirtyFlags & 0x12L) != 0) {

            com.tortador.util.BindingAdapters.setCopyToClipboard(this.btnCopy, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, price);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvValue.setTextColor(priceColorInt0PriceColorTvValueAndroidColorBlack);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnCopy.setTextColor(copyTextColorInt0CopyTextColorBtnCopyAndroidColorColor43586D);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): price
        flag 2 (0x4L): priceColor
        flag 3 (0x8L): copyTextColor
        flag 4 (0x10L): null
    flag mapping end*/
}
