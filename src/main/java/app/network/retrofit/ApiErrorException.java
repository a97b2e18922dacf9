/*
 * Wraps a backend error response as a throwable, copying its message and status code; getMessage
 * returns that backend message.
 */
package app.network.retrofit;

import com.telreto.android.io.model.receive.BackendErrorResponse;

public final class ApiErrorException extends Throwable {
    public final String message;
    public final int statusCode;

    public ApiErrorException(BackendErrorResponse sampleBackendErrorResponse) {
        message = sampleBackendErrorResponse.message;
        statusCode = sampleBackendErrorResponse.statusCode;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
