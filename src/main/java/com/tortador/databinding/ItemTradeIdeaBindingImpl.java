/*
 * Binds one TradeData to a trade idea row: symbol, direction, master name, entry price, the type
 * and time line built by BindingAdapters.setTradeDetails, and the master's profile image loaded as
 * a circle. Bit 0 of mDirtyFlags marks a new trade and bit 1 is set by invalidateAll;
 * executeBindings takes and clears both under the lock and rewrites every view.
 */
package com.tortador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTradeIdeaBindingImpl extends ItemTradeIdeaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 6 the tagged image, symbol, direction, master, price
        // and time views; the untagged column between them is not mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTradeIdeaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTradeIdeaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMaster.setTag(null);
        this.tvSentiment.setTag(null);
        this.tvSymbol.setTag(null);
        this.tvTime.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 is the generated id of the trade variable
        if (16 == variableId) {
            setTrade((com.tortador.model.trade.TradeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrade(@Nullable com.tortador.model.trade.TradeData Trade) {
        this.mTrade = Trade;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // TradeData is a plain data class, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tradeselectsymbol = null;
        java.lang.String tradebuy = null;
        java.lang.String tradename = null;
        java.lang.String tradeprice = null;
        java.lang.String tradetradeType = null;
        long tradetradeTime = 0;
        java.lang.String tradeprofileImage = null;
        com.tortador.model.trade.TradeData trade = mTrade;

        if ((dirtyFlags & 0x3L) != 0) {



                if (trade != null) {
                    // read trade.selectsymbol
                    tradeselectsymbol = trade.getSelectsymbol();
                    // read trade.buy
                    tradebuy = trade.getBuy();
                    // read trade.name
                    tradename = trade.getName();
                    // read trade.price
                    tradeprice = trade.getPrice();
                    // read trade.tradeType
                    tradetradeType = trade.getTradeType();
                    // read trade.tradeTime
                    tradetradeTime = trade.getTradeTime();
                    // read trade.profileImage
                    tradeprofileImage = trade.getProfileImage();
                }
        }
        // With a null trade the texts are cleared, tradeTime 0 gives no time part, and loadImage
        // falls back to its error drawable.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tortador.util.BindingAdapters.loadImage(this.ivImage, tradeprofileImage, true, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaster, tradename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSentiment, tradebuy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbol, tradeselectsymbol);
            com.tortador.util.BindingAdapters.setTradeDetails(this.tvTime, tradetradeType, tradetradeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, tradeprice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trade
        flag 1 (0x2L): null
    flag mapping end*/
}
