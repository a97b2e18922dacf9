/*
 * Writes one argument as a named request value: kind 0 adds a query parameter and any other kind
 * adds a form field, both passing the encoded flag through unchanged.
 */
package app.converter;

import java.util.Objects;

import params.ValueWriter;

public final class NamedFieldWriter extends ValueWriter {
    public final int kind;
    public final boolean encoded;
    public final Converter converter;
    public final String name;

    public NamedFieldWriter(String name, Converter converter, boolean encoded, int kind) {
        this.kind = kind;
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.converter = converter;
        this.encoded = encoded;
    }

    @Override
    public final void write(RequestBuilder requestBuilder, Object obj) {
        int i = this.kind;
        boolean encoded = this.encoded;
        String name = this.name;
        Converter converter = this.converter;
        switch (i) {
            case 0:
                // Null arguments and null conversions are skipped, so an optional parameter left
                // null adds nothing to the request.
                if (obj != null) {
                    // The converter must return a String; for example, with kind 0, converting 5
                    // to "5" under the name page adds the query pair (page, "5").
                    String value = (String) converter.convert(obj);
                    if (value == null) {
                        return;
                    }
                    requestBuilder.addQueryParam(name, value, encoded);
                    return;
                }
                return;
            default:
                if (obj != null) {
                    String value = (String) converter.convert(obj);
                    if (value == null) {
                        return;
                    }
                    requestBuilder.addFormField(name, value, encoded);
                    return;
                }
                return;
        }
    }
}
