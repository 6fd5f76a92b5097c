/*
 * Wraps the update check so any exception, network or parsing, becomes a failed Result instead of
 * being thrown to the caller; only a cancellation is passed on.
 */
package com.tortador.retrofitManager

import com.tortador.model.UpdateInfo
import kotlin.coroutines.cancellation.CancellationException

class UpdateRepository(private val apiService: UpdateApiService) {
    suspend fun getUpdateInfo(url: String): Result<UpdateInfo> {
        return try {
            val response = apiService.checkUpdate(url)
            Result.success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
