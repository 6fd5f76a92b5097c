/*
 * Exposes one observable result per backend call, so screens can trigger requests and react to
 * their outcomes. Each public method raises the shared loading flag on the main thread and
 * launches a coroutine in this scope. That coroutine runs the matching UniversityRepo call on the
 * IO dispatcher, then back on the main thread lowers the flag and routes the UseCaseResult: data
 * goes to that call's LiveData, error text goes to showError. All calls share showLoading and
 * showError, and some share a result LiveData, so observers see whichever request finished last.
 */
package com.tortador.viewModel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.auth0.android.Auth0
import com.auth0.android.result.Credentials
import com.tortador.model.category.CategoryResponse
import com.tortador.model.chat.ChatResponse
import com.tortador.model.login.LoginModel
import com.tortador.model.notification.NotificationListResponse
import com.tortador.model.search.SearchSetting
import com.tortador.model.setting.SettingResponse
import com.tortador.model.trade.TradeResponse
import com.tortador.retrofitManager.UniversityRepo
import com.tortador.util.SingleLiveEvent
import com.tortador.util.UseCaseResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own CoroutineScope, so every launch below is a child of job and starts on the main
 * dispatcher.
 */
class UniConfigViewModel(private val universityRepo: UniversityRepo) : ViewModel(),
    CoroutineScope {

    /**
     * Parent of every coroutine started here; being a CompletableJob, the whole scope can be
     * completed or cancelled through this one handle.
     */
    private val job: CompletableJob = Job()
    /**
     * Main as the base dispatcher means the code after each withContext resumes on the main
     * thread, which the LiveData.value assignments below require.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    /** Cancels the requests still running when the screen goes, so none keeps its activity. */
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * One flag for all requests: it goes true when any call starts and false when any call
     * finishes, so with two calls in flight it drops after the first one returns.
     */
    val showLoading = MutableLiveData<Boolean>()
    val loginResponse = MutableLiveData<LoginModel>()
    val categoryResponse = MutableLiveData<CategoryResponse>()
    val searchSettingResponse = MutableLiveData<SearchSetting>()
    /**
     * Shared by searchTrade and getTradeIdeas; whichever result arrives later overwrites the
     * earlier one.
     */
    val tradeResponse = MutableLiveData<TradeResponse>()
    val notificationListResponse = MutableLiveData<NotificationListResponse>()
    val chatResponse = MutableLiveData<ChatResponse>()
    val settingResponse = MutableLiveData<SettingResponse>()
    /**
     * Fed by both updateSetting and updateStrategySetting, so an observer cannot tell from this
     * value alone which call produced it.
     */
    val updateResponse = MutableLiveData<SettingResponse>()

    /**
     * Receives the error text for every call; it holds null when the failing exception had no
     * message, since Throwable.message is nullable.
     */
    val showError = SingleLiveEvent<String>()

    /**
     * Holds the Credentials produced by a successful getAuth.
     */
    val credentialList = MutableLiveData<Credentials>()

    /**
     * Must be called on the main thread, because showLoading is set synchronously before the
     * coroutine starts. The activity is handed to the repository unchanged and stays referenced by
     * the coroutine until the IO call returns.
     */
    fun getAuth(account: Auth0, requireActivity: FragmentActivity) {
        showLoading.value = true
        launch {
            // The repository call runs off the main thread; withContext suspends here and hands
            // its result back on Main.
            val result = withContext(Dispatchers.IO) {
                universityRepo.getAuth(
                    account, requireActivity
                )
            }
            // Cleared before the branch so that the flag falls on success and on both error kinds
            // alike.
            showLoading.value = false
            // Any result type other than the three handled leaves every LiveData unchanged, apart
            // from the loading flag already cleared above.
            when (result) {
                is UseCaseResult.Success -> credentialList.value = result.data
                is UseCaseResult.Error -> showError.value = result.exception.message
                is UseCaseResult.ErrorMessage -> showError.value = result.message
                else -> return@launch
            }
        }
    }

    /**
     * Same flow as getAuth, publishing the LoginModel to loginResponse; the nullable deviceToken
     * and deviceName go to the repository as given.
     */
    fun loginNew(
        idKey: String,
        authToken: String,
        deviceToken: String?,
        deviceType: String,
        deviceName: String?,
        sdkVersion: String,
        versionName: String,
        deviceUniqueId: String
    ) {
        showLoading.value = true

        launch {
            val result = withContext(Dispatchers.IO) {
                universityRepo.loginNew(
                    idKey, authToken, deviceToken, deviceType, deviceName,
                    sdkVersion, versionName, deviceUniqueId
                )
            }

            showLoading.value = false
            when (result) {

                is UseCaseResult.Success ->
                    loginResponse.value = result.data

                is UseCaseResult.Error ->
                    showError.value = result.exception.message

                is UseCaseResult.ErrorMessage ->
                    showError.value = result.message

                else -> return@launch
            }
        }
    }

    /**
     * Loads categories for idKey into categoryResponse; errors go to showError, as in every method
     * here.
     */
    fun getCategory(
        idKey: String
    ) {
        showLoading.value = true

        launch {
            val result = withContext(Dispatchers.IO) {
                universityRepo.getCategory(
                    idKey
                )
            }

            showLoading.value = false
            when (result) {

                is UseCaseResult.Success ->
                    categoryResponse.value = result.data

                is UseCaseResult.Error ->
                    showError.value = result.exception.message

                is UseCaseResult.ErrorMessage ->
                    showError.value = result.message

                else -> return@launch
            }
        }
    }

    /**
     * Fetches earlier messages of chatId into chatResponse; each call replaces the previous value
     * rather than appending to it.
     */
    fun getPreviousChat(
        idKey: String,
        chatId: String
    ) {
        showLoading.value = true

        launch {
            val result = withContext(Dispatchers.IO) {
                universityRepo.getPreviousChat(
                    idKey, chatId
                )
            }

            showLoading.value = false
            when (result) {

                is UseCaseResult.Success ->
                    chatResponse.value = result.data

                is UseCaseResult.Error ->
                    showError.value = result.exception.message

                is UseCaseResult.ErrorMessage ->
                    showError.value = result.message

                else -> return@launch
            }
        }
    }

    /**
     * Reads settings into settingResponse, which is kept apart from updateResponse so a read and a
     * write can be observed separately.
     */
    fun getSetting(
        idKey: String
    ) {
        showLoading.value = true

        launch {
            val result = withContext(Dispatchers.IO) {
                universityRepo.getSetting(
                    idKey
                )
            }

            showLoading.value = false
            when (result) {

                is UseCaseResult.Success ->
                    settingResponse.value = result.data

                is UseCaseResult.Error ->
                    showError.value = result.exception.message

                is UseCaseResult.ErrorMessage ->
                    showError.value = result.message

                else -> return@launch
            }
        }
    }

    /**
     * Sends the notification choices and the educator status; chatList is passed as is, so an
     * empty list reaches the repository empty.
     */
    fun updateSetting(
        idKey: String,
        mobile: Boolean,
        email: Boolean,
        chatList: List<String>,
        educatorId: String,
        educatorStatus: Boolean
    ) {
        showLoading.value = true

        launch {
            val result = withContext(Dispatchers.IO) {
                universityRepo.updateSetting(
                    idKey, mobile, email, chatList, educatorId, educatorStatus
                )
            }

            showLoading.value = false
            when (result) {

                is UseCaseResult.Success ->
                    updateResponse.value = result.data

                is UseCaseResult.Error ->
                    showError.value = result.exception.message

                is UseCaseResult.ErrorMessage ->
                    showError.value = result.message

                else -> return@launch
            }
        }
    }

    /**
     * Sets one strategy and section flag to value within category and timeFrame; the result lands
     * in updateResponse, as with updateSetting.
     */
    fun updateStrategySetting(
        idKey: String,
        strategyKey: String, sectionKey: String,
        value: Boolean, category: String, timeFrame: String
    ) {
        showLoading.value = true

        launch {
            val result = withContext(Dispatchers.IO) {
                universityRepo.updateStrategySetting(
                    idKey,
                    strategyKey, sectionKey, value, category, timeFrame
                )
            }

            showLoading.value = false
            when (result) {

                is UseCaseResult.Success ->
                    updateResponse.value = result.data

                is UseCaseResult.Error ->
                    showError.value = result.exception.message

                is UseCaseResult.ErrorMessage ->
                    showError.value = result.message

                else -> return@launch
            }
        }
    }

    fun getSearchParam(
        idKey: String, category: String?
    ) {
        showLoading.value = true

        launch {
            // category.toString() turns a null category into the text "null" rather than omitting
            // it, so the repository always receives a non-null String here.
            val result = withContext(Dispatchers.IO) {
                universityRepo.getSearchParam(
                    idKey, category.toString()
                )
            }

            showLoading.value = false
            when (result) {

                is UseCaseResult.Success ->
                    searchSettingResponse.value = result.data

                is UseCaseResult.Error ->
                    showError.value = result.exception.message

                is UseCaseResult.ErrorMessage ->
                    showError.value = result.message

                else -> return@launch
            }
        }
    }

    /**
     * The page number passes straight through: paging callers issue one call per page, and each
     * success replaces tradeResponse rather than adding to it.
     */
    fun searchTrade(
        idKey: String,
        master: String?,
        time: String?,
        symbol: String?, tradeStatus: String?,
        pageNumber: Int, category: String?
    ) {
        showLoading.value = true

        launch {
            val result = withContext(Dispatchers.IO) {
                universityRepo.searchTrade(
                    idKey,
                    master,
                    time, symbol, tradeStatus, pageNumber, category
                )
            }

            showLoading.value = false
            when (result) {

                is UseCaseResult.Success ->
                    tradeResponse.value = result.data

                is UseCaseResult.Error ->
                    showError.value = result.exception.message

                is UseCaseResult.ErrorMessage ->
                    showError.value = result.message

                else -> return@launch
            }
        }
    }

    /**
     * Here deviceToken and category stay nullable all the way to the repository, unlike
     * getSearchParam, which converts its category to text.
     */
    fun getTradeIdeas(
        deviceToken: String?,
        token: String,
        category: String?
    ) {
        showLoading.value = true

        launch {
            val result = withContext(Dispatchers.IO) {
                universityRepo.getTradeIdeas(
                    deviceToken,
                    token,
                    category
                )
            }

            showLoading.value = false
            when (result) {

                is UseCaseResult.Success ->
                    tradeResponse.value = result.data

                is UseCaseResult.Error ->
                    showError.value = result.exception.message

                is UseCaseResult.ErrorMessage ->
                    showError.value = result.message

                else -> return@launch
            }
        }
    }

    /**
     * Loads notifications for strategyKey into notificationListResponse, following the same
     * loading and error path as the other calls.
     */
    fun getNotificationList(
        idKey: String,
        strategyKey: String
    ) {
        showLoading.value = true

        launch {
            val result = withContext(Dispatchers.IO) {
                universityRepo.getNotificationList(
                    idKey,
                    strategyKey
                )
            }

            showLoading.value = false
            when (result) {

                is UseCaseResult.Success ->
                    notificationListResponse.value = result.data

                is UseCaseResult.Error ->
                    showError.value = result.exception.message

                is UseCaseResult.ErrorMessage ->
                    showError.value = result.message

                else -> return@launch
            }
        }
    }
}
