/*
 * Wraps the update check so any exception, network or parsing, becomes a failed Result instead of
 * being thrown to the caller.
 */
package com.tortador.retrofitManager

import com.tortador.model.UpdateInfo

class UpdateRepository(private val apiService: UpdateApiService) {
    suspend fun getUpdateInfo(url: String): Result<UpdateInfo> {
        return try {
            val response = apiService.checkUpdate(url)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
