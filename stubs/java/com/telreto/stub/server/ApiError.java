/*
 * Stand-in for the app's own REST backend (not part of this repository): an error answer of the
 * in-process server StubServer, sent with the body the app parses as BackendErrorResponse
 * ({"status_code", "message", "description"}).
 */
package com.telreto.stub.server;

final class ApiError extends RuntimeException {
    final int status;
    final String description;

    ApiError(int status, String message, String description) {
        super(message);
        this.status = status;
        this.description = description;
    }

    String body() {
        return Json.write(Json.map("status_code", status, "message", getMessage(), "description", description));
    }
}
