/*
 * Joins strings into a shared builder with a comma between them but none before the first:
 * append("a") then append("b") writes "a,b". Once first turns false it never resets, so one writer
 * covers one list.
 */
package app.graphql.response;

public abstract class CommaSeparatedWriter {
    public final StringBuilder builder;
    public boolean first = true;

    public CommaSeparatedWriter(StringBuilder builder) {
        this.builder = builder;
    }

    public final void append(String str) {
        boolean isFirst = this.first;
        StringBuilder builder = this.builder;
        if (isFirst) {
            this.first = false;
        } else {
            builder.append(',');
        }
        builder.append(str);
    }
}
