/*
 * Keeps the app component for the contract screen; the constructor does not set the public
 * activity field, which starts null.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.contract.OvyContractActivity;

public final class ContractActivityBuilder implements MembersInjector {
    public OvyContractActivity activity;
    public final AppComponent component;

    public ContractActivityBuilder(AppComponent component) {
        this.component = component;
    }
}
