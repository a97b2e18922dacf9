/*
 * Holds the OvyApiInterface given at construction in a public final field.
 */
package app.account2;

import com.telreto.android.io.api.OvyApiInterface;

public final class OvyApiHolder {
    public final OvyApiInterface api;

    public OvyApiHolder(OvyApiInterface ovyApiInterface) {
        this.api = ovyApiInterface;
    }
}
