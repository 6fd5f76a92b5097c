/*
 * Fetches update information with a GET to a full URL given at call time.
 */
package com.tortador.retrofitManager

import com.tortador.model.UpdateInfo
import retrofit2.http.GET
import retrofit2.http.Url

interface UpdateApiService {
    @GET
    suspend fun checkUpdate(@Url url: String): UpdateInfo
}
