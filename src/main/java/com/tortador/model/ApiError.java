/*
 * The message of a failed call's error body. A Java class, so that the reflective Moshi adapter
 * that reads error bodies can fill it.
 */
package com.tortador.model;

public class ApiError {
    private String message;

    public ApiError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
