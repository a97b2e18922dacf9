/*
 * Serves as the base for parsed GraphQL response objects, keeping field values in two maps, one
 * for scalars and one for nested objects, with getValue checking scalars first. Each getJson
 * helper checks that a Gson element has the expected JSON shape and returns it converted.
 * Otherwise it throws SchemaViolationError naming the response and the field. Every failure,
 * including a NullPointerException from a null element, leaves through rethrow unchanged.
 */
package app.graphql.response;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.shopify.graphql.support.SchemaViolationError;

import java.io.Serializable;
import java.util.HashMap;

public abstract class AbstractResponse implements Serializable {
    public final HashMap objectFields = new HashMap();
    public final HashMap scalarFields = new HashMap();

    /**
     * Cuts the alias suffix after the last "__": "name__a1" has its last "__" at index 4 and
     * becomes "name", while "a__b" (index 1) and "__x" (index 0) come back unchanged because the
     * index must exceed 1.
     */
    public static String stripAlias(String str) {
        int lastIndexOf = str.lastIndexOf("__");
        return lastIndexOf > 1 ? str.substring(0, lastIndexOf) : str;
    }

    /**
     * A key present in scalarFields wins even when its stored value is null; a key in neither map
     * gives null.
     */
    public final Object getValue(String str) {
        HashMap hashMap = this.scalarFields;
        return hashMap.containsKey(str) ? hashMap.get(str) : this.objectFields.get(str);
    }

    public final JsonArray getJsonArray(JsonElement element, String str) {
        try {
            // Dereferencing the element makes a null input fail with a NullPointerException before
            // any type check; the other helpers do the same.
            element.getClass();
            if (element instanceof JsonArray) {
                return element.getAsJsonArray();
            }
            throw new SchemaViolationError(this, str, element);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final Boolean getJsonBoolean(JsonElement element, String str) {
        try {
            element.getClass();
            // A JSON string such as "true" is rejected; only a primitive actually holding a
            // Boolean passes.
            if ((element instanceof JsonPrimitive) && (element.getAsJsonPrimitive().value instanceof Boolean)) {
                return element.getAsJsonPrimitive().getAsBoolean();
            }
            throw new SchemaViolationError(this, str, element);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final Double getJsonDouble(JsonElement element, String str) {
        try {
            element.getClass();
            if ((element instanceof JsonPrimitive) && (element.getAsJsonPrimitive().value instanceof Number)) {
                JsonPrimitive primitive = element.getAsJsonPrimitive();
                return primitive.value instanceof Number ? primitive.getAsNumber().doubleValue() : Double.parseDouble(primitive.getAsString());
            }
            throw new SchemaViolationError(this, str, element);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final Integer getJsonInteger(JsonElement element, String str) {
        try {
            element.getClass();
            // Only a JSON number passes; a NumberFormatException from the int conversion is
            // swallowed, so the call ends in the same SchemaViolationError as a wrong type would.
            if ((element instanceof JsonPrimitive) && (element.getAsJsonPrimitive().value instanceof Number)) {
                try {
                    return element.getAsJsonPrimitive().getAsInt();
                } catch (NumberFormatException e) {
                }
            }
            throw new SchemaViolationError(this, str, element);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final JsonObject getJsonObject(JsonElement element, String str) {
        try {
            element.getClass();
            if (element instanceof JsonObject) {
                return element.getAsJsonObject();
            }
            throw new SchemaViolationError(this, str, element);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final String getJsonString(JsonElement element, String str) {
        try {
            element.getClass();
            if ((element instanceof JsonPrimitive) && (element.getAsJsonPrimitive().value instanceof String)) {
                return element.getAsJsonPrimitive().getAsString();
            }
            throw new SchemaViolationError(this, str, element);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast to T makes the compiler treat the throwable as unchecked, and the
        // RuntimeException return type lets callers write throw rethrow(th) so their branch
        // visibly ends.
        throw (T) th;
    }
}
