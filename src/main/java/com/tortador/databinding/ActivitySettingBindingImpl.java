/*
 * Binds the settings screen to a CommonViewModel. It maps the inflated hierarchy into an array,
 * hands the typed views to the parent class, and then keeps the two switches in step with the
 * user's email and phone subscription flags read from the view model's settingData state flow.
 * Changes are tracked as bits in mDirtyFlags: bit 0 for a new settingData value, bit 1 for a new
 * or changed view model, and bit 2 for the version text. setViewModel, onFieldChange and
 * invalidateAll set bits and request a rebind; executeBindings later takes and clears all bits at
 * once and updates only the views those bits cover.
 */
package com.tortador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.tortador.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view with an id to its slot in the bindings array; slots 0 to 3 are left for the
     * root and the views carrying binding expressions, which are found by their tags during
     * mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvLogout, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.profileContainer, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvTradeNotificaton, 10);
        sViewsWithIds.put(R.id.rvTrade, 11);
        sViewsWithIds.put(R.id.rvEducatorNotification, 12);
        sViewsWithIds.put(R.id.tvChatNotificaton, 13);
        sViewsWithIds.put(R.id.rvChat, 14);
        sViewsWithIds.put(R.id.tvStrategiesNotification, 15);
        sViewsWithIds.put(R.id.rvStrategies, 16);
        sViewsWithIds.put(R.id.mainProgressBar, 17);
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, one slot for each index from 0 to 17 used in the map and the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, slots 0 and 1 in onFieldChange; each cast
        // index must match the map above, for example bindings[8] is the view registered under
        // R.id.ivLogo.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.parentMain.setTag(null);
        this.switchButton.setTag(null);
        this.switchPhone.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Forces the first pass to set the version text and the switch states even if no view
        // model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced by bit 2 alone;
                // executeBindings still reaches the switch update because 0x4 falls inside its 0x7
                // mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has work to do; the lock matches the one used wherever
        // the bits are written.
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
        // 17 is the generated id of the viewModel variable
        if (17 == variableId) {
            setViewModel((com.tortador.viewModel.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tortador.viewModel.CommonViewModel ViewModel) {
        // Slot 1 is the view model's own registration, so its change notifications arrive in
        // onFieldChange as localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 alone is enough, because the 0x7 test in executeBindings rereads the
            // settingData flow from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the settingData flow registered in
        // executeBindings, 1 for the view model registered in setViewModel; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingData((kotlinx.coroutines.flow.MutableStateFlow<com.tortador.model.setting.SettingResponse>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.tortador.viewModel.CommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettingData(kotlinx.coroutines.flow.MutableStateFlow<com.tortador.model.setting.SettingResponse> ViewModelSettingData, int fieldId) {
        // Only fieldId 0 marks the flow dirty; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.tortador.viewModel.CommonViewModel ViewModel, int fieldId) {
        // Same rule as for the flow, but it sets bit 1, so a change on the view model itself also
        // makes the switches be reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when any link in the chain is null, so both switches end up unchecked
        // rather than keeping an old state.
        boolean emailSubscription = false;
        com.tortador.model.setting.TheUser viewModelSettingDataEmailSubscription = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.tortador.model.setting.SettingResponse> viewModelSettingData = null;
        boolean viewModelSettingDataPhoneSubscription = false;
        com.tortador.viewModel.CommonViewModel viewModel = mViewModel;
        com.tortador.model.setting.SettingResponse viewModelSettingDataGetValue = null;

        // 0x7 covers all three bits, so even the initial 0x4 pass walks the chain; with no view
        // model set, every read is skipped and both switches are set to false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.settingData
                    viewModelSettingData = viewModel.getSettingData();
                }
                // Called even when the flow is null so that slot 0 always follows the flow of the
                // current model, keeping onFieldChange pointed at the right source.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSettingData);


                if (viewModelSettingData != null) {
                    // read viewModel.settingData.getValue()
                    viewModelSettingDataGetValue = viewModelSettingData.getValue();
                }


                if (viewModelSettingDataGetValue != null) {
                    // read viewModel.settingData.getValue().theuser
                    viewModelSettingDataEmailSubscription = viewModelSettingDataGetValue.getTheuser();
                }


                if (viewModelSettingDataEmailSubscription != null) {
                    // read viewModel.settingData.getValue().theuser.emailSubscription
                    emailSubscription = viewModelSettingDataEmailSubscription.getEmailSubscription();
                    // read viewModel.settingData.getValue().theuser.phoneSubscription
                    viewModelSettingDataPhoneSubscription = viewModelSettingDataEmailSubscription.getPhoneSubscription();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, emailSubscription);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPhone, viewModelSettingDataPhoneSubscription);
        }
        // Bit 2 is set only by invalidateAll, so the version text is written on the first pass and
        // after any later invalidateAll, never on a view-model or flow change alone.
        if ((dirtyFlags & 0x4L) != 0) {

            // The literal 3.3.3 is passed as the format argument to the version_format string
            // resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, tvVersion.getResources().getString(R.string.version_format, "3.3.3"));
        }
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces that with 0x4
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.settingData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
