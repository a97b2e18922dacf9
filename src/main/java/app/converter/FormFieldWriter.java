/*
 * Writes one argument as a request header named name, after converting it to a String.
 */
package app.converter;

import java.util.Objects;

import params.ValueWriter;

public final class FormFieldWriter extends ValueWriter {
    public final Converter converter;
    public final String name;

    public FormFieldWriter(String name, Converter converter) {
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.converter = converter;
    }

    @Override
    public final void write(RequestBuilder requestBuilder, Object obj) {
        // A null argument or a null converted value adds no header, and a conversion result that
        // is not a String throws ClassCastException.
        if (obj == null) {
            return;
        }
        String value = (String) this.converter.convert(obj);
        if (value == null) {
            return;
        }
        requestBuilder.addHeader(this.name, value);
    }
}
