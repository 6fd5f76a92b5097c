/*
 * Records every API call as Crashlytics breadcrumbs, Firebase Analytics events and a per-user
 * Firestore document, and signals a logout when the server rejects the id token. intercept logs
 * the request and proceeds down the chain. For completed calls it peeks at the body instead of
 * consuming it, so Retrofit still reads the full response. Network exceptions are logged to all
 * three sinks and then rethrown. Request and response bodies pass through redact before they are
 * written anywhere.
 */
package com.tortador.retrofitManager

import android.os.Bundle
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.tortador.auth0.LogoutBus
import com.tortador.util.Const
import com.tortador.util.PrefStore
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class RemoteErrorInterceptor(
    private val analytics: FirebaseAnalytics,
    private val prefStore: PrefStore
) : Interceptor {

    private val crashlytics = FirebaseCrashlytics.getInstance()
    private val firestore = FirebaseFirestore.getInstance()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only the presence of an Authorization header is kept: the stored value is either the
        // redaction marker or "No Token", never the header itself.
        val token = if (request.header("Authorization") != null) REDACTED else "No Token"
        // The username keys the Firestore document tree, with a fixed fallback when none is
        // stored.
        val username = prefStore.getString(Const.USERNAME) ?: "unknown_user"
        // For example, "/users/login/v2" becomes "users_login_v2", an id without slashes, so it
        // names one document under logs.
        val apiPathId = request.url.encodedPath.trim('/').replace('/', '_')
        // For the same path, apiName is "v2".
        val apiName = request.url.pathSegments.lastOrNull() ?: "unknown_api"

        // Before request
        crashlytics.log(buildString {
            append("API Request\n")
            append("Method: ${request.method}\n")
            append("URL: ${request.url}")
            // Copies the body into a scratch buffer and decodes it with the content-type charset
            // or UTF-8, then redacts it and cuts it to 1000 characters. A read failure only
            // changes the breadcrumb text.
            request.body?.let {
                try {
                    val buffer = Buffer()
                    it.writeTo(buffer)
                    val charset = it.contentType()?.charset(Charset.forName("UTF-8"))
                        ?: Charset.forName("UTF-8")
                    val body = redact(buffer.readString(charset)).take(1000)
                    append("\nBody: $body")
                } catch (e: Exception) {
                    append("\nBody: [Unable to read]")
                }
            }
        })

        // On a network exception the Firestore entry has no response, so its status is 0 and the
        // exception message is its error body. The exception is rethrown so the caller sees the
        // original error.
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            logToFirestore(username, apiPathId, apiName, request, null, e.message,token)
            analytics.logEvent("api_network_failure", Bundle().apply {
                putString("endpoint", request.url.encodedPath.take(100))
                putString("method", request.method)
            })
            crashlytics.log(
                """
                API Network Failure
                Method: ${request.method}
                URL: ${request.url}
                Error: ${e.message}
                """.trimIndent()
            )
            crashlytics.recordException(e)
            throw e
        }

        // Bodies are read only for non-2xx codes, and peekBody copies at most 10240 bytes, leaving
        // the real body unread for the caller.
        val bodyString = if (!response.isSuccessful) {
            try {
                response.peekBody(1024 * 10).string()
            } catch (e: Exception) {
                "Unable to read error body"
            }
        } else null

        if(bodyString!=null){
            // An error body that mentions id_token parsing means the session token was refused, so
            // a Unit is emitted on LogoutBus for whoever handles logout.
            if (bodyString.contains("Unable to parse id_token", ignoreCase = true)) {
                LogoutBus.logout.tryEmit(Unit)
            }
        }

        // Runs for every completed response, successful or not.
        logToFirestore(username, apiPathId, apiName, request, response, bodyString,token)


        analytics.logEvent("api_request", Bundle().apply {
            putString("endpoint", request.url.encodedPath.take(100))
            putString("method", request.method)
            putLong("status_code", response.code.toLong())
            putString("result", if (response.isSuccessful) "success" else "failure")
        })

        // After response
        crashlytics.log(buildString {
            append("API Response\n")
            append("Method: ${request.method}\n")
            append("URL: ${request.url}\n")
            append("Code: ${response.code}")
            if (response.isSuccessful) {
                append("\nStatus: SUCCESS")
            } else {
                append("\nStatus: FAILURE")
                append("\nError Body: ${bodyString?.let { redact(it) }}")
            }
        })

        // Only 5xx codes become non-fatal exception reports. 4xx errors stay as breadcrumbs and
        // analytics events.
        if (response.code >= 500) {
            crashlytics.recordException(
                RuntimeException(
                    """
                    Server Error
                    Method: ${request.method}
                    URL: ${request.url}
                    Code: ${response.code}
                    Error Body: ${bodyString?.let { redact(it) }}
                    """.trimIndent()
                )
            )
        }

        return response
    }

    /**
     * set() replaces the whole document, so each user keeps only the latest call for each path.
     * The write is not awaited. The response body is peeked again here and redacted.
     */
    private fun logToFirestore(
        username: String,
        apiPathId: String,
        apiName: String,
        request: okhttp3.Request,
        response: okhttp3.Response?,
        errorBody: String?,
        authToken: String
    ) {
        val responseBody = try {
            response?.peekBody(1024 * 10)?.string()?.let { redact(it) } ?: "No Response"
        } catch (e: Exception) {
            "Unable to read response body"
        }

        val logData = hashMapOf(
            "timestamp" to Timestamp.now(),
            "url" to request.url.toString(),
            "method" to request.method,
            "apiName" to apiName,
            "authToken" to authToken,
            "statusCode" to (response?.code ?: 0),
            "isSuccessful" to (response?.isSuccessful ?: false),
            "requestBody" to getRequestBody(request),
            "responseBody" to responseBody,
            "errorBody" to (errorBody?.let { redact(it) } ?: "None")
        )

        firestore.collection("users")
            .document(username)
            .collection("logs")
            .document(apiPathId)
            .set(logData)
    }

    /**
     * Decodes the request body the same way as the breadcrumb but keeps up to 2000 characters, and
     * returns "No Request Body" for calls without one.
     */
    private fun getRequestBody(request: okhttp3.Request): String {
        return try {
            val body = request.body ?: return "No Request Body"
            val buffer = Buffer()
            body.writeTo(buffer)
            val charset = body.contentType()?.charset(Charset.forName("UTF-8"))
                ?: Charset.forName("UTF-8")
            redact(buffer.readString(charset)).take(2000) // truncate long body
        } catch (e: Exception) {
            "Unable to read request body"
        }
    }

    /**
     * With form text, "a=1&token=abc&b=2" becomes "a=1&token=[REDACTED]&b=2", because group 1
     * keeps the leading & or start of text. With JSON, "token": "abc" becomes
     * "token":"[REDACTED]". The closing quote is optional, so a value cut short by peekBody's byte
     * limit still matches.
     */
    private fun redact(text: String): String {
        return text
            .replace(sensitiveFormField) { "${it.groupValues[1]}${it.groupValues[2]}=$REDACTED" }
            .replace(sensitiveJsonField) { "\"${it.groupValues[1]}\":\"$REDACTED\"" }
    }

    private companion object {
        const val REDACTED = "[REDACTED]"
        val sensitiveFormField = Regex("(^|&)(token|id_token)=[^&]*")
        val sensitiveJsonField = Regex("\"(token|id_token)\"\\s*:\\s*\"[^\"]*\"?")
    }
}
