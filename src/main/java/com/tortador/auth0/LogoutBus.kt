/*
 * App-wide logout signal. The interceptor emits from an OkHttp thread with tryEmit, which needs a
 * free buffer slot to succeed without suspending; every started screen collects it.
 */
package com.tortador.auth0

import kotlinx.coroutines.flow.MutableSharedFlow

object LogoutBus {
    val logout = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
