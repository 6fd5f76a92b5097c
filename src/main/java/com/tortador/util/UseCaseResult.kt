/*
 * The outcome of a repository call: the parsed data, an exception, or an error text.
 */
package com.tortador.util

sealed class UseCaseResult<out T> {
    data class Success<out T>(val data: T) : UseCaseResult<T>()
    data class Error(val exception: Exception) : UseCaseResult<Nothing>()
    data class ErrorMessage(val message: String?) : UseCaseResult<Nothing>()
}
