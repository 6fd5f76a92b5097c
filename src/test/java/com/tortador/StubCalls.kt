package com.tortador

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tortador.stubs.Stubs
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Posts a form to the backend stand-in as a client other than the app would, and returns its JSON answer. */
fun postToBackend(path: String, vararg form: Pair<String, String>): JsonObject {
    val http = URL("http://127.0.0.1:${Stubs.backend().port()}$path").openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    http.outputStream.use { out ->
        out.write(form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
    }
    return http.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject }
}

/** The user settings the backend stand-in keeps now. */
fun storedSettings(): JsonObject = postToBackend("/users/getmynotificationsettings/v4", "token" to "t")
