package premium;

import android.bluetooth.BluetoothAdapter;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import app.bottomsheet.DatePickerActions;
import app.bottomsheet.SpinnerConfig;
import app.bottomsheet.TwoSpinnersActions;
import app.onboarding.OnboardingStep;

import com.talsano.surveys.entities.survey.questions.cta.ButtonCloseCtaSettings;
import com.talsano.surveys.entities.survey.questions.cta.ButtonLinkCtaSettings;
import com.talsano.surveys.entities.survey.questions.cta.ButtonNextCtaSettings;
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormField;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;

import qd.a_2;

/**
 * One creator serves many Parcelable types, and kind selects the type. createFromParcel and
 * newArray must map each kind to the same type. Kinds 0 to 6 are the status singletons, each wired
 * in its class's static block.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                a_2.n(parcel, "parcel");

                // Each status writes a single int, which is read and discarded here so the parcel
                // position stays aligned. The shared INSTANCE is returned, so identity checks
                // still hold after unparcelling.
                parcel.readInt();
                return FreeStatus.INSTANCE;
            case 1:
                a_2.n(parcel, "parcel");

                parcel.readInt();
                return CancelledStatus.INSTANCE;
            case 2:
                a_2.n(parcel, "parcel");

                parcel.readInt();
                return ActiveStatus.INSTANCE;
            case 3:
                a_2.n(parcel, "parcel");

                parcel.readInt();
                return PausedStatus.INSTANCE;
            case 4:
                a_2.n(parcel, "parcel");

                parcel.readInt();
                return IneligibleStatus.INSTANCE;
            case 5:
                a_2.n(parcel, "parcel");

                parcel.readInt();
                return EligibleStatus.INSTANCE;
            case 6:
                a_2.n(parcel, "parcel");

                parcel.readInt();
                return TrialStatus.INSTANCE;
            case 7:
                a_2.n(parcel, "parcel");

                // The enum is stored by name, and valueOf throws on a null or unknown name.
                return OnboardingStep.valueOf(parcel.readString());
            case 8:
                a_2.n(parcel, "parcel");

                parcel.readInt();
                return new DatePickerActions();
            case 9:
                a_2.n(parcel, "parcel");

                // The value is read before the int, so the writer must keep that order.
                return new SpinnerConfig((tk.e_2) parcel.readValue(SpinnerConfig.class
                        .getClassLoader()), parcel.readInt());
            case 10:
                a_2.n(parcel, "parcel");

                parcel.readInt();
                return new TwoSpinnersActions();
            // Each optional field is preceded by an int flag. Only 1 means the field follows, and
            // anything else leaves it null without reading more. The order is name, address,
            // service UUID and mask, solicitation UUID and mask, service data UUID with data and
            // mask, manufacturer id, then manufacturer data and mask.
            case 11: {
                byte[] manufacturerDataMask = null;
                String deviceName = parcel.readInt() == 1 ? parcel.readString() : null;

                String deviceAddress;
                if (parcel.readInt() == 1) {
                    deviceAddress = parcel.readString();
                    // A present address must pass checkBluetoothAddress, which expects upper-case
                    // colon form such as "00:11:22:AA:BB:CC". A lower-case address is rejected.
                    if (deviceAddress != null && !BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
                        throw new IllegalArgumentException("invalid device address ".concat(deviceAddress));
                    }
                } else {
                    deviceAddress = null;
                }

                ParcelUuid serviceUuid;
                ParcelUuid serviceUuidMask;
                if (parcel.readInt() == 1) {
                    serviceUuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class
                            .getClassLoader());
                    // The mask flag exists only when the UUID flag was 1, so it is not read
                    // otherwise.
                    if (parcel.readInt() == 1) {
                        serviceUuidMask = (ParcelUuid) parcel.readParcelable(ParcelUuid.class
                                .getClassLoader());
                    } else {
                        serviceUuidMask = null;
                    }
                } else {
                    serviceUuid = null;
                    serviceUuidMask = null;
                }

                ParcelUuid serviceSolicitationUuid;
                ParcelUuid serviceSolicitationUuidMask;
                if (parcel.readInt() == 1) {
                    serviceSolicitationUuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                    if (parcel.readInt() == 1) {
                        serviceSolicitationUuidMask = (ParcelUuid) parcel.readParcelable(ParcelUuid.class
                                .getClassLoader());
                        // A mask without its UUID is rejected.
                        if (serviceSolicitationUuidMask != null && serviceSolicitationUuid == null) {
                            throw new IllegalArgumentException("SolicitationUuid is null while SolicitationUuidMask is not null!");
                        }
                    } else {
                        serviceSolicitationUuidMask = null;
                    }
                } else {
                    serviceSolicitationUuid = null;
                    serviceSolicitationUuidMask = null;
                }

                ParcelUuid serviceDataUuid;
                byte[] serviceData;
                byte[] serviceDataMask;
                if (parcel.readInt() == 1) {
                    serviceDataUuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                    // The data flag exists only after the UUID flag was 1.
                    if (parcel.readInt() == 1) {
                        // Byte arrays are length-prefixed. The int sizes the array, and
                        // readByteArray fills it, throwing if the stored length differs.
                        serviceData = new byte[parcel.readInt()];
                        parcel.readByteArray(serviceData);
                        // For masks, 0 means absent and any other value means a mask follows. The
                        // presence flags above test for 1 instead.
                        if (parcel.readInt() == 0) {
                            if (serviceDataUuid == null) {
                                throw new IllegalArgumentException("serviceDataUuid is null");
                            }
                            serviceDataMask = null;
                        } else {
                            serviceDataMask = new byte[parcel.readInt()];
                            parcel.readByteArray(serviceDataMask);
                            if (serviceDataUuid == null) {
                                throw new IllegalArgumentException("serviceDataUuid is null");
                            }
                        }
                    } else {
                        serviceDataUuid = null;
                        serviceData = null;
                        serviceDataMask = null;
                    }
                } else {
                    serviceDataUuid = null;
                    serviceData = null;
                    serviceDataMask = null;
                }

                // The id is read before its data flag, so it is consumed even when no data
                // follows.
                int manufacturerId = parcel.readInt();
                byte[] manufacturerData;
                if (parcel.readInt() == 1) {
                    manufacturerData = new byte[parcel.readInt()];
                    parcel.readByteArray(manufacturerData);
                    if (parcel.readInt() == 0) {
                        // When data is present, a negative id is rejected with or without a mask.
                        if (manufacturerId < 0) {
                            throw new IllegalArgumentException("invalid manufacture id");
                        }
                    } else {
                        manufacturerDataMask = new byte[parcel.readInt()];
                        parcel.readByteArray(manufacturerDataMask);
                        if (manufacturerId < 0) {
                            throw new IllegalArgumentException("invalid manufacture id");
                        }
                    }
                } else {
                    // Without data, the id read above is discarded and replaced by -1.
                    manufacturerId = -1;
                    manufacturerData = null;
                    manufacturerDataMask = null;
                }

                return new vg.a_2(deviceName, deviceAddress, serviceUuid, serviceUuidMask,
                        serviceSolicitationUuid, serviceSolicitationUuidMask, serviceDataUuid,
                        serviceData, serviceDataMask, manufacturerId, manufacturerData, manufacturerDataMask);
            }
            // These kinds defer to each type's own Parcel constructor, which must read what its
            // writer wrote.
            case 12:
                return new vg.d_2(parcel);
            case 13:
                return new ButtonCloseCtaSettings(parcel);
            case 14:
                return new ButtonLinkCtaSettings(parcel);
            case 15:
                return new ButtonNextCtaSettings(parcel);
            case 16:
                return new SurveyCtaSurveyPoint(parcel);
            case 17:
                return new SurveyFormField(parcel);
            case 18:
                return new SurveyFormSurveyPoint(parcel);
            case 19:
                return new SurveyNpsSurveyPoint(parcel);
            case 20:
                return new QuestionPointAnswer(parcel);
            case 21:
                return new SurveyQuestionSurveyPoint(parcel);
            // Any other kind, including negative values, falls through here.
            default:
                return new pl.droidsonroids.gif.d_2(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The array element type must match the type createFromParcel returns for the same kind.
        Object[] array;
        switch (this.kind) {
            case 0:
                array = new FreeStatus[size];
                break;
            case 1:
                array = new CancelledStatus[size];
                break;
            case 2:
                array = new ActiveStatus[size];
                break;
            case 3:
                array = new PausedStatus[size];
                break;
            case 4:
                array = new IneligibleStatus[size];
                break;
            case 5:
                array = new EligibleStatus[size];
                break;
            case 6:
                array = new TrialStatus[size];
                break;
            case 7:
                array = new OnboardingStep[size];
                break;
            case 8:
                array = new DatePickerActions[size];
                break;
            case 9:
                array = new SpinnerConfig[size];
                break;
            case 10:
                array = new TwoSpinnersActions[size];
                break;
            case 11:
                array = new vg.a_2[size];
                break;
            case 12:
                array = new vg.d_2[size];
                break;
            case 13:
                array = new ButtonCloseCtaSettings[size];
                break;
            case 14:
                array = new ButtonLinkCtaSettings[size];
                break;
            case 15:
                array = new ButtonNextCtaSettings[size];
                break;
            case 16:
                array = new SurveyCtaSurveyPoint[size];
                break;
            case 17:
                array = new SurveyFormField[size];
                break;
            case 18:
                array = new SurveyFormSurveyPoint[size];
                break;
            case 19:
                array = new SurveyNpsSurveyPoint[size];
                break;
            case 20:
                array = new QuestionPointAnswer[size];
                break;
            case 21:
                array = new SurveyQuestionSurveyPoint[size];
                break;
            default:
                array = new pl.droidsonroids.gif.d_2[size];
        }
        return array;
    }
}
