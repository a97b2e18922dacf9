/*
 * Wraps a Navigator as a two-argument Kotlin function reference whose kind fixes which
 * ActivityNavigator method runs. The constructor gives the reference base a name and a JVM
 * descriptor taken from functionName. invoke, used through Function2, and the typed show both end
 * in invokeVelmemex, which makes the actual call. The bound navigator must be an
 * ActivityNavigator, because every call casts to it. kind must stay within 0 to 14 for the
 * reported name to match the method that is called.
 */
package velmemex;

import app.di3.ActivityNavigator;
import app.di3.Navigator;

import kotlin.Unit;

import com.telreto.android.io.model.Day;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * One function reference class for fifteen velmemex navigator methods, each taking a Day and a
 * boolean.
 */
public final class VelmemexAction extends FunctionReference implements Function2 {
    /**
     * p1 must be a Day and p2 a non-null Boolean. The casts throw ClassCastException on other
     * types, and unboxing a null Boolean throws NullPointerException before any navigation
     * happens.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        // Every kind goes to invokeVelmemex, which chooses the method; the result is always Unit.
        switch (kind) {
            case 0: {
                invokeVelmemex((Day) p1, (Boolean) p2);
                break;
            }
            case 1: {
                invokeVelmemex((Day) p1, (Boolean) p2);
                break;
            }
            case 2: {
                invokeVelmemex((Day) p1, (Boolean) p2);
                break;
            }
            case 3: {
                invokeVelmemex((Day) p1, (Boolean) p2);
                break;
            }
            case 4: {
                invokeVelmemex((Day) p1, (Boolean) p2);
                break;
            }
            case 5: {
                invokeVelmemex((Day) p1, (Boolean) p2);
                break;
            }
            case 6: {
                invokeVelmemex((Day) p1, (Boolean) p2);
                break;
            }
            case 7: {
                invokeVelmemex((Day) p1, (Boolean) p2);
                break;
            }
            case 8: {
                invokeVelmemex((Day) p1, (Boolean) p2);
                break;
            }
            case 9: {
                invokeVelmemex((Day) p1, (Boolean) p2);
                break;
            }
            case 10: {
                invokeVelmemex((Day) p1, (Boolean) p2);
                break;
            }
            case 11: {
                invokeVelmemex((Day) p1, (Boolean) p2);
                break;
            }
            case 12: {
                invokeVelmemex((Day) p1, (Boolean) p2);
                break;
            }
            case 13: {
                invokeVelmemex((Day) p1, (Boolean) p2);
                break;
            }
            // Kind 14 and any value outside 0 to 13 arrive here; invokeVelmemex then sends all of
            // them to goToTaltaDorVelmemex.
            default: {
                invokeVelmemex((Day) p1, (Boolean) p2);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Example: kind 5 reports goToSleepVelmemex and calls it; kind 0 reports and calls
     * goToCervicalFluidVelmemex.
     */
    public final int kind;

    /**
     * Arity 2 matches Function2. metaNavigatorView becomes the bound receiver that invokeVelmemex
     * casts, and Navigator.class is the reported owner. The descriptor says the method takes a Day
     * and a boolean and returns void.
     */
    public VelmemexAction(int kind, Navigator metaNavigatorView) {
        // Name and signature passed to the reference base come from functionName, so they must
        // match the method invokeVelmemex calls for the same kind.
        super(2, metaNavigatorView, Navigator.class, functionName(kind), functionName(kind) + "(Lcom/telreto/android/io/model/Day;Z)V", 0);
        // kind is assigned only after super returns, so functionName has to be static: it runs
        // before any field of this object is set.
        this.kind = kind;
    }

