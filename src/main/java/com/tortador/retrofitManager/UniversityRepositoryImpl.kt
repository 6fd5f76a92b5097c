/*
 * Wraps each remote call behind the repository interface: it suspends on the call's await, returns
 * UseCaseResult.Success with the body, and turns any Exception into an ErrorMessage through
 * toUseCaseErrorMessage. For HTTP failures that path goes on into extractExceptionMessage, which
 * reads the error body and parses it into an ApiError. getAuth is the one method that does not use
 * the api: it runs the Auth0 web login against a FragmentActivity and maps only
 * AuthenticationException to an error. The injected api is the only shared state, and no call
 * depends on another having run first.
 */
package com.tortador.retrofitManager

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.tortador.model.ApiError
import com.tortador.model.category.CategoryResponse
import com.tortador.model.chat.ChatResponse
import com.tortador.model.login.LoginModel
import com.tortador.model.notification.NotificationListResponse
import com.tortador.model.search.SearchSetting
import com.tortador.model.setting.SettingResponse
import com.tortador.model.trade.TradeResponse
import com.tortador.util.UseCaseResult
import java.util.concurrent.CancellationException
import retrofit2.HttpException

class UniversityRepositoryImpl(
    private val api: ApiInterface,
) : UniversityRepo {
    /**
     * Picks the message by exception type. An HttpException gives the parsed body's message, or an
     * empty string if parsing gives null. A CancellationException gives a fixed text. Anything
     * else gives localizedMessage, or "Unknown error" when that is null. Callers catch Exception,
     * so a cancelled request also arrives here and becomes an ErrorMessage rather than being
     * rethrown.
     */
    fun Throwable.toUseCaseErrorMessage(): UseCaseResult.ErrorMessage {
        val message = if (this is HttpException) {
            extractExceptionMessage(this)?.message ?: ""
        } else if (this is CancellationException) {
            "Request was cancelled"
        } else {
            this.localizedMessage ?: "Unknown error"
        }
        return UseCaseResult.ErrorMessage(message)
    }

    /**
     * Returns an ApiError with an empty message when there is no response or error body, or when
     * reading or parsing throws. It can return null only when the adapter itself yields null.
     */
    private fun extractExceptionMessage(exception: HttpException): ApiError? {
        Log.e("exception","$exception")
        try {
            val moshi: Moshi = Moshi.Builder()
                .build()
            // The lenient adapter accepts JSON that a strict reader would reject.
            val jsonAdapter: JsonAdapter<ApiError> = moshi.adapter(ApiError::class.java).lenient()
            // OkHttp's ResponseBody.string() consumes the body, so it can be read only this once.
            exception.response()?.errorBody()?.let { responseBody ->
                val errorJson: String = responseBody.string()
                Log.e("errorJson","$errorJson")
                // A body without JSON is used as the message itself
                return if(!errorJson.contains("{")) {
                    // For example, a body of Unauthorized contains no brace and becomes the
                    // message as is. A body holding a JSON object is instead decoded into
                    // ApiError's fields.
                    ApiError(errorJson)
                }else{
                    jsonAdapter.fromJson(errorJson)
                }
            }
        }catch (ex : Exception) {
            // Any read or parse failure is reduced to an empty message, so toUseCaseErrorMessage
            // still gets a value.
            return ApiError("")
        }
        return ApiError("")
    }

    override suspend fun getAuth(
        account: Auth0,
        requireActivity: FragmentActivity
    ): UseCaseResult<Credentials> {
        return try {
            // These extra parameters go to the authorize request. In OIDC, prompt=login forces the
            // user to sign in again instead of reusing an existing session.
            val parameters : MutableMap<String, String> = HashMap()
            parameters["screen_hint"] = "login"
            parameters["prompt"] = "login"

            // The scheme must match the callback registered for the app, or the browser result
            // will not return to it. The offline_access scope asks for a refresh token alongside
            // the ID and access tokens.
            val response = WebAuthProvider.login(account)
                .withScheme("com.tortador")
                .withScope("openid profile email offline_access")
                .withParameters(parameters)
                .await(requireActivity)

            UseCaseResult.Success(response)
        } catch (e: AuthenticationException) {
            // Only AuthenticationException is turned into a result; other exceptions thrown by the
            // login flow propagate to the caller.
            UseCaseResult.ErrorMessage(e.getDescription())
        }
    }

    override suspend fun loginNew(
        idKey: String,
        authToken: String,
        deviceToken: String?,
        deviceType: String,
        deviceName: String?,
        sdkVersion: String,
        versionName: String,
        deviceUniqueId: String
    ): UseCaseResult<LoginModel> {
        return try {
            // idKey is sent as hashKey, deviceName as myDevice, sdkVersion as myOS and versionName
            // as myAppVersion. The other fields pass through under matching parameter names.
            val response = api.loginNew(
                hashKey = idKey,
                authToken = authToken,
                deviceToken = deviceToken,
                deviceType = deviceType,
                myDevice = deviceName,
                myOS = sdkVersion,
                myAppVersion = versionName,
                deviceUniqueId = deviceUniqueId
            )
                .await()

            UseCaseResult.Success(response)
        } catch (e: Exception) {
            // The raw exception message is logged before it is mapped, including for non-HTTP
            // failures.
            Log.e("Exception:", e.message.toString())
            e.toUseCaseErrorMessage()
        }
    }

    override suspend fun getCategory(id: String): UseCaseResult<CategoryResponse> {
        return try {
            val response = api.getCategory(id).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            e.toUseCaseErrorMessage()
        }
    }

    override suspend fun getPreviousChat(
        idKey: String,
        chatId: String
    ): UseCaseResult<ChatResponse> {
        return try {
            val response = api.getPreviousChat(idKey,chatId).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            e.toUseCaseErrorMessage()
        }
    }

    override suspend fun getSetting(idKey: String): UseCaseResult<SettingResponse> {
        return try {
            val response = api.getSetting(idKey).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            e.toUseCaseErrorMessage()
        }
    }

    override suspend fun updateSetting(
        idKey: String,
        mobile: Boolean,
        email: Boolean,
        chatList: List<String>,
        educatorId: String,
        educatorStatus: Boolean
    ): UseCaseResult<SettingResponse> {
        return try {
            // idKey is sent as token, the two booleans as phoneSubscription and emailSubscription,
            // chatList as the alertTypes list and educatorStatus as status.
            val response = api.updateSetting(
                token = idKey,
                phoneSubscription = mobile,
                emailSubscription = email,
                alertTypes = chatList,
                educatorId = educatorId,
                status = educatorStatus
            ).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            e.toUseCaseErrorMessage()
        }
    }

    override suspend fun updateStrategySetting(
        idKey: String,
        strategyKey: String,
        sectionKey: String,
        value: Boolean,
        category: String,
        timeFrame: String
    ): UseCaseResult<SettingResponse> {
        return try {
            // sectionKey is sent as type, value as status and timeFrame as timeframe, and category
            // comes before value, so the argument order here differs from the method's parameters.
            val response = api.updateStrategySetting(
                token = idKey,
                strategy = strategyKey,
                type = sectionKey,
                category = category,
                status = value,
                timeframe = timeFrame
            ).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            e.toUseCaseErrorMessage()
        }
    }

    override suspend fun getSearchParam(
        id : String,
        category: String
    ): UseCaseResult<SearchSetting> {
        return try {
            // The id parameter is sent as hashKey and category as category.
            val response = api.getSearchSetting(hashKey = id, category = category).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            e.toUseCaseErrorMessage()
        }
    }

    override suspend fun searchTrade(
        idKey: String,
        master: String?,
        time: String?,
        symbol: String?,
        tradeStatus: String?,
        pageNumber: Int,
        category: String?
    ): UseCaseResult<TradeResponse> {
        return try {
            // The arguments are remapped: master goes to name, symbol to selectsymbol and
            // tradeStatus to buy. Nullable values are passed through unchanged.
            // pageNumber is sent as the text page, so page 3 becomes "3".
            val response = api.search(
                hashKey = idKey,
                name = master,
                time = time,
                selectsymbol = symbol,
                buy = tradeStatus,
                page = pageNumber.toString(),
                category = category
            ).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            e.toUseCaseErrorMessage()
        }
    }

    override suspend fun getNotificationList(
        idKey: String,
        strategyKey: String
    ): UseCaseResult<NotificationListResponse> {
        return try {
            // strategyKey is sent as the strategy parameter.
            val response = api.getNotificationList(
                hashKey = idKey,
                strategy = strategyKey
            ).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            e.toUseCaseErrorMessage()
        }
    }

    override suspend fun getTradeIdeas(
        deviceToken: String?,
        token: String,
        category: String?
    ): UseCaseResult<TradeResponse> {
        return try {
            // deviceToken fills the myToken header and token fills the token field, so swapping the
            // two arguments would swap the credentials sent.
            val response = api.getTradeIdeas(
                myToken = deviceToken,
                token = token,
                category = category
            ).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            e.toUseCaseErrorMessage()
        }
    }

}
