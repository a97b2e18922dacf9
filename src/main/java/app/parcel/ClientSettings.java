/*
 * Carries the fourteen values a client hands a service on connecting, as public final fields set
 * once by the constructor. The class holds values and checks none of them. Parcelling lives in
 * ParcelCreator: writeToParcel passes this object, the parcel and the flags straight to its
 * writer, and CREATOR is a ParcelCreator of kind 0.
 */
package app.parcel;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import s6.VersionedFeature;

/**
 * Settings a client sends when it connects to a service. Written by
 * {@link ParcelCreator#writeClientSettings} and read back by case 0, which starts from the defaults
 * below for fields the sender left out.
 */
public final class ClientSettings implements Parcelable {
    /**
     * The kind number picks the record ParcelCreator reads, so it must stay 0 for this class.
     */
    public static final Parcelable.Creator<ClientSettings> CREATOR = new ParcelCreator(0);

    /**
     * Shared zero-length arrays, package-private so the reader in this package can reach them;
     * being empty, one instance serves every read.
     */
    static final Scope[] defaultScopes = new Scope[0];
    static final VersionedFeature[] defaultFeatures = new VersionedFeature[0];

    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final IBinder accountBinder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final VersionedFeature[] features;
    public final VersionedFeature[] apiFeatures;
    public final boolean telemetryRequested;
    public final int requestId;
    public final boolean internal;
    public final String attributionTag;

    /**
     * Keeps each argument by reference without copying, so later changes to the caller's arrays or
     * Bundle show through these fields.
     */
    public ClientSettings(int version, int serviceId, int clientVersion, String packageName, IBinder accountBinder, Scope[] scopes, Bundle extras, Account account, VersionedFeature[] features, VersionedFeature[] apiFeatures, boolean telemetryRequested, int requestId, boolean internal, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.accountBinder = accountBinder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.features = features;
        this.apiFeatures = apiFeatures;
        this.telemetryRequested = telemetryRequested;
        this.requestId = requestId;
        this.internal = internal;
        this.attributionTag = attributionTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field order and field ids are decided in ParcelCreator, so any change there must be
        // matched by its case 0 reader.
        ParcelCreator.writeClientSettings(this, parcel, flags);
    }
}