    /**
     * Numbering differs from invokeVelmemex: here 14 is pregnancy test and any other value is
     * cervical fluid, while there 0 is cervical fluid and any other value is pregnancy test. The
     * two agree for 0 through 14.
     */
    private static String functionName(int index) {
        // Example outside 0 to 14: kind 15 reports goToCervicalFluidVelmemex here, yet
        // invokeVelmemex calls goToTaltaDorVelmemex; kind -1 behaves the same way.
        switch (index) {
            case 14: {
                return "goToTaltaDorVelmemex";
            }
            case 1: {
                return "goToIllnessVelmemex";
            }
            case 2: {
                return "goToMedicationVelmemex";
            }
            case 3: {
                return "goToBreastSymptomVelmemex";
            }
            case 4: {
                return "goToNotesVelmemex";
            }
            case 5: {
                return "goToSleepVelmemex";
            }
            case 6: {
                return "goToSkinVelmemex";
            }
            case 7: {
                return "goToHairVelmemex";
            }
            case 8: {
                return "goToEmotionsVelmemex";
            }
            case 9: {
                return "goToActivityVelmemex";
            }
            case 10: {
                return "goToCervixVelmemex";
            }
            case 11: {
                return "goToHygieneProductVelmemex";
            }
            case 12: {
                return "goToPainVelmemex";
            }
            case 13: {
                return "goToIntercourseVelmemex";
            }
            default: {
                return "goToCervicalFluidVelmemex";
            }
        }
    }

    /** Opens this kind's entry screen for the day (the list screen calls it once the cycle range is checked). */
    public final void show(Day day, boolean valid) {
        // This path needs no casts or unboxing, but day is still null-checked inside
        // invokeVelmemex before the navigator is called.
        invokeVelmemex(day, valid);
    }

    /**
     * Each branch throws if the day is null (the check names it p0). It then casts the inherited
     * receiver through Navigator to ActivityNavigator and passes both arguments on unchanged. A
     * receiver of any other Navigator type throws ClassCastException.
     */
    public final void invokeVelmemex(Day p1, boolean p2) {
        switch (kind) {
            // Kind 0 is the one kind that functionName reaches only through its default branch;
            // both methods still agree on goToCervicalFluidVelmemex.
            case 0: {
                Intrinsics.checkNotNullParameter(p1, "p0");
                ((ActivityNavigator) (Navigator) receiver).goToCervicalFluidVelmemex(p1, p2);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(p1, "p0");
                ((ActivityNavigator) (Navigator) receiver).goToIllnessVelmemex(p1, p2);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(p1, "p0");
                ((ActivityNavigator) (Navigator) receiver).goToMedicationVelmemex(p1, p2);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(p1, "p0");
                ((ActivityNavigator) (Navigator) receiver).goToBreastSymptomVelmemex(p1, p2);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(p1, "p0");
                ((ActivityNavigator) (Navigator) receiver).goToNotesVelmemex(p1, p2);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(p1, "p0");
                ((ActivityNavigator) (Navigator) receiver).goToSleepVelmemex(p1, p2);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(p1, "p0");
                ((ActivityNavigator) (Navigator) receiver).goToSkinVelmemex(p1, p2);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(p1, "p0");
                ((ActivityNavigator) (Navigator) receiver).goToHairVelmemex(p1, p2);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(p1, "p0");
                ((ActivityNavigator) (Navigator) receiver).goToEmotionsVelmemex(p1, p2);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(p1, "p0");
                ((ActivityNavigator) (Navigator) receiver).goToActivityVelmemex(p1, p2);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(p1, "p0");
                ((ActivityNavigator) (Navigator) receiver).goToCervixVelmemex(p1, p2);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(p1, "p0");
                ((ActivityNavigator) (Navigator) receiver).goToHygieneProductVelmemex(p1, p2);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(p1, "p0");
                ((ActivityNavigator) (Navigator) receiver).goToPainVelmemex(p1, p2);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(p1, "p0");
                ((ActivityNavigator) (Navigator) receiver).goToIntercourseVelmemex(p1, p2);
                return;
            }
            // Any kind above 13 or below 0 opens the pregnancy test velmemex.
            default: {
                Intrinsics.checkNotNullParameter(p1, "p0");
                ((ActivityNavigator) (Navigator) receiver).goToTaltaDorVelmemex(p1, p2);
                return;
            }
        }
    }
}
