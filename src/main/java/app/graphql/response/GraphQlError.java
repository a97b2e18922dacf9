/*
 * Keeps the message of one GraphQL error object, which toString also returns.
 */
package app.graphql.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.Serializable;

public final class GraphQlError implements Serializable {
    public final String message;

    public GraphQlError(JsonObject jsonObject) {
        JsonElement messageElement = jsonObject.get("message");
        // Falls back to "Unknown error" when message is absent, not a primitive, or a number or
        // boolean instead of a string, so message is never null.
        this.message = (messageElement == null || !(messageElement instanceof JsonPrimitive) || !(messageElement.getAsJsonPrimitive().value instanceof String)) ? "Unknown error" : messageElement.getAsString();
        // line and column are read but not kept
        JsonElement lineElement = jsonObject.get("line");
        // A line or column that is not a number is skipped without error instead of being
        // rejected.
        if (lineElement != null && (lineElement instanceof JsonPrimitive) && (lineElement.getAsJsonPrimitive().value instanceof Number)) {
            lineElement.getAsInt();
        }
        JsonElement columnElement = jsonObject.get("column");
        if (columnElement != null && (columnElement instanceof JsonPrimitive) && (columnElement.getAsJsonPrimitive().value instanceof Number)) {
            columnElement.getAsInt();
        }
    }

    public final String toString() {
        return this.message;
    }
}
