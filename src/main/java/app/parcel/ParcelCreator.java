package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.play.core.review.ReviewInfo;
import com.telreto.android.feature.velmemex.common.Velmemex;
import com.telreto.android.feature.carenew.io.PelriVo;
import com.telreto.android.io.model.receive.CyclePhase;
import g8.ParcelItem;
import la.ExtrasHolder;
import m9.ParcelWriter;
import n7.Attachment;
import n7.BundleHolder;
import n7.Metric;
import n7.Profile;
import n7.ScheduleSlot;
import p7.CompositeResult;
import p7.IntentResult;
import p7.ListResult;
import p7.ResultWrapper;
import app.cycle3.DisplayMode;
import app.dialog.ConfigKind;
import app.dialog.ConfigLevel;
import app.dialog.DialogConfig;
import kotlin.jvm.internal.Intrinsics;
import app.pack.slice.ParcelReader;
import s6.AuthSession;
import s6.ConsentState;
import s6.ErrorResult;
import s6.ProgressState;
import s6.VersionedFeature;
import v7.ParcelState;
import w8.ReviewRequest;
import w9.LinkData;
import w9.ShareData;
import w9.TagData;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.threeten.bp.LocalDate;

/**
 * One Creator serves many Parcelable types; typeId picks which one is built. createFromParcel and
 * newArray must map each typeId to the same type, and any typeId outside 0 to 28 falls through to
 * the PelriVo branch in both methods.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int typeId;

    public ParcelCreator(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Writes an Attachment as a tagged-field record that case 8 of createFromParcel reads back.
     * Field ids 2 to 5 must match that reader, and id 1 is never written. A null params value goes
     * to writeParcelable as it stands.
     */
    public static void writeAttachment(Attachment attachment, Parcel parcel, int flags) {
        // The returned start position must reach finishHeader unchanged, because finishHeader
        // fills in the record length that the reader later uses as its end bound.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, attachment.name);
        ParcelWriter.writeParcelable(parcel, 3, attachment.params, flags);
        ParcelWriter.writeString(parcel, 4, attachment.origin);
        ParcelWriter.writeLong(parcel, 5, attachment.timestamp);
        ParcelWriter.finishHeader(parcel, start);
    }

    /**
     * Writes a Metric that case 9 reads back. The nullable long and double get hand-written
     * headers, so when either is null its field is left out entirely and the reader keeps null.
     * Field 5, the float, is never written here, so a Metric sent through this method reads back
     * with a null float.
     */
    public static void writeMetric(Metric metric, Parcel parcel) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, metric.version);
        ParcelWriter.writeString(parcel, 2, metric.name);
        ParcelWriter.writeLong(parcel, 3, metric.timestamp);
        Long longValue = metric.longValue;
        if (longValue != null) {
            // field header: size 8 in the upper half, field id 4 in the lower half
            parcel.writeInt(524292);
            parcel.writeLong(longValue);
        }
        ParcelWriter.writeString(parcel, 6, metric.stringValue);
        ParcelWriter.writeString(parcel, 7, metric.origin);
        Double doubleValue = metric.doubleValue;
        if (doubleValue != null) {
            // field header: size 8 in the upper half, field id 8 in the lower half
            parcel.writeInt(524296);
            parcel.writeDouble(doubleValue);
        }
        ParcelWriter.finishHeader(parcel, start);
    }

    /**
     * Writes ClientSettings for case 0. Field id 9 is never written, and the reader skips id 9 if
     * it meets one. Ids and value types here must stay in step with that reader.
     */
    public static void writeClientSettings(ClientSettings settings, Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, settings.version);
        ParcelWriter.writeInt(parcel, 2, settings.serviceId);
        ParcelWriter.writeInt(parcel, 3, settings.clientVersion);
        ParcelWriter.writeString(parcel, 4, settings.packageName);
        ParcelWriter.writeBinder(parcel, 5, settings.accountBinder);
        ParcelWriter.writeTypedArray(parcel, 6, settings.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, settings.extras);
        ParcelWriter.writeParcelable(parcel, 8, settings.account, flags);
        ParcelWriter.writeTypedArray(parcel, 10, settings.features, flags);
        ParcelWriter.writeTypedArray(parcel, 11, settings.apiFeatures, flags);
        ParcelWriter.writeBoolean(parcel, 12, settings.telemetryRequested);
        ParcelWriter.writeInt(parcel, 13, settings.requestId);
        ParcelWriter.writeBoolean(parcel, 14, settings.internal);
        ParcelWriter.writeString(parcel, 15, settings.attributionTag);
        ParcelWriter.finishHeader(parcel, start);
    }

    /**
     * The public CREATOR of a Material class that is itself package-private (Month, TimeModel),
     * looked up by name because the class cannot be named here.
     */
    private static Parcelable.Creator<?> materialCreator(String className) {
        try {
            Field field = Class.forName(className).getField("CREATOR");
            field.setAccessible(true);
            return (Parcelable.Creator<?>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className, e);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // intValue is declared outside the switch and shared by cases 0, 4 and 14. Each of those
        // cases returns before another can run, so no value carries over from one branch to
        // another.
        int type = this.typeId;
        int intValue = 0;
        switch (type) {
            case 0: {
                // readHeader returns the absolute position where this record ends. The loop stops
                // there, so data after the record is never consumed.
                int end = ParcelReader.readHeader(parcel);
                // These defaults are what the object gets when the sender leaves a field out, as
                // an older or newer writer may do.
                Scope[] scopes = ClientSettings.defaultScopes;
                Bundle extras = new Bundle();
                VersionedFeature[] features = ClientSettings.defaultFeatures;
                // Until field 11 arrives, apiFeatures points to the same default array as
                // features.
                VersionedFeature[] apiFeatures = features;
                String packageName = null;
                IBinder accountBinder = null;
                Account account = null;
                String attributionTag = null;
                int serviceId = 0;
                int clientVersion = 0;
                int requestId = 0;
                boolean telemetryRequested = false;
                boolean internal = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of the header hold the field id, and the (char) cast
                    // extracts them. The high half holds the size and is handed on to the read
                    // helpers along with the header.
                    switch ((char) header) {
                        case 1:
                            intValue = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            serviceId = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            clientVersion = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            packageName = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            accountBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = ParcelReader.readBundle(parcel, header);
                            break;
                        case '\b':
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        // Field 9 has no reader and falls into the default branch. The default
                        // skips by the size in the header, so unknown or future ids never throw
                        // the stream off alignment.
                        case '\t':
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                        case '\n':
                            features = (VersionedFeature[]) ParcelReader.readTypedArray(parcel, header, VersionedFeature.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (VersionedFeature[]) ParcelReader.readTypedArray(parcel, header, VersionedFeature.CREATOR);
                            break;
                        case '\f':
                            telemetryRequested = ParcelReader.readBoolean(parcel, header);
                            break;
                        case '\r':
                            requestId = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            internal = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            attributionTag = ParcelReader.readString(parcel, header);
                            break;
                    }
                }
                // Checks that the loop finished exactly at end. A field whose declared size
                // overran the record is caught here instead of corrupting the next object.
                ParcelReader.ensureAtEnd(parcel, end);
                return new ClientSettings(intValue, serviceId, clientVersion, packageName, accountBinder, scopes, extras, account, features, apiFeatures, telemetryRequested, requestId, internal, attributionTag);
            }
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                String message = null;
                PendingIntent pendingIntent = null;
                int version = 0;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        message = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ErrorResult(version, code, pendingIntent, message);
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                int legacyVersion = 0;
                // A version of -1 is kept when the sender omits field 3; legacyVersion stays 0 in
                // that case.
                long version = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        legacyVersion = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        version = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new VersionedFeature(legacyVersion, version, name);
            }
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                IBinder binder = null;
                String name = null;
                boolean allowed = false;
                boolean required = false;
                boolean granted = false;
                boolean shown = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            name = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            allowed = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            required = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            binder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 5:
                            granted = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            shown = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConsentState(name, allowed, required, binder, granted, shown);
            }
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                int progress = 0;
                boolean done = false;
                String label = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        done = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        label = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        intValue = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        progress = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ProgressState(intValue, progress, label, done);
            }
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                int primaryFlag = 0;
                boolean secondaryFlag = false;
                String name = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        binder = ParcelReader.readBinder(parcel, header);
                    } else if (fieldId == 3) {
                        // The boolean is carried as 0 or 1 here and turned back into a boolean
                        // only when AuthSession is constructed.
                        primaryFlag = ParcelReader.readBoolean(parcel, header) ? 1 : 0;
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        secondaryFlag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AuthSession(name, binder, primaryFlag != 0, secondaryFlag);
            }
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                String id = null;
                String title = null;
                Metric metric = null;
                String label = null;
                Attachment attachment = null;
                Attachment secondAttachment = null;
                Attachment thirdAttachment = null;
                long created = 0;
                long secondTime = 0;
                long thirdTime = 0;
                boolean active = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids start at 2 because field 1 is never read for ScheduleSlot and goes to
                    // the default skip.
                    switch ((char) header) {
                        case 2:
                            id = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            title = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            metric = (Metric) ParcelReader.readParcelable(parcel, header, Metric.CREATOR);
                            break;
                        case 5:
                            created = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            active = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            label = ParcelReader.readString(parcel, header);
                            break;
                        case '\b':
                            attachment = (Attachment) ParcelReader.readParcelable(parcel, header, Attachment.CREATOR);
                            break;
                        case '\t':
                            secondTime = ParcelReader.readLong(parcel, header);
                            break;
                        case '\n':
                            secondAttachment = (Attachment) ParcelReader.readParcelable(parcel, header, Attachment.CREATOR);
                            break;
                        case 11:
                            thirdTime = ParcelReader.readLong(parcel, header);
                            break;
                        case '\f':
                            thirdAttachment = (Attachment) ParcelReader.readParcelable(parcel, header, Attachment.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ScheduleSlot(id, title, metric, created, active, label, attachment, secondTime, secondAttachment, thirdTime, thirdAttachment);
            }
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BundleHolder(bundle);
            }
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                BundleHolder bundleHolder = null;
                String origin = null;
                long timestamp = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        name = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        bundleHolder = (BundleHolder) ParcelReader.readParcelable(parcel, header, BundleHolder.CREATOR);
                    } else if (fieldId == 4) {
                        origin = ParcelReader.readString(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        timestamp = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Attachment(name, bundleHolder, origin, timestamp);
            }
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                String name = null;
                Long longValue = null;
                String stringValue = null;
                String origin = null;
                Double doubleValue = null;
                Float floatValue = null;
                long timestamp = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            name = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            timestamp = ParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            // A size of 0 means the writer sent an explicit null. Any other size
                            // must be exactly 8 bytes, otherwise checkSize rejects it before
                            // readLong runs. If field 4 is absent altogether, the value also stays
                            // null.
                            int longSize = ParcelReader.readSize(parcel, header);
                            if (longSize == 0) {
                                longValue = null;
                            } else {
                                ParcelReader.checkSize(parcel, longSize, 8);
                                longValue = Long.valueOf(parcel.readLong());
                            }
                            break;
                        case 5:
                            // Nullable float: size 0 gives null, and any other size must be
                            // exactly 4 bytes.
                            int floatSize = ParcelReader.readSize(parcel, header);
                            if (floatSize == 0) {
                                floatValue = null;
                            } else {
                                ParcelReader.checkSize(parcel, floatSize, 4);
                                floatValue = Float.valueOf(parcel.readFloat());
                            }
                            break;
                        case 6:
                            stringValue = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            origin = ParcelReader.readString(parcel, header);
                            break;
                        case '\b':
                            // Same nullable scheme as field 4, with an 8-byte double.
                            int doubleSize = ParcelReader.readSize(parcel, header);
                            if (doubleSize == 0) {
                                doubleValue = null;
                            } else {
                                ParcelReader.checkSize(parcel, doubleSize, 8);
                                doubleValue = Double.valueOf(parcel.readDouble());
                            }
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Metric(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                // When fields 25 and 26 are absent, prefix and suffix keep the same default string
                // object.
                String prefix = "";
                String suffix = prefix;
                String id = null;
                String name = null;
                String version = null;
                String installer = null;
                String source = null;
                String label = null;
                String note = null;
                String region = null;
                String channel = null;
                ArrayList<String> tags = null;
                Boolean consent = null;
                long firstTime = 0;
                long secondTime = 0;
                long startTime = 0;
                long endTime = 0;
                long duration = 0;
                int count = 0;
                // enabled and active default to true, not false, so a record missing fields 9 or
                // 16 reads as enabled and active.
                boolean enabled = true;
                boolean debug = false;
                boolean active = true;
                boolean visible = false;
                // limit defaults to Integer.MIN_VALUE widened to long, so "field 11 absent" can be
                // told apart from a real 0.
                long limit = -2147483648L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            id = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            name = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            version = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            installer = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            firstTime = ParcelReader.readLong(parcel, header);
                            break;
                        case 7:
                            secondTime = ParcelReader.readLong(parcel, header);
                            break;
                        case '\b':
                            source = ParcelReader.readString(parcel, header);
                            break;
                        case '\t':
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        case '\n':
                            debug = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            limit = ParcelReader.readLong(parcel, header);
                            break;
                        case '\f':
                            label = ParcelReader.readString(parcel, header);
                            break;
                        case '\r':
                            startTime = ParcelReader.readLong(parcel, header);
                            break;
                        case 14:
                            endTime = ParcelReader.readLong(parcel, header);
                            break;
                        case 15:
                            count = ParcelReader.readInt(parcel, header);
                            break;
                        case 16:
                            active = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            visible = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            note = ParcelReader.readString(parcel, header);
                            break;
                        case 21:
                            // Nullable Boolean stored as a 4-byte int: size 0 gives null, and
                            // otherwise any nonzero int reads as true.
                            int consentSize = ParcelReader.readSize(parcel, header);
                            if (consentSize == 0) {
                                consent = null;
                            } else {
                                ParcelReader.checkSize(parcel, consentSize, 4);
                                consent = Boolean.valueOf(parcel.readInt() != 0);
                            }
                            break;
                        case 22:
                            duration = ParcelReader.readLong(parcel, header);
                            break;
                        case 23:
                            int listSize = ParcelReader.readSize(parcel, header);
                            // The position is saved before the list is read so the cursor can be
                            // moved to exactly listSize bytes past it. That keeps alignment with
                            // the next header even if createStringArrayList reads fewer bytes than
                            // the field declared.
                            int dataPosition = parcel.dataPosition();
                            if (listSize == 0) {
                                tags = null;
                                break;
                            } else {
                                tags = parcel.createStringArrayList();
                                parcel.setDataPosition(dataPosition + listSize);
                                break;
                            }
                        case 24:
                            region = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            prefix = ParcelReader.readString(parcel, header);
                            break;
                        case 26:
                            suffix = ParcelReader.readString(parcel, header);
                            break;
                        case 27:
                            channel = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Profile(id, name, version, installer, firstTime, secondTime, source, enabled, debug, limit, label, startTime, endTime, count, active, visible, note, consent, duration, tags, region, prefix, suffix, channel);
            }
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                int code = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntentResult(version, code, intent);
            }
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                ArrayList<String> values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Same sized-list handling as Profile field 23: size 0 gives null, and
                        // otherwise the cursor is reset to the field's declared end after reading.
                        int listSize = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (listSize == 0) {
                            values = null;
                        } else {
                            ArrayList<String> created = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition + listSize);
                            values = created;
                        }
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        name = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ListResult(name, values);
            }
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                ResponseData response = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        response = (ResponseData) ParcelReader.readParcelable(parcel, header, ResponseData.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ResultWrapper(version, response);
            }
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                ResolutionData resolution = null;
                ErrorResult errorResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        errorResult = (ErrorResult) ParcelReader.readParcelable(parcel, header, ErrorResult.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        resolution = (ResolutionData) ParcelReader.readParcelable(parcel, header, ResolutionData.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CompositeResult(intValue, errorResult, resolution);
            }
            // ParcelState reads its own layout from the parcel; no tagged header is read here.
            case 15:
                return new ParcelState(parcel);
            case 16: {
                // These are plain sequential reads with no field headers, so the order must match
                // the writer exactly: start, end, openAt, then the validator. Month and the
                // constructor are not public in Material; the library's own CREATOR does these
                // same four reads in this order.
                return com.google.android.material.datepicker.CalendarConstraints.CREATOR.createFromParcel(parcel);
            }
            case 17:
                return com.google.android.material.datepicker.DateValidatorPointForward.from(parcel.readLong());
            case 18:
                // Month is package-private in Material; its public CREATOR reads year, then month,
                // and calls Month.create with them.
                return materialCreator("com.google.android.material.datepicker.Month").createFromParcel(parcel);
            case 19:
                return new ParcelItem(parcel);
            case 20:
                return materialCreator("com.google.android.material.timepicker.TimeModel").createFromParcel(parcel);
            case 21: {
                // The PendingIntent is read first, then an int where any nonzero value means true.
                // The writer must use the same order.
                PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(ReviewInfo.class.getClassLoader());
                boolean launched = parcel.readInt() != 0;
                return new ReviewRequest(pendingIntent, launched);
            }
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                String url = null;
                String title = null;
                Bundle extras = null;
                Uri uri = null;
                long timestamp = 0;
                int linkType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            url = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            title = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            linkType = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            timestamp = ParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            extras = ParcelReader.readBundle(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LinkData(url, title, linkType, timestamp, extras, uri);
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                Uri sourceUri = null;
                Uri targetUri = null;
                ArrayList tags = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        sourceUri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    } else if (fieldId == 2) {
                        targetUri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // tags stays null when field 3 is absent. An empty list arrives only if
                        // the sender wrote one.
                        tags = ParcelReader.readTypedList(parcel, header, TagData.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ShareData(sourceUri, targetUri, tags);
            }
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        tag = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TagData(tag);
            }
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                Bundle extras = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        extras = ParcelReader.readBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ExtrasHolder(extras);
            }
            case 26:
                // checkParameter runs before reading, so a null parcel fails with the parameter
                // name "parcel". valueOf throws if the string is not a constant of DisplayMode,
                // and that includes a null string.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return DisplayMode.valueOf(parcel.readString());
            case 27: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Every value is read positionally in argument order. The ConfigLevel string is
                // present only when the int before it is nonzero, and otherwise it is null without
                // any read. ConfigKind has no such flag and must always be present.
                DialogConfig dialogConfig = new DialogConfig(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? ConfigLevel.valueOf(parcel.readString()) : null, parcel.readInt(), parcel.readInt() != 0, ConfigKind.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt() != 0, parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt() != 0);
                return dialogConfig;
            }
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return Velmemex.valueOf(parcel.readString());
            default: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read order must match the writer field by field. Each nullable Boolean,
                // Integer or CyclePhase is preceded by a presence int: 0 means null, and the value
                // follows only when that int is nonzero. A nullable Boolean therefore takes two
                // ints when present and one when absent. The LocalDate is read via Java
                // serialization.
                PelriVo pelriVo = new PelriVo(parcel.readLong(), parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readInt() == 0 ? null : CyclePhase.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (LocalDate) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null);
                return pelriVo;
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.typeId) {
            case 0:
                return new ClientSettings[size];
            case 1:
                return new ErrorResult[size];
            case 2:
                return new VersionedFeature[size];
            case 3:
                return new ConsentState[size];
            case 4:
                return new ProgressState[size];
            case 5:
                return new AuthSession[size];
            case 6:
                return new ScheduleSlot[size];
            case 7:
                return new BundleHolder[size];
            case 8:
                return new Attachment[size];
            case 9:
                return new Metric[size];
            case 10:
                return new Profile[size];
            case 11:
                return new IntentResult[size];
            case 12:
                return new ListResult[size];
            case 13:
                return new ResultWrapper[size];
            case 14:
                return new CompositeResult[size];
            case 15:
                return new ParcelState[size];
            case 16:
                return new com.google.android.material.datepicker.CalendarConstraints[size];
            case 17:
                return new com.google.android.material.datepicker.DateValidatorPointForward[size];
            case 18:
                return materialCreator("com.google.android.material.datepicker.Month").newArray(size);
            case 19:
                return new ParcelItem[size];
            case 20:
                return materialCreator("com.google.android.material.timepicker.TimeModel").newArray(size);
            case 21:
                return new ReviewRequest[size];
            case 22:
                return new LinkData[size];
            case 23:
                return new ShareData[size];
            case 24:
                return new TagData[size];
            case 25:
                return new ExtrasHolder[size];
            case 26:
                return new DisplayMode[size];
            case 27:
                return new DialogConfig[size];
            case 28:
                return new Velmemex[size];
            default:
                return new PelriVo[size];
        }
    }
}
