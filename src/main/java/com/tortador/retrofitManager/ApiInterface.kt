/*
 * Declares the backend endpoints for Retrofit as form-encoded POSTs that each return a Deferred,
 * so callers await the parsed model inside a coroutine, and Retrofit needs a coroutine call
 * adapter to build this interface. Every method sends the session key as the form field "token",
 * which also meets Retrofit's rule that a form-encoded method carry at least one @Field. The other
 * arguments become form fields, query parameters, a path segment or a header, as annotated.
 */
package com.tortador.retrofitManager

import com.tortador.model.category.CategoryResponse
import com.tortador.model.chat.ChatResponse
import com.tortador.model.login.LoginModel
import com.tortador.model.notification.NotificationListResponse
import com.tortador.model.search.SearchSetting
import com.tortador.model.setting.SettingResponse
import com.tortador.model.trade.TradeResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {
    @POST("users/login/v2")
    @FormUrlEncoded
    fun loginNew(
        @Field("token") hashKey: String,
        @Field("id_token") authToken: String,
        @Field("deviceToken") deviceToken: String?,
        @Field("deviceType") deviceType: String,
        @Field("myDevice") myDevice: String?,
        @Field("myOS") myOS: String,
        @Field("myAppVersion") myAppVersion: String,
        @Field("uuid") deviceUniqueId: String,
    ): Deferred<LoginModel>

    /**
     * The token goes in the form body while the filters travel as URL query parameters, and page
     * is sent as text.
     */
    @POST("users/searchtrades")
    @FormUrlEncoded
    fun search(
        @Field("token") hashKey: String,
        @Query("name") name: String?,
        @Query("time") time: String?,
        @Query("selectsymbol") selectsymbol: String?,
        @Query("buy") buy: String?,
        @Query("page") page: String,
        @Query("category") category: String?,
    ): Deferred<TradeResponse>


    /**
     * Besides the form token, a separate value is sent in the myToken request header.
     */
    @POST("users/view")
    @FormUrlEncoded
    fun getTradeIdeas(
        @Header("myToken") myToken: String?,
        @Field("token") token: String,
        @Field("category") category: String?
    ): Deferred<TradeResponse>


    @POST("external/notifications/list")
    @FormUrlEncoded
    fun getNotificationList(
        @Field("token") hashKey: String,
        @Field("strategy") strategy: String
    ): Deferred<NotificationListResponse>


    /**
     * The chat id replaces {chatId} in the path and is URL-encoded, so a slash inside it cannot
     * add extra path segments.
     */
    @POST("v1/previousmessages/{chatId}")
    @FormUrlEncoded
    fun getPreviousChat(
        @Field("token") hashKey: String,
        @Path("chatId") chatId: String
    ): Deferred<ChatResponse>


    @POST("categories/v1")
    @FormUrlEncoded
    fun getCategory(@Field("token") hashKey: String): Deferred<CategoryResponse>

    @POST("users/getmynotificationsettings/v4")
    @FormUrlEncoded
    fun getSetting(@Field("token") token: String): Deferred<SettingResponse>

    /**
     * Booleans are sent as the text true or false, and the list is sent as one AlertTypes pair per
     * element, with none at all when it is empty.
     */
    @POST("users/setmynotificationsettings/v4")
    @FormUrlEncoded
    fun updateSetting(
        @Field("token") token: String,
        @Field("phoneSubscription") phoneSubscription: Boolean,
        @Field("emailSubscription") emailSubscription: Boolean,
        @Field("AlertTypes") alertTypes: List<String>,
        @Field("educatorId") educatorId: String,
        @Field("status") status: Boolean
    ): Deferred<SettingResponse>

    /**
     * A null status is left out of the form entirely, because Retrofit skips null field values.
     */
    @POST("users/setmynotificationsettings/v3")
    @FormUrlEncoded
    fun updateStrategySetting(
        @Field("token") token: String,
        @Field("strategy") strategy: String,
        @Field("type") type: String,
        @Field("category") category: String,
        @Field("status") status: Boolean?,
        @Field("timeframe") timeframe: String
    ): Deferred<SettingResponse>

    /**
     * Logout answers with the same model type as login.
     */
    @POST("users/logout")
    @FormUrlEncoded
    fun logout(
        @Field("token") hashKey: String,
        @Field("deviceToken") deviceToken: String,
        @Field("deviceType") deviceType: String,
    ): Deferred<LoginModel>


    @POST("users/searchtradesparams/v1")
    @FormUrlEncoded
    fun getSearchSetting(
        @Field("token") hashKey: String,
        @Field("category") category: String
    ): Deferred<SearchSetting>


}
