/*
 * Defines the suspend-based data layer that screens call for login, trade ideas, search,
 * categories, chat history, notifications and alert settings. Each call returns a UseCaseResult
 * carrying either the parsed model or the failure. Arguments mirror the ApiInterface endpoints
 * under caller-facing names. getAuth obtains Auth0 Credentials using the given account and
 * FragmentActivity.
 */
package com.tortador.retrofitManager

import androidx.fragment.app.FragmentActivity
import com.auth0.android.Auth0
import com.auth0.android.result.Credentials
import com.tortador.model.category.CategoryResponse
import com.tortador.model.chat.ChatResponse
import com.tortador.model.login.LoginModel
import com.tortador.model.notification.NotificationListResponse
import com.tortador.model.search.SearchSetting
import com.tortador.model.setting.SettingResponse
import com.tortador.model.trade.TradeResponse
import com.tortador.util.UseCaseResult

interface UniversityRepo {
    suspend fun getAuth(
        account: Auth0,
        requireActivity: FragmentActivity
    ): UseCaseResult<Credentials>

    suspend fun loginNew(
        idKey: String,
        authToken: String,
        deviceToken: String?,
        deviceType: String,
        deviceName: String?,
        sdkVersion: String,
        versionName: String,
        deviceUniqueId: String
    ): UseCaseResult<LoginModel>

    suspend fun getTradeIdeas(
        deviceToken: String?,
        token: String,
        category: String?
    ): UseCaseResult<TradeResponse>

    /**
     * pageNumber is an Int here while the search endpoint takes page as text, so an implementation
     * has to convert it before the call.
     */
    suspend fun searchTrade(
        idKey: String,
        master: String?,
        time: String?,
        symbol: String?,
        tradeStatus: String?,
        pageNumber: Int,
        category: String?
    ): UseCaseResult<TradeResponse>

    suspend fun getCategory(id: String): UseCaseResult<CategoryResponse>
    suspend fun getSearchParam(id: String, category: String): UseCaseResult<SearchSetting>
    suspend fun getPreviousChat(idKey: String, chatId: String): UseCaseResult<ChatResponse>
    suspend fun getSetting(idKey: String): UseCaseResult<SettingResponse>

    suspend fun updateSetting(
        idKey: String,
        mobile: Boolean,
        email: Boolean,
        chatList: List<String>,
        educatorId: String,
        educatorStatus: Boolean,
    ): UseCaseResult<SettingResponse>

    /**
     * value is non-null here, although the endpoint's status field also accepts null, so a call
     * through this contract always sends a status.
     */
    suspend fun updateStrategySetting(
        idKey: String,
        strategyKey: String,
        sectionKey: String,
        value: Boolean,
        category: String,
        timeFrame: String
    ): UseCaseResult<SettingResponse>


    suspend fun getNotificationList(
        idKey: String,
        strategyKey: String
    ): UseCaseResult<NotificationListResponse>
}
