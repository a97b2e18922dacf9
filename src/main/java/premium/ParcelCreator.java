/*
 * One Parcelable.Creator class serves many unrelated types, with the int kind fixed at
 * construction choosing which type createFromParcel builds and which array newArray allocates.
 * Kinds 0 to 6 belong to the seven premium statuses, whose static blocks each pass their own kind;
 * they read one placeholder int and return the shared INSTANCE. Kinds 7 to 10 rebuild app types
 * from the parcel, 11 and 12 delegate to library CREATORs, 13 to 21 hand the parcel to survey
 * entity constructors, and every other kind falls through to the GIF saved state creator. The two
 * switches must keep the same kind-to-type mapping, or objects and arrays disagree.
 */
package premium;

import android.os.Parcel;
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

import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanSettings;

import kotlin.ranges.IntRange;

import pl.droidsonroids.gif.GifSavedStateCreator;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the type; set once per creator and never changed, so a creator instance always
     * produces the same type.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch must read exactly what the matching writeToParcel wrote, in the same order;
        // a missing or extra read leaves the parcel position wrong for whatever is read next.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // The status writers store only the int 1; its value is ignored and the singleton
                // is returned, so identity comparison of statuses survives a round trip.
                parcel.readInt();
                return FreeStatus.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                parcel.readInt();
                return CancelledStatus.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                parcel.readInt();
                return ActiveStatus.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                parcel.readInt();
                return PausedStatus.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                parcel.readInt();
                return IneligibleStatus.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                parcel.readInt();
                return EligibleStatus.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                parcel.readInt();
                return TrialStatus.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // The enum is read back by name; a string with no matching constant makes valueOf
                // throw.
                return OnboardingStep.valueOf(parcel.readString());
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                parcel.readInt();
                return new DatePickerActions();
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Java evaluates arguments left to right, so the range is read before the int, and
                // the writer must put the range first.
                return new SpinnerConfig((IntRange) parcel.readValue(SpinnerConfig.class
                        .getClassLoader()), parcel.readInt());
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // The placeholder int is discarded, but unlike the statuses a new instance is
                // built on every read.
                parcel.readInt();
                return new TwoSpinnersActions();
            // The library types keep their Parcel constructors to themselves: their own CREATORs
            // read what their writers wrote.
            case 11:
                return ScanFilter.CREATOR.createFromParcel(parcel);
            case 12:
                return ScanSettings.CREATOR.createFromParcel(parcel);
            case 13:
                // The survey entities receive the parcel in their constructors and do their own
                // reading from it.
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
            default:
                // Any kind outside 0 to 21, including negatives, is treated as GIF saved state.
                return GifSavedStateCreator.CREATOR.createFromParcel(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        Object[] array;
        // Must mirror createFromParcel's mapping; each array has the concrete element type, so
        // callers can cast it to their own array type.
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
                array = new ScanFilter[size];
                break;
            case 12:
                array = new ScanSettings[size];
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
                // Out-of-range kinds again defer to the GIF creator, matching createFromParcel's
                // default.
                array = GifSavedStateCreator.CREATOR.newArray(size);
        }
        return array;
    }
}
