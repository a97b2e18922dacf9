/*
 * Rebuilds objects from an Android Parcel for one parcelable type, picked by the int passed to the
 * constructor and held for the creator's lifetime. createFromParcel switches on that type. Some
 * cases hand the whole Parcel to the target class's constructor, case 1 reads values in a fixed
 * order, and case 20 reads a single binder. The rest walk a header-framed list of tagged fields
 * through ParcelReader, collecting each value into a local before calling the target constructor
 * once. newArray uses the same type values to allocate a typed array, so the two switches must
 * stay in step, and any type outside 0 through 28 gives ParcelableAlignment in both.
 */
package auth.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import reader.ParcelReader;

import app.dialog2.ParcelableFlags;
import app.dialog2.ParcelableFilter;
import app.dialog2.ParcelableCounter;
import app.dialog2.ParcelableRecord;
import app.dialog2.ParcelableSession;
import app.dialog2.ParcelableRequest;
import app.dialog2.ParcelableResponse;
import app.dialog2.ParcelableEvent;
import app.dialog2.ParcelableToken;
import app.dialog2.ParcelableMessage;

import app.parcel.ParcelableAlignment;
import app.parcel.ParcelableRecoveryState;
import app.parcel.ParcelableRange;
import app.parcel.ParcelableFilterState;
import app.parcel.ParcelableGroup;
import app.parcel.StatusInfo;
import app.parcel.ExtraInfo;

import executor.ParcelableIntentHolder;
import executor.ParcelableBinderHolder;

import options.ParcelableOptionsBundle;

import status.ErrorResult;
import status.VersionedFeature;

/**
 * Implements the raw Parcelable.Creator interface, so both methods return Object and callers cast
 * the result to the class that matches the type this creator was built with.
 */
public final class TypedParcelCreator implements Parcelable.Creator {

    /** Selects which parcelable type this creator builds. */
    public final int type;

