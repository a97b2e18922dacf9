/*
 * Wraps a GraphQL ID string so that equality and hashing follow the string, letting two instances
 * with the same text act as one map key. value must not be null for equals or hashCode to work.
 */
package app.graphql.response;

import java.io.Serializable;

public final class GraphQlId implements Serializable {
    public final String value;

    public GraphQlId(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        }
        if (obj instanceof GraphQlId) {
            return this.value.equals(((GraphQlId) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
