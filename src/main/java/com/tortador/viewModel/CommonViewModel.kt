/*
 * Holds shared screen state: three state flows start at null until some caller assigns them, and a
 * phone flag reaches observers through onPhoneChecked.
 */
package com.tortador.viewModel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.tortador.model.category.CategoryResponse
import com.tortador.model.setting.SettingResponse
import com.tortador.model.trade.TradeData
import kotlinx.coroutines.flow.MutableStateFlow

class CommonViewModel: BaseObservable() {

    val categoryData = MutableStateFlow<CategoryResponse?>(null)
    val settingData = MutableStateFlow<SettingResponse?>(null)
    val tradeData = MutableStateFlow<TradeData?>(null)

    /**
     * Holds no value until onPhoneChecked first runs.
     */
    val phoneEnabled = MutableLiveData<Boolean>()

    fun onPhoneChecked(value: Boolean) {
        phoneEnabled.value = value
    }

}