    /**
     * No range check is made here, so an unexpected value is not rejected but falls to the default
     * branch in both methods.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads from the Parcel's current position onward, so the caller must place it at the start of
     * this object's data; on return the position sits past what this object consumed.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        // Declared outside the switch, but only case 14 fills it, from field 1; every other case
        // leaves it unused.
        int readFlags = 0;
        switch (this.type) {
            // Cases 0 and 2 through 13 pass the Parcel straight to the target constructor, which
            // does its own reading; how far the position advances is decided there.
            case 0:
                return new SourceParcelable(source);
            case 1:
                // Reads positionally with no header or field ids: three ints, then four strings,
                // in exactly the order they were written, so reordering these reads would misalign
                // every later one. The last three constructor arguments are always null, null and
                // false rather than values from the Parcel.
                return new ParcelableIdentity(source.readInt(), source.readInt(), source.readInt(), source.readString(), source.readString(), source.readString(), source.readString(), null, null, false);
            case 2:
                return new ParcelableConfig(source);
            case 3:
                return new ParcelableCredentials(source);
            case 4:
                return new ParcelableFilter(source);
            case 5:
                return new ParcelableCounter(source);
            case 6:
                return new ParcelableRecord(source);
            case 7:
                return new ParcelableSession(source);
            case 8:
                return new ParcelableRequest(source);
            case 9:
                return new ParcelableResponse(source);
            case 10:
                return new ParcelableEvent(source);
            case 11:
                return new ParcelableToken(source);
            case 12:
                return new ParcelableMessage(source);
            case 13:
                return new ParcelableFlags(source);
            case 14:
                // The framed layout used from here on: the value readHeader returns is the end
                // position of this object's data, and the loop reads one int header per field
                // until the position reaches it.
                int extensionEnd = ParcelReader.readHeader(source);
                int extensionKind = 0;
                Bundle bundle = null;
                // The loop condition depends on the position, so each branch must advance it past
                // its field; a branch that left it in place would read the same header forever.
                while (source.dataPosition() < extensionEnd) {
                    int extensionHeader = source.readInt();
                    // Casting the header to char keeps its low 16 bits as the field id, while each
                    // ParcelReader call gets the full header, upper bits included, to read that
                    // field. For example, a header whose low 16 bits equal 3 counts as field 3
                    // whatever its upper bits hold.
                    char extensionFieldId = (char) extensionHeader;
                    if (extensionFieldId != 1) {
                        if (extensionFieldId != 2) {
                            if (extensionFieldId != 3) {
                                // Unknown field ids are passed over instead of read, so data
                                // carrying extra fields still parses, and known fields that never
                                // appear keep their initial values, here 0, 0 and null.
                                ParcelReader.skipField(source, extensionHeader);
                            } else {
                                bundle = ParcelReader.readBundle(source, extensionHeader);
                            }
                        } else {
                            extensionKind = ParcelReader.readInt(source, extensionHeader);
                        }
                    } else {
                        // If an id repeats, each later occurrence overwrites the earlier value, so
                        // the last one wins; the same holds in every field loop of this method.
                        readFlags = ParcelReader.readInt(source, extensionHeader);
                    }
                }
                // Runs once the loop has reached the end position and receives the same end value
                // that readHeader returned.
                ParcelReader.checkEnd(source, extensionEnd);
                // Field 1 becomes the first argument, field 2 the second and field 3 the bundle,
                // whatever order they arrived in.
                return new ParcelableOptionsBundle(readFlags, extensionKind, bundle);
            case 15:
                int configEnd = ParcelReader.readHeader(source);
                GoogleSignInOptions googleSignInOptions = null;
                String configName = null;
                while (source.dataPosition() < configEnd) {
                    int configHeader = source.readInt();
                    char configFieldId = (char) configHeader;
                    // Only ids 2 and 5 are read in this frame; every other id, 1, 3 and 4
                    // included, goes to skipField.
                    if (configFieldId != 2) {
                        if (configFieldId != 5) {
                            ParcelReader.skipField(source, configHeader);
                        } else {
                            // Field 5 is a nested GoogleSignInOptions decoded with that class's
                            // CREATOR; it stays null when absent.
                            googleSignInOptions = (GoogleSignInOptions) ParcelReader.readParcelable(source, configHeader, GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        configName = ParcelReader.readString(source, configHeader);
                    }
                }
                ParcelReader.checkEnd(source, configEnd);
                // The string from field 2 comes first and the options from field 5 second.
                return new SignInConfiguration(configName, googleSignInOptions);
            case 16:
                int accountEnd = ParcelReader.readHeader(source);
                String accountField2 = null;
                Uri accountUri = null;
                String accountField3 = null;
                String accountField4 = null;
                String accountField5 = null;
                ArrayList accountScopes = null;
                String accountField7 = null;
                String accountField9 = null;
                String accountField11 = null;
                String accountField12 = null;
                int accountField1 = 0;
                long accountField8 = 0;
                // Twelve known ids map to one local each. Field 1 defaults to 0, field 8 to 0L,
                // and every other local to null when absent.
                while (source.dataPosition() < accountEnd) {
                    int accountHeader = source.readInt();
                    // Switch on the char id; ids with no case go to default and are skipped.
                    switch ((char) accountHeader) {
                        case 1:
                            accountField1 = ParcelReader.readInt(source, accountHeader);
                            break;
                        case 2:
                            accountField2 = ParcelReader.readString(source, accountHeader);
                            break;
                        case 3:
                            accountField3 = ParcelReader.readString(source, accountHeader);
                            break;
                        case 4:
                            accountField4 = ParcelReader.readString(source, accountHeader);
                            break;
                        case 5:
                            accountField5 = ParcelReader.readString(source, accountHeader);
                            break;
                        case 6:
                            // Field 6 is the only nested object in this layout, a Uri decoded with
                            // Uri.CREATOR.
                            accountUri = (Uri) ParcelReader.readParcelable(source, accountHeader, Uri.CREATOR);
                            break;
                        case 7:
                            accountField7 = ParcelReader.readString(source, accountHeader);
                            break;
                        case 8:
                            accountField8 = ParcelReader.readLong(source, accountHeader);
                            break;
                        case 9:
                            accountField9 = ParcelReader.readString(source, accountHeader);
                            break;
                        case 10:
                            // Field 10 yields a list of Scope objects; when the field is absent it
                            // stays null, not an empty list.
                            accountScopes = ParcelReader.readTypedList(source, accountHeader, Scope.CREATOR);
                            break;
                        case 11:
                            accountField11 = ParcelReader.readString(source, accountHeader);
                            break;
                        case 12:
                            accountField12 = ParcelReader.readString(source, accountHeader);
                            break;
                        default:
                            ParcelReader.skipField(source, accountHeader);
                            break;
                    }
                }
                ParcelReader.checkEnd(source, accountEnd);
                // Arguments follow field ids 1 through 12 in order, with the Uri from field 6 in
                // sixth place and the scope list in tenth.
                return new GoogleSignInAccount(accountField1, accountField2, accountField3, accountField4, accountField5, accountUri, accountField7, accountField8, accountField9, accountScopes, accountField11, accountField12);
            case 17:
                // Ten known ids. Field 1 is an int defaulting to 0, fields 4 to 6 are booleans
                // defaulting to false, and the rest default to null.
                int optionsEnd = ParcelReader.readHeader(source);
                ArrayList optionsScopes = null;
                Account optionsAccount = null;
                ArrayList optionsBundles = null;
                String optionsField7 = null;
                String optionsField8 = null;
                String optionsField10 = null;
                boolean optionsField4 = false;
                boolean optionsField5 = false;
                boolean optionsField6 = false;
                int optionsField1 = 0;
                while (source.dataPosition() < optionsEnd) {
                    int optionsHeader = source.readInt();
                    switch ((char) optionsHeader) {
                        case 1:
                            optionsField1 = ParcelReader.readInt(source, optionsHeader);
                            break;
                        case 2:
                            optionsScopes = ParcelReader.readTypedList(source, optionsHeader, Scope.CREATOR);
                            break;
                        case 3:
                            optionsAccount = (Account) ParcelReader.readParcelable(source, optionsHeader, Account.CREATOR);
                            break;
                        case 4:
                            optionsField4 = ParcelReader.readBoolean(source, optionsHeader);
                            break;
                        case 5:
                            optionsField5 = ParcelReader.readBoolean(source, optionsHeader);
                            break;
                        case 6:
                            optionsField6 = ParcelReader.readBoolean(source, optionsHeader);
                            break;
                        case 7:
                            optionsField7 = ParcelReader.readString(source, optionsHeader);
                            break;
                        case 8:
                            optionsField8 = ParcelReader.readString(source, optionsHeader);
                            break;
                        case 9:
                            // Field 9 is a list of ParcelableOptionsBundle objects, each decoded
                            // by that class's CREATOR.
                            optionsBundles = ParcelReader.readTypedList(source, optionsHeader, ParcelableOptionsBundle.CREATOR);
                            break;
                        case 10:
                            optionsField10 = ParcelReader.readString(source, optionsHeader);
                            break;
                        default:
                            ParcelReader.skipField(source, optionsHeader);
                            break;
                    }
                }
                ParcelReader.checkEnd(source, optionsEnd);
                // Arguments follow field ids 1 through 10, except that the field 9 list passes
                // through GoogleSignInOptions.j before it reaches the ninth position.
                return new GoogleSignInOptions(optionsField1, optionsScopes, optionsAccount, optionsField4, optionsField5, optionsField6, optionsField7, optionsField8, GoogleSignInOptions.j(optionsBundles), optionsField10);
            case 18:
                // Three known ids: 4 and 8 are strings, and 7 is a nested GoogleSignInAccount.
                int signInEnd = ParcelReader.readHeader(source);
                GoogleSignInAccount googleSignInAccount = null;
                // Both strings start as the same empty string rather than null, so a missing field
                // 4 or 8 yields an empty value, while a missing field 7 still leaves the account
                // null.
                String signInField4 = "";
                String signInField8 = signInField4;
                while (source.dataPosition() < signInEnd) {
                    int signInHeader = source.readInt();
                    char signInFieldId = (char) signInHeader;
                    if (signInFieldId != 4) {
                        if (signInFieldId != 7) {
                            // '\b' is the char with code 8, so this branch handles field id 8.
                            if (signInFieldId != '\b') {
                                ParcelReader.skipField(source, signInHeader);
                            } else {
                                signInField8 = ParcelReader.readString(source, signInHeader);
                            }
                        } else {
                            googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(source, signInHeader, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        signInField4 = ParcelReader.readString(source, signInHeader);
                    }
                }
                ParcelReader.checkEnd(source, signInEnd);
                // Field 4 comes first, the nested account from field 7 second and field 8 last.
                return new SignInAccount(signInField4, googleSignInAccount, signInField8);
            case 19:
                // The frame has a single known field, id 1, holding an Intent; without it the
                // holder is built with null.
                int intentEnd = ParcelReader.readHeader(source);
                Intent intent = null;
                while (source.dataPosition() < intentEnd) {
                    int intentHeader = source.readInt();
                    if (((char) intentHeader) != 1) {
                        ParcelReader.skipField(source, intentHeader);
                    } else {
                        intent = (Intent) ParcelReader.readParcelable(source, intentHeader, Intent.CREATOR);
                    }
                }
                ParcelReader.checkEnd(source, intentEnd);
                return new ParcelableIntentHolder(intent);
            case 20:
                // No header or frame here: one strong binder is read straight from the current
                // position and wrapped.
                return new ParcelableBinderHolder(source.readStrongBinder());
            case 21:
                // Field 1 is an int and field 2 a string; when absent they reach the Scope
                // constructor as 0 and null.
                int scopeEnd = ParcelReader.readHeader(source);
                String scopeField2 = null;
                int scopeField1 = 0;
                while (source.dataPosition() < scopeEnd) {
                    int scopeHeader = source.readInt();
                    char scopeFieldId = (char) scopeHeader;
                    if (scopeFieldId != 1) {
                        if (scopeFieldId != 2) {
                            ParcelReader.skipField(source, scopeHeader);
                        } else {
                            scopeField2 = ParcelReader.readString(source, scopeHeader);
                        }
                    } else {
                        scopeField1 = ParcelReader.readInt(source, scopeHeader);
                    }
                }
                ParcelReader.checkEnd(source, scopeEnd);
                return new Scope(scopeField1, scopeField2);
            case 22:
                // Status reads five known ids, 1 to 4 plus 1000, and the int from id 1000 is
                // passed as the first constructor argument, ahead of the int from id 1.
                int statusEnd = ParcelReader.readHeader(source);
                int statusField1000 = 0;
                int statusField1 = 0;
                String statusField2 = null;
                PendingIntent pendingIntent = null;
                ErrorResult errorResult = null;
                while (source.dataPosition() < statusEnd) {
                    int statusHeader = source.readInt();
                    char statusFieldId = (char) statusHeader;
                    if (statusFieldId != 1) {
                        if (statusFieldId != 2) {
                            if (statusFieldId != 3) {
                                if (statusFieldId != 4) {
                                    // 1000 fits in 16 bits, so it compares as an ordinary field id
                                    // after the char cast.
                                    if (statusFieldId != 1000) {
                                        ParcelReader.skipField(source, statusHeader);
                                    } else {
                                        statusField1000 = ParcelReader.readInt(source, statusHeader);
                                    }
                                } else {
                                    errorResult = (ErrorResult) ParcelReader.readParcelable(source, statusHeader, ErrorResult.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) ParcelReader.readParcelable(source, statusHeader, PendingIntent.CREATOR);
                            }
                        } else {
                            statusField2 = ParcelReader.readString(source, statusHeader);
                        }
                    } else {
                        statusField1 = ParcelReader.readInt(source, statusHeader);
                    }
                }
                ParcelReader.checkEnd(source, statusEnd);
                return new Status(statusField1000, statusField1, statusField2, pendingIntent, errorResult);
            case 23:
                // Field 1 is an int and field 2 a list of ParcelableRange, the class case 24
                // builds.
                int groupEnd = ParcelReader.readHeader(source);
                ArrayList groupRanges = null;
                int groupField1 = 0;
                while (source.dataPosition() < groupEnd) {
                    int groupHeader = source.readInt();
                    char groupFieldId = (char) groupHeader;
                    if (groupFieldId != 1) {
                        if (groupFieldId != 2) {
                            ParcelReader.skipField(source, groupHeader);
                        } else {
                            groupRanges = ParcelReader.readTypedList(source, groupHeader, ParcelableRange.CREATOR);
                        }
                    } else {
                        groupField1 = ParcelReader.readInt(source, groupHeader);
                    }
                }
                ParcelReader.checkEnd(source, groupEnd);
                return new ParcelableGroup(groupField1, groupRanges);
            case 24:
                int rangeEnd = ParcelReader.readHeader(source);
                long rangeField4 = 0;
                long rangeField5 = 0;
                String rangeField6 = null;
                String rangeField7 = null;
                // Field 9 alone starts at -1, so an absent field 9 reaches the constructor as -1,
                // while every other number here defaults to 0 and the strings to null.
                int rangeField9 = -1;
                int rangeField8 = 0;
                int rangeField1 = 0;
                int rangeField2 = 0;
                int rangeField3 = 0;
                // Nine known ids each fill one local: 1 to 3, 8 and 9 are ints, 4 and 5 longs, and
                // 6 and 7 strings.
                while (source.dataPosition() < rangeEnd) {
                    int rangeHeader = source.readInt();
                    char rangeFieldId = (char) rangeHeader;
                    if (rangeFieldId != 1) {
                        if (rangeFieldId != 2) {
                            if (rangeFieldId != 3) {
                                if (rangeFieldId != 4) {
                                    if (rangeFieldId != 5) {
                                        if (rangeFieldId != 6) {
                                            if (rangeFieldId != 7) {
                                                if (rangeFieldId != 8) {
                                                    if (rangeFieldId != 9) {
                                                        ParcelReader.skipField(source, rangeHeader);
                                                    } else {
                                                        rangeField9 = ParcelReader.readInt(source, rangeHeader);
                                                    }
                                                } else {
                                                    rangeField8 = ParcelReader.readInt(source, rangeHeader);
                                                }
                                            } else {
                                                rangeField7 = ParcelReader.readString(source, rangeHeader);
                                            }
                                        } else {
                                            rangeField6 = ParcelReader.readString(source, rangeHeader);
                                        }
                                    } else {
                                        rangeField5 = ParcelReader.readLong(source, rangeHeader);
                                    }
                                } else {
                                    rangeField4 = ParcelReader.readLong(source, rangeHeader);
                                }
                            } else {
                                rangeField3 = ParcelReader.readInt(source, rangeHeader);
                            }
                        } else {
                            rangeField2 = ParcelReader.readInt(source, rangeHeader);
                        }
                    } else {
                        rangeField1 = ParcelReader.readInt(source, rangeHeader);
                    }
                }
                ParcelReader.checkEnd(source, rangeEnd);
                // Arguments follow ids 1 through 9 in order.
                return new ParcelableRange(rangeField1, rangeField2, rangeField3, rangeField4, rangeField5, rangeField6, rangeField7, rangeField8, rangeField9);
            case 25:
                // Fields 1 and 3 are ints, field 2 an Account and field 4 a nested
                // GoogleSignInAccount; the constructor takes them in id order.
                int infoEnd = ParcelReader.readHeader(source);
                GoogleSignInAccount infoSignInAccount = null;
                Account infoAccount = null;
                int infoField1 = 0;
                int infoField3 = 0;
                while (source.dataPosition() < infoEnd) {
                    int infoHeader = source.readInt();
                    char infoFieldId = (char) infoHeader;
                    if (infoFieldId != 1) {
                        if (infoFieldId != 2) {
                            if (infoFieldId != 3) {
                                if (infoFieldId != 4) {
                                    ParcelReader.skipField(source, infoHeader);
                                } else {
                                    infoSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(source, infoHeader, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                infoField3 = ParcelReader.readInt(source, infoHeader);
                            }
                        } else {
                            infoAccount = (Account) ParcelReader.readParcelable(source, infoHeader, Account.CREATOR);
                        }
                    } else {
                        infoField1 = ParcelReader.readInt(source, infoHeader);
                    }
                }
                ParcelReader.checkEnd(source, infoEnd);
                return new StatusInfo(infoField1, infoAccount, infoField3, infoSignInAccount);
            case 26:
                // Five known ids: 1 is an int, 2 a binder, 3 an ErrorResult, and 4 and 5 booleans.
                // The constructor takes them in id order.
                int extraEnd = ParcelReader.readHeader(source);
                int extraField1 = 0;
                boolean extraField4 = false;
                boolean extraField5 = false;
                IBinder extraBinder = null;
                ErrorResult extraResult = null;
                while (source.dataPosition() < extraEnd) {
                    int extraHeader = source.readInt();
                    char extraFieldId = (char) extraHeader;
                    if (extraFieldId != 1) {
                        if (extraFieldId != 2) {
                            if (extraFieldId != 3) {
                                if (extraFieldId != 4) {
                                    if (extraFieldId != 5) {
                                        ParcelReader.skipField(source, extraHeader);
                                    } else {
                                        extraField5 = ParcelReader.readBoolean(source, extraHeader);
                                    }
                                } else {
                                    extraField4 = ParcelReader.readBoolean(source, extraHeader);
                                }
                            } else {
                                extraResult = (ErrorResult) ParcelReader.readParcelable(source, extraHeader, ErrorResult.CREATOR);
                            }
                        } else {
                            // Read through ParcelReader with the field header rather than with the
                            // bare readStrongBinder of case 20, since here the binder sits inside
                            // a tagged field.
                            extraBinder = ParcelReader.readBinder(source, extraHeader);
                        }
                    } else {
                        extraField1 = ParcelReader.readInt(source, extraHeader);
                    }
                }
                ParcelReader.checkEnd(source, extraEnd);
                return new ExtraInfo(extraField1, extraBinder, extraResult, extraField4, extraField5);
            case 27:
                // Fields 1, 4 and 5 are ints and fields 2 and 3 booleans; the locals are declared
                // out of order, but the constructor receives them in id order 1 to 5.
                int filterEnd = ParcelReader.readHeader(source);
                int filterField1 = 0;
                int filterField5 = 0;
                boolean filterField3 = false;
                int filterField4 = 0;
                boolean filterField2 = false;
                while (source.dataPosition() < filterEnd) {
                    int filterHeader = source.readInt();
                    char filterFieldId = (char) filterHeader;
                    if (filterFieldId != 1) {
                        if (filterFieldId != 2) {
                            if (filterFieldId != 3) {
                                if (filterFieldId != 4) {
                                    if (filterFieldId != 5) {
                                        ParcelReader.skipField(source, filterHeader);
                                    } else {
                                        filterField5 = ParcelReader.readInt(source, filterHeader);
                                    }
                                } else {
                                    filterField4 = ParcelReader.readInt(source, filterHeader);
                                }
                            } else {
                                filterField3 = ParcelReader.readBoolean(source, filterHeader);
                            }
                        } else {
                            filterField2 = ParcelReader.readBoolean(source, filterHeader);
                        }
                    } else {
                        filterField1 = ParcelReader.readInt(source, filterHeader);
                    }
                }
                ParcelReader.checkEnd(source, filterEnd);
                return new ParcelableFilterState(filterField1, filterField2, filterField3, filterField4, filterField5);
            case 28:
                // Field 1 is a Bundle, 2 an array of VersionedFeature, 3 an int, and 4 a nested
                // ParcelableAlignment, the class the default branch builds.
                int recoveryEnd = ParcelReader.readHeader(source);
                ParcelableAlignment parcelableAlignment = null;
                Bundle recoveryBundle = null;
                int recoveryField3 = 0;
                VersionedFeature[] features = null;
                while (source.dataPosition() < recoveryEnd) {
                    int recoveryHeader = source.readInt();
                    char recoveryFieldId = (char) recoveryHeader;
                    if (recoveryFieldId != 1) {
                        if (recoveryFieldId != 2) {
                            if (recoveryFieldId != 3) {
                                if (recoveryFieldId != 4) {
                                    ParcelReader.skipField(source, recoveryHeader);
                                } else {
                                    parcelableAlignment = (ParcelableAlignment) ParcelReader.readParcelable(source, recoveryHeader, ParcelableAlignment.CREATOR);
                                }
                            } else {
                                recoveryField3 = ParcelReader.readInt(source, recoveryHeader);
                            }
                        } else {
                            // The result of readTypedArray is cast to VersionedFeature[]; it stays
                            // null when field 2 is absent.
                            features = (VersionedFeature[]) ParcelReader.readTypedArray(source, recoveryHeader, VersionedFeature.CREATOR);
                        }
                    } else {
                        recoveryBundle = ParcelReader.readBundle(source, recoveryHeader);
                    }
                }
                ParcelReader.checkEnd(source, recoveryEnd);
                // Constructor order is bundle, features, int, alignment, which is ids 1, 2, 3, 4.
                return new ParcelableRecoveryState(recoveryBundle, features, recoveryField3, parcelableAlignment);
            // Reached by any type other than 0 to 28; builds a ParcelableAlignment from six known
            // fields.
            default:
                int alignmentEnd = ParcelReader.readHeader(source);
                int alignmentField5 = 0;
                ParcelableFilterState parcelableFilterState = null;
                boolean alignmentField2 = false;
                boolean alignmentField3 = false;
                int[] alignmentField6 = null;
                int[] alignmentField4 = null;
                while (source.dataPosition() < alignmentEnd) {
                    int alignmentHeader = source.readInt();
                    switch ((char) alignmentHeader) {
                        case 1:
                            // Field 1 nests a ParcelableFilterState, the class case 27 builds.
                            parcelableFilterState = (ParcelableFilterState) ParcelReader.readParcelable(source, alignmentHeader, ParcelableFilterState.CREATOR);
                            break;
                        case 2:
                            alignmentField2 = ParcelReader.readBoolean(source, alignmentHeader);
                            break;
                        case 3:
                            alignmentField3 = ParcelReader.readBoolean(source, alignmentHeader);
                            break;
                        case 4:
                            // The int arrays in fields 4 and 6 are read by hand. readFieldSize
                            // gives the field's size, and the start position is saved so the
                            // reader can jump to the end of that field afterwards.
                            int field4Size = ParcelReader.readFieldSize(source, alignmentHeader);
                            int field4Start = source.dataPosition();
                            // A zero size yields null without reading anything, so a zero-size
                            // field never becomes an empty array.
                            if (field4Size == 0) {
                                alignmentField4 = null;
                                break;
                            } else {
                                alignmentField4 = source.createIntArray();
                                // Moves to start plus size whatever createIntArray consumed,
                                // keeping the next header read aligned. For example, a size of 12
                                // from start position 40 leaves the position at 52, which covers
                                // one length int followed by two ints.
                                source.setDataPosition(field4Start + field4Size);
                                break;
                            }
                        case 5:
                            alignmentField5 = ParcelReader.readInt(source, alignmentHeader);
                            break;
                        case 6:
                            // Same pattern as field 4: save the start, return null on zero size,
                            // otherwise read the array and jump to start plus size.
                            int field6Size = ParcelReader.readFieldSize(source, alignmentHeader);
                            int field6Start = source.dataPosition();
                            if (field6Size == 0) {
                                alignmentField6 = null;
                                break;
                            } else {
                                alignmentField6 = source.createIntArray();
                                source.setDataPosition(field6Start + field6Size);
                                break;
                            }
                        default:
                            ParcelReader.skipField(source, alignmentHeader);
                            break;
                    }
                }
                ParcelReader.checkEnd(source, alignmentEnd);
                // The arrays from fields 4 and 6 go to the fourth and sixth positions, and either
                // may be null.
                return new ParcelableAlignment(parcelableFilterState, alignmentField2, alignmentField3, alignmentField4, alignmentField5, alignmentField6);
        }
    }

    /**
     * Allocates an array of the class that createFromParcel builds for the same type, with every
     * slot null. size must not be negative, since Java array creation throws
     * NegativeArraySizeException for a negative length.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new SourceParcelable[size];
            case 1:
                return new ParcelableIdentity[size];
            case 2:
                return new ParcelableConfig[size];
            case 3:
                return new ParcelableCredentials[size];
            case 4:
                return new ParcelableFilter[size];
            case 5:
                return new ParcelableCounter[size];
            case 6:
                return new ParcelableRecord[size];
            case 7:
                return new ParcelableSession[size];
            case 8:
                return new ParcelableRequest[size];
            case 9:
                return new ParcelableResponse[size];
            case 10:
                return new ParcelableEvent[size];
            case 11:
                return new ParcelableToken[size];
            case 12:
                return new ParcelableMessage[size];
            case 13:
                return new ParcelableFlags[size];
            case 14:
                return new ParcelableOptionsBundle[size];
            case 15:
                return new SignInConfiguration[size];
            case 16:
                return new GoogleSignInAccount[size];
            case 17:
                return new GoogleSignInOptions[size];
            case 18:
                return new SignInAccount[size];
            case 19:
                return new ParcelableIntentHolder[size];
            case 20:
                return new ParcelableBinderHolder[size];
            case 21:
                return new Scope[size];
            case 22:
                return new Status[size];
            case 23:
                return new ParcelableGroup[size];
            case 24:
                return new ParcelableRange[size];
            case 25:
                return new StatusInfo[size];
            case 26:
                return new ExtraInfo[size];
            case 27:
                return new ParcelableFilterState[size];
            case 28:
                return new ParcelableRecoveryState[size];
            // Matches the default branch of createFromParcel, so any type outside 0 to 28 gives a
            // ParcelableAlignment array.
            default:
                return new ParcelableAlignment[size];
        }
    }
}
