/*
 * Renews the session through the Auth0 SDK with the stored refresh token and stores the new
 * tokens. renewBlocking runs the network call on the calling thread, so callers keep it off the
 * main thread, and it returns a short text that tells how the renewal went.
 */
package com.tortador.auth0

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.tortador.util.Const
import com.tortador.util.PrefStore

class TokenManager(private val account: Auth0, private val store: PrefStore) {

    fun renewBlocking(): String {
        val refreshToken = store.getString(Const.REFRESH_TOKEN) ?: return "no refresh token stored"
        return try {
            val credentials = AuthenticationAPIClient(account).renewAuth(refreshToken).execute()
            store.saveString(Const.TOKEN, credentials.accessToken)
            // The answer may leave the refresh token out, and then the stored one stays valid.
            credentials.refreshToken?.let { store.saveString(Const.REFRESH_TOKEN, it) }
            store.saveString(Const.EXPIRES_AT, credentials.expiresAt.time.toString())
            "renewed, expires at ${credentials.expiresAt}"
        } catch (e: AuthenticationException) {
            "failed: ${e.getDescription()}"
        }
    }
}
