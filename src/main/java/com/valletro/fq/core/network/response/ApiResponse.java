/*
 * Holds an immutable API outcome with a body or an error message; the constructor used decides
 * whether it is successful.
 */
package com.valletro.fq.core.network.response;

import retrofit2.Response;

/**
 * Outcome of one API call: the body on success, or an error message; code is the server's result
 * code.
 */
public class ApiResponse<T> {

    public final int code;
    public final T body;
    public final String errorMessage;
    private final boolean successful;

    /** A successful call carrying the response body. */
    public ApiResponse(Response<T> response, int code) {
        // The code comes from the caller, not from the Retrofit response.
        this.code = code;
        this.body = response.body();
        this.errorMessage = null;
        // Success is fixed by this constructor and does not check response.isSuccessful.
        this.successful = true;
    }

    /** A failed call. */
    public ApiResponse(String errorMessage, int code) {
        this.code = code;
        this.body = null;
        this.errorMessage = errorMessage;
        this.successful = false;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
