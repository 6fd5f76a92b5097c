/*
 * Binds one TradeData to the idea detail screen. setTrade stores the trade and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both schedule executeBindings through requestRebind.
 * executeBindings takes a snapshot of the dirty bits and clears them under the lock. It then reads
 * every trade field once, derives three visibilities, a text color and a combined type/timeframe
 * string, and writes them into plain views and six included price rows before running those rows'
 * own bindings. The views come from mapBindings, which fills a 23-slot array using the include and
 * id tables built in the static block.
 */
package com.tortador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.R;

public class ActivityIdeaDetailBindingImpl extends ActivityIdeaDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 23 slots: 0 is the root, 1 to 13 are views that carry binding
        // expressions, 14 to 19 are the included price rows, and 20 to 22 are views known only by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Container slot 7 holds two item_detail_price_row includes stored in slots 14 and 15,
        // which the constructor turns into the entry rows mboundView71 and mboundView72.
        sIncludes.setIncludes(7, 
            new String[] {"item_detail_price_row", "item_detail_price_row"},
            new int[] {14, 15},
            new int[] {R.layout.item_detail_price_row,
                R.layout.item_detail_price_row});
        // Container slot 9 holds a single row in slot 16, which becomes mboundView91, the row that
        // later receives the stoploss value.
        sIncludes.setIncludes(9, 
            new String[] {"item_detail_price_row"},
            new int[] {16},
            new int[] {R.layout.item_detail_price_row});
        // Container slot 10 holds three rows in slots 17 to 19, which become mboundView101 to
        // mboundView103 and receive profit1 to profit3.
        sIncludes.setIncludes(10, 
            new String[] {"item_detail_price_row", "item_detail_price_row", "item_detail_price_row"},
            new int[] {17, 18, 19},
            new int[] {R.layout.item_detail_price_row,
                R.layout.item_detail_price_row,
                R.layout.item_detail_price_row});
        // Views with ids but no binding expressions are mapped into slots 20 to 22 so the
        // superclass constructor can receive the toolbar and both images.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.ivImage1, 21);
        sViewsWithIds.put(R.id.ivImage2, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.tortador.databinding.ItemDetailPriceRowBinding mboundView101;
    @NonNull
    private final com.tortador.databinding.ItemDetailPriceRowBinding mboundView102;
    @NonNull
    private final com.tortador.databinding.ItemDetailPriceRowBinding mboundView103;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.tortador.databinding.ItemDetailPriceRowBinding mboundView71;
    @NonNull
    private final com.tortador.databinding.ItemDetailPriceRowBinding mboundView72;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView9;
    @NonNull
    private final com.tortador.databinding.ItemDetailPriceRowBinding mboundView91;

    public ActivityIdeaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array. The private
        // constructor then casts by slot index, so the slot numbers here must match those in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityIdeaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 21 and 22 as the images, 0 as main, 20 as the toolbar, 2
        // as tvLeverage and 1 as tvSymbol. The 0 matches onFieldChange, which tracks no observable
        // fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tag that mapBindings used to find each view leaves the view's tag free once
        // binding is set up.
        this.main.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.tortador.databinding.ItemDetailPriceRowBinding) bindings[17];
        // setContainedBinding registers each included row binding as a child of this one.
        setContainedBinding(this.mboundView101);
        this.mboundView102 = (com.tortador.databinding.ItemDetailPriceRowBinding) bindings[18];
        setContainedBinding(this.mboundView102);
        this.mboundView103 = (com.tortador.databinding.ItemDetailPriceRowBinding) bindings[19];
        setContainedBinding(this.mboundView103);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.tortador.databinding.ItemDetailPriceRowBinding) bindings[14];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.tortador.databinding.ItemDetailPriceRowBinding) bindings[15];
        setContainedBinding(this.mboundView72);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.card.MaterialCardView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.tortador.databinding.ItemDetailPriceRowBinding) bindings[16];
        setContainedBinding(this.mboundView91);
        this.tvLeverage.setTag(null);
        this.tvSymbol.setTag(null);
        // setRootTag associates this binding with the root view.
        setRootTag(root);
        // The first pass runs with bit 0x2, so it writes the fixed labels and colors and also
        // binds a null trade: every optional row starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial all-ones value with 0x2. The trade
                // branch still runs because its mask 0x3 includes bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Each child is invalidated as well, so every included row rebinds completely on the next
        // pass.
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView91.invalidateAll();
        mboundView101.invalidateAll();
        mboundView102.invalidateAll();
        mboundView103.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock, and the children are asked afterwards. Any pending
            // binding anywhere in the tree returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView102.hasPendingBindings()) {
            return true;
        }
        if (mboundView103.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id this binding accepts. Any other id returns false, telling the
        // caller the value was not consumed. A null value is passed through to setTrade.
        if (16 == variableId) {
            setTrade((com.tortador.model.trade.TradeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrade(@Nullable com.tortador.model.trade.TradeData Trade) {
        // mTrade is written before the bit is set. Because requestRebind defers executeBindings,
        // several setTrade calls before the next frame collapse into one pass that uses the latest
        // trade.
        this.mTrade = Trade;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed to all six included rows.
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView102.setLifecycleOwner(lifecycleOwner);
        mboundView103.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so changes made inside a TradeData after
        // setTrade appear only after setTrade or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A setTrade that races with this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortador.model.trade.TradeData trade = mTrade;
        java.lang.String tradetimeFrame = null;
        java.lang.String tradename = null;
        java.lang.String tradeprofit3 = null;
        java.lang.String tradeprice = null;
        java.lang.String tradeprofit1 = null;
        java.lang.String tradecomments = null;
        java.lang.String tradebuy = null;
        java.lang.String tradetradeType = null;
        java.lang.String tradeprofit2 = null;
        long tradetradeTime = 0;
        java.lang.String tradeac = null;
        java.lang.String tradeselectsymbol = null;
        java.lang.String tradestoploss = null;
        java.lang.String tradeprice2 = null;
        boolean tradeprofit3NotNull = false;
        boolean tradeprofit2NotNull = false;
        boolean tradeprice2NotNull = false;
        boolean isTradebuyBearish = false;
        java.lang.String tradetradeTypeToUpperCase = null;
        java.lang.String tradeLeverage = null;
        int tradebuyColor = 0;
        int dynamictradeprofit2AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int dynamictradeprofit3AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int dynamictradePriceTwoAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // This branch runs for either bit. With a null trade every string stays null and tradeTime
        // stays 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is called exactly once per pass, and the locals feed every later
                // write.
                if (trade != null) {
                    // read trade.timeFrame
                    tradetimeFrame = trade.getTimeFrame();
                    // read trade.name
                    tradename = trade.getName();
                    // read trade.profit3
                    tradeprofit3 = trade.getProfit3();
                    // read trade.price
                    tradeprice = trade.getPrice();
                    // read trade.profit1
                    tradeprofit1 = trade.getProfit1();
                    // read trade.comments
                    tradecomments = trade.getComments();
                    // read trade.buy
                    tradebuy = trade.getBuy();
                    // read trade.tradeType
                    tradetradeType = trade.getTradeType();
                    // read trade.profit2
                    tradeprofit2 = trade.getProfit2();
                    // read trade.tradeTime
                    tradetradeTime = trade.getTradeTime();
                    // read trade.ac
                    tradeac = trade.getAc();
                    // read trade.selectsymbol
                    tradeselectsymbol = trade.getSelectsymbol();
                    // read trade.stoploss
                    tradestoploss = trade.getStoploss();
                    // read trade.price2
                    tradeprice2 = trade.getPrice2();
                }

                // read trade.profit3 != null
                tradeprofit3NotNull = tradeprofit3 != null;
                // read trade.profit2 != null
                tradeprofit2NotNull = tradeprofit2 != null;
                // read trade.price2 != null
                tradeprice2NotNull = tradeprice2 != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(tradeprofit3NotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tradeprofit2NotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tradeprice2NotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // A null buy leaves isTradebuyBearish false, which selects color009705. The match
                // ignores case, so "BEARISH" and "bearish" both select color970010.
                if(tradebuy != null) {
                    // read trade.buy.equalsIgnoreCase("Bearish")
                    isTradebuyBearish = tradebuy.equalsIgnoreCase("Bearish");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isTradebuyBearish) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The null guard leaves tradetradeTypeToUpperCase null. toUpperCase() with no
                // argument uses the default locale.
                if(tradetradeType != null) {
                    // read trade.tradeType.toUpperCase()
                    tradetradeTypeToUpperCase = tradetradeType.toUpperCase();
                }

                // Each optional value maps to GONE when null, which removes its view from the
                // layout, and to VISIBLE otherwise. For example, profit2 "1.2" with profit3 null
                // shows the TP 2 row and hides the TP 3 row.
                dynamictradeprofit3AndroidViewViewVISIBLEAndroidViewViewGONE = tradeprofit3NotNull ? View.VISIBLE : View.GONE;
                dynamictradeprofit2AndroidViewViewVISIBLEAndroidViewViewGONE = tradeprofit2NotNull ? View.VISIBLE : View.GONE;
                dynamictradePriceTwoAndroidViewViewVISIBLEAndroidViewViewGONE = tradeprice2NotNull ? View.VISIBLE : View.GONE;
                // The color resource is resolved through mboundView3, the same view that later
                // receives it as its text color.
                tradebuyColor = getColorFromResource(mboundView3, isTradebuyBearish ? R.color.color970010 : R.color.color009705);
                // For example, tradeType "swing" and timeFrame "4H" give "SWING · 4H". A null part
                // is rendered as the text "null" by string concatenation.
                tradeLeverage = ((tradetradeTypeToUpperCase + " \u00B7 ") + tradetimeFrame);
        }
        // The fixed labels and colors are written only on a full invalidation, not on every
        // setTrade. The TP and stoploss rows get both a price color and a copy-text color, while
        // the entry rows get only a label. The stoploss label comes from R.string.empty.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView101.setLabel("TP 1");
            this.mboundView101.setPriceColor(getColorFromResource(getRoot(), R.color.color009705));
            this.mboundView101.setCopyTextColor(getColorFromResource(getRoot(), R.color.color009705));
            this.mboundView102.setLabel("TP 2");
            this.mboundView102.setPriceColor(getColorFromResource(getRoot(), R.color.color009705));
            this.mboundView102.setCopyTextColor(getColorFromResource(getRoot(), R.color.color009705));
            this.mboundView103.setLabel("TP 3");
            this.mboundView103.setPriceColor(getColorFromResource(getRoot(), R.color.color009705));
            this.mboundView103.setCopyTextColor(getColorFromResource(getRoot(), R.color.color009705));
            this.mboundView71.setLabel("Entry 1");
            this.mboundView72.setLabel("Entry 2");
            this.mboundView91.setLabel(getRoot().getResources().getString(R.string.empty));
            this.mboundView91.setPriceColor(getColorFromResource(getRoot(), R.color.color970010));
            this.mboundView91.setCopyTextColor(getColorFromResource(getRoot(), R.color.color970010));
        }
        // Each optional row is hidden together with a separate view: mboundView102 with
        // mboundView11, mboundView103 with mboundView12, and mboundView72 with mboundView8. Their
        // prices are still set while hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView101.setPrice(tradeprofit1);
            this.mboundView102.getRoot().setVisibility(dynamictradeprofit2AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView102.setPrice(tradeprofit2);
            this.mboundView103.getRoot().setVisibility(dynamictradeprofit3AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView103.setPrice(tradeprofit3);
            this.mboundView11.setVisibility(dynamictradeprofit2AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView12.setVisibility(dynamictradeprofit3AndroidViewViewVISIBLEAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, tradecomments);
            // The comments view and, further down, the symbol view are given the same string to
            // copy that they display.
            com.tortador.util.BindingAdapters.setCopyToClipboard(this.mboundView13, tradecomments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tradebuy);
            this.mboundView3.setTextColor(tradebuyColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tradename);
            // The raw tradeTime long goes to setFormattedDaysTime, and it is 0 when no trade is
            // set.
            com.tortador.util.BindingAdapters.setFormattedDaysTime(this.mboundView5, tradetradeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tradeac);
            this.mboundView71.setPrice(tradeprice);
            this.mboundView72.getRoot().setVisibility(dynamictradePriceTwoAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView72.setPrice(tradeprice2);
            this.mboundView8.setVisibility(dynamictradePriceTwoAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView91.setPrice(tradestoploss);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeverage, tradeLeverage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbol, tradeselectsymbol);
            com.tortador.util.BindingAdapters.setCopyToClipboard(this.tvSymbol, tradeselectsymbol);
        }
        // The children run last, after their variables were set above, so their views update in
        // this same pass.
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView102);
        executeBindingsOn(mboundView103);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trade
        flag 1 (0x2L): null
        flag 2 (0x4L): trade.price2 != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): trade.price2 != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): trade.profit2 != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): trade.profit2 != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): trade.buy.equalsIgnoreCase("Bearish") ? getColorFromResource(mboundView3, R.color.color970010) : getColorFromResource(mboundView3, R.color.color009705)
        flag 7 (0x80L): trade.buy.equalsIgnoreCase("Bearish") ? getColorFromResource(mboundView3, R.color.color970010) : getColorFromResource(mboundView3, R.color.color009705)
        flag 8 (0x100L): trade.profit3 != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): trade.profit3 != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
