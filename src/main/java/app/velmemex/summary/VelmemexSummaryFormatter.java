package app.velmemex.summary;

import kotlin.text.StringsKt;

import android.app.Application;
import android.content.Context;

import kotlin.collections.CollectionsKt;

import com.telreto.android.R;
import com.telreto.android.TemperatureUnit;
import com.telreto.android.feature.velmemex.common.Velmemex;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.OvulationTestModel;
import com.telreto.android.io.model.receive.velmemex.Activities;
import com.telreto.android.io.model.receive.velmemex.BreastSymptom;
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalAppearance;
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalFeeling;
import com.telreto.android.io.model.receive.velmemex.Emotions;
import com.telreto.android.io.model.receive.velmemex.Hair;
import com.telreto.android.io.model.receive.velmemex.HygieneProducts;
import com.telreto.android.io.model.receive.velmemex.Illness;
import com.telreto.android.io.model.receive.velmemex.Interferences;
import com.telreto.android.io.model.receive.velmemex.Medication;
import com.telreto.android.io.model.receive.velmemex.MidPain;
import com.telreto.android.io.model.receive.velmemex.OvulationTest;
import com.telreto.android.io.model.receive.velmemex.Skin;

import velmemex.IndexedLabel;

import f0.ComparatorAdapter;

import app.temperature.TemperatureUnitHandler;
import app.temperature.TemperatureUnitHandlerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;


import app.account.setup.SwitchFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the one-line text shown for each velmemex of a day. Texts come from string resources, so
 * the output follows the locale of the context or application used.
 */
public final class VelmemexSummaryFormatter implements VelmemexRenderer {
    public final Application application;
    public final TemperatureUnitHandler temperatureUnitHandler;

    /** The biomarker of each case of describeVelmemex, by case number (Velmemex lists them in another order). */
    private static final List<Velmemex> CASE_ORDER = Arrays.asList(Velmemex.BASAL_BODY_TEMPERATURE, Velmemex.CERVICAL_FLUID,
            Velmemex.PERIOD, Velmemex.HYGIENE_PRODUCT, Velmemex.PAIN, Velmemex.CERVIX, Velmemex.INTERCOURSE, Velmemex.OVULATION_TEST,
            Velmemex.PREGNANCY_TEST, Velmemex.BIRTH, Velmemex.ABORT, Velmemex.ILLNESS, Velmemex.MEDICATION, Velmemex.BREAST_SYMPTOM,
            Velmemex.NOTES, Velmemex.SLEEP, Velmemex.SKIN, Velmemex.HAIR, Velmemex.EMOTIONS, Velmemex.ACTIVITY);

    public VelmemexSummaryFormatter(Application application, TemperatureUnitHandler temperatureUnitHandler) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(temperatureUnitHandler, "temperatureUnitHandler");
        this.application = application;
        this.temperatureUnitHandler = temperatureUnitHandler;
    }

    /**
     * Joins the non-empty arguments with ", ". For example, ("a", "", "b") gives "a, b", and no
     * arguments or only empty ones give "". A null element throws, because its length is read.
     */
    public static String joinNonEmpty(String... stringArgs) {
        Intrinsics.checkNotNullParameter(stringArgs, "stringArgs");
        StringBuilder builder = new StringBuilder();
        if (stringArgs.length > 0) {
            for (String arg : stringArgs) {
                if (!(arg.length() == 0)) {
                    builder.append(arg);
                    builder.append(", ");
                }
            }
            // Drops the trailing ", " left after the last appended argument. The guard keeps an
            // all-empty input from cutting into an empty builder.
            if (builder.length() != 0) {
                builder.setLength(builder.length() - 2);
            }
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Returns null instead of a summary the blank check rejects, so callers must handle null.
     */
    public final String describeVelmemex(Context context, Day day, Velmemex velmemex) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(velmemex, "velmemex");
        String joinNonEmpty;
        String summary;
        // This shared fallback is reassigned by the custom-list branches below. Each
        // predefined-list fallback must read it before that reassignment, or the custom list would
        // stand in for the predefined texts.
        List list = CollectionsKt.emptyList();
        // Dispatches on the biomarker's place in CASE_ORDER, the order the cases are numbered in.
        switch (CASE_ORDER.indexOf(velmemex)) {
            case 0:
                summary = describeInterference(context, day);
                break;
            case 1:
                String mucusText = getSymptomText(day.getCervicalMucus());
                List<CervicalVaginalFeeling> cervicalVaginalFeeling = day.getCervicalVaginalFeeling();
                List<CervicalVaginalAppearance> cervicalVaginalAppearance = day.getCervicalVaginalAppearance();
                joinNonEmpty = joinNonEmpty(mucusText, joinSymptoms(cervicalVaginalFeeling), joinSymptoms(cervicalVaginalAppearance));
                summary = joinNonEmpty;
                break;
            case 2:
                summary = getSymptomText(day.getBleeding());
                break;
            case 3:
                List hygieneTexts = null;
                Iterable<HygieneProducts> hygieneProducts = day.getHygieneProducts();
                if (hygieneProducts != null) {
                    hygieneTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(hygieneProducts, 10));
                    for (HygieneProducts hygieneProduct : hygieneProducts) {
                        hygieneTexts.add(context.getString(hygieneProduct.getText()));
                    }
                }
                if (hygieneTexts == null) {
                    hygieneTexts = list;
                }
                List<String> customHygieneProducts = day.getCustomHygieneProducts();
                if (customHygieneProducts != null) {
                    list = customHygieneProducts;
                }
                summary = joinWithCustom(context, hygieneTexts, list);
                break;
            case 4:
                List painList = CollectionsKt.listOfNotNull(describePain(day.getPain(), day.getMidPain(), day.getBreastSymptom()));
                List<String> customPain = day.getCustomPain();
                if (customPain != null) {
                    list = customPain;
                }
                summary = joinWithCustom(context, painList, list);
                break;
            case 5:
                String openingText = getSymptomText(day.getCervicalOpening());
                String tightnessText = getSymptomText(day.getCervicalTightness());
                summary = joinNonEmpty(openingText, tightnessText, getSymptomText(day.getCervicalPosition()));
                break;
            case 6:
                joinNonEmpty = joinNonEmpty(getSymptomText(day.getIntercourse()), getSymptomText(day.getLibido()));
                summary = joinNonEmpty;
                break;
            case 7:
                summary = describeOvulationTests(day.getOvulationTests());
                break;
            case 8:
                summary = getSymptomText(day.getTaltaDor());
                break;
            case 9:
            // These two biomarkers never produce a summary here, so they always end up null.
            case 10:
                summary = "";
                break;
            case 11:
                List illnessTexts = null;
                Iterable<Illness> illness = day.getIllness();
                if (illness != null) {
                    illnessTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(illness, 10));
                    for (Illness illnessItem : illness) {
                        illnessTexts.add(context.getString(illnessItem.getText()));
                    }
                }
                if (illnessTexts == null) {
                    illnessTexts = list;
                }
                List<String> customIllness = day.getCustomIllness();
                if (customIllness != null) {
                    list = customIllness;
                }
                summary = joinWithCustom(context, illnessTexts, list);
                break;
            case 12:
                List medicationTexts = null;
                Iterable<Medication> medication = day.getMedication();
                if (medication != null) {
                    medicationTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(medication, 10));
                    for (Medication medicationItem : medication) {
                        medicationTexts.add(context.getString(medicationItem.getText()));
                    }
                }
                if (medicationTexts == null) {
                    medicationTexts = list;
                }
                List<String> customMedication = day.getCustomMedication();
                if (customMedication != null) {
                    list = customMedication;
                }
                summary = joinWithCustom(context, medicationTexts, list);
                break;
            case 13:
                List leftTexts = null;
                Iterable<BreastSymptom> breastLeft = day.getBreastLeft();
                if (breastLeft != null) {
                    leftTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(breastLeft, 10));
                    for (BreastSymptom leftSymptom : breastLeft) {
                        leftTexts.add(context.getString(leftSymptom.getText()));
                    }
                }
                if (leftTexts == null) {
                    leftTexts = list;
                }
                List<String> customBreastLeft = day.getCustomBreastLeft();
                // The left side is combined before the right custom list is read, because the
                // right side reassigns list. The left and right results are then combined again in
                // the final join.
                List leftCombined = CollectionsKt.plus(customBreastLeft != null ? customBreastLeft : list, leftTexts);
                List rightTexts = null;
                Iterable<BreastSymptom> breastRight = day.getBreastRight();
                if (breastRight != null) {
                    rightTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(breastRight, 10));
                    for (BreastSymptom rightSymptom : breastRight) {
                        rightTexts.add(context.getString(rightSymptom.getText()));
                    }
                }
                if (rightTexts == null) {
                    rightTexts = list;
                }
                // The custom right list is read twice; both reads must agree for the check to
                // hold.
                if (day.getCustomBreastRight() != null) {
                    list = day.getCustomBreastRight();
                }
                summary = joinWithCustom(context, leftCombined, CollectionsKt.plus(list, rightTexts));
                break;
            case 14:
                summary = trim(day.getNotes());
                break;
            case 15:
                summary = describeSleep(day.getMinutesOfSleep(), day.getSleepDisorder());
                break;
            case 16:
                List skinTexts = null;
                Iterable<Skin> skin = day.getSkin();
                if (skin != null) {
                    skinTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(skin, 10));
                    for (Skin skinItem : skin) {
                        skinTexts.add(context.getString(skinItem.getText()));
                    }
                }
                if (skinTexts == null) {
                    skinTexts = list;
                }
                List<String> customSkin = day.getCustomSkin();
                if (customSkin != null) {
                    list = customSkin;
                }
                summary = joinWithCustom(context, skinTexts, list);
                break;
            case 17:
                List hairTexts = null;
                Iterable<Hair> hair = day.getHair();
                if (hair != null) {
                    hairTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(hair, 10));
                    for (Hair hairItem : hair) {
                        hairTexts.add(context.getString(hairItem.getText()));
                    }
                }
                if (hairTexts == null) {
                    hairTexts = list;
                }
                List<String> customHair = day.getCustomHair();
                if (customHair != null) {
                    list = customHair;
                }
                summary = joinWithCustom(context, hairTexts, list);
                break;
            case 18:
                List emotionTexts = null;
                Iterable<Emotions> emotions = day.getEmotions();
                if (emotions != null) {
                    emotionTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(emotions, 10));
                    for (Emotions emotion : emotions) {
                        emotionTexts.add(context.getString(emotion.getText()));
                    }
                }
                if (emotionTexts == null) {
                    emotionTexts = list;
                }
                List<String> customEmotion = day.getCustomEmotion();
                if (customEmotion != null) {
                    list = customEmotion;
                }
                summary = joinWithCustom(context, emotionTexts, list);
                break;
            case 19:
                List activityTexts = null;
                Iterable<Activities> activities = day.getActivities();
                if (activities != null) {
                    activityTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(activities, 10));
                    for (Activities activity : activities) {
                        activityTexts.add(context.getString(activity.getText()));
                    }
                }
                if (activityTexts == null) {
                    activityTexts = list;
                }
                List<String> customActivity = day.getCustomActivity();
                if (customActivity != null) {
                    list = customActivity;
                }
                summary = joinWithCustom(context, activityTexts, list);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Turns a summary rejected as blank into null, for every branch at once.
        if (!(!StringsKt.isBlank(summary))) {
            summary = null;
        }
        return summary;
    }

    /**
     * Sorts a copy, so the caller's list keeps its order. Labels whose text is empty are dropped
     * by the join. A null list gives "".
     */
    public final String joinSymptoms(List<? extends IndexedLabel> symptoms) {
        String joinNonEmpty;
        if (symptoms != null) {
            ArrayList sorted = new ArrayList(symptoms);
            Collections.sort(sorted, new ComparatorAdapter(1, SwitchFunction.VARIANT_25));
            ArrayList texts = new ArrayList(sorted.size());
            Iterator it = sorted.iterator();
            while (it.hasNext()) {
                texts.add(getSymptomText((IndexedLabel) it.next()));
            }
            joinNonEmpty = joinNonEmpty((String[]) texts.toArray(new String[0]));
            return joinNonEmpty;
        }
        joinNonEmpty = "";
        return joinNonEmpty;
    }

    /**
     * A null symptom gives "", which joinNonEmpty then skips. This is how absent single-value
     * fields vanish from the summary.
     */
    public final String getSymptomText(IndexedLabel symptom) {
        String text;
        if (symptom != null) {
            text = this.application.getString(symptom.getText());
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        } else {
            text = "";
        }
        return text;
    }

    /**
     * Joins the interference texts with the formatted temperature. A day with neither still passes
     * through joinWithCustom, so the caller sees whatever the empty join yields.
     */
    public final String describeInterference(Context context, Day day) {
        String temperature;
        List list = CollectionsKt.emptyList();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(day, "day");
        List interferenceTexts = null;
        Iterable<Interferences> interferences = day.getInterferences();
        if (interferences != null) {
            interferenceTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(interferences, 10));
            for (Interferences interference : interferences) {
                interferenceTexts.add(context.getString(interference.getText()));
            }
        }
        if (interferenceTexts == null) {
            interferenceTexts = list;
        }
        List<String> customInterference = day.getCustomInterference();
        if (customInterference != null) {
            list = customInterference;
        }
        String joinWithCustom = joinWithCustom(context, interferenceTexts, list);
        // The temperature is always formatted from day.temperature with the CELSIUS argument. The
        // parentheses step below only applies when the formatted text is not blank.
        temperature = ((TemperatureUnitHandlerImpl) this.temperatureUnitHandler).currentUnit().formatTemperature(TemperatureUnit.CELSIUS, day.getTemperature(), true);
        // An ignored temperature is shown in parentheses
        if (!StringsKt.isBlank(temperature) && day.getIgnoreTemperature()) {
            temperature = "(" + temperature + ")";
        }
        // Each part is wrapped as a single-element list so both go through the same ", " join as
        // the other biomarkers.
        return joinWithCustom(context, CollectionsKt.listOfNotNull(temperature), CollectionsKt.listOfNotNull(joinWithCustom));
    }

    /**
     * A null value gives "".
     */
    public final String trim(String value) {
        String trimmed;
        if (value != null) {
            // Strips characters up to and including the space character from both ends
            int end = value.length() - 1;
            boolean startFound = false;
            int start = 0;
            // Advances start first, then walks end back once a non-blank start is found. For
            // example, "  hi \n" keeps "hi". An all-blank value moves start past end and yields
            // "".
            while (start <= end) {
                // Characters up to and including code 32 count as blank, so control characters
                // such as tab and newline are stripped too.
                boolean isBlank = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
                if (startFound) {
                    if (!isBlank) {
                        break;
                    }
                    end--;
                } else if (isBlank) {
                    start++;
                } else {
                    startFound = true;
                }
            }
            trimmed = value.subSequence(start, end + 1).toString();
            return trimmed;
        }
        trimmed = "";
        return trimmed;
    }

    /** The graph's ovulation test row: the results as describeOvulationTests gives them. */
    @Override
    public final String summarizeOvulationTests(List<OvulationTestModel> ovulationTests) {
        return describeOvulationTests(ovulationTests);
    }

    /**
     * Results that OvulationTest.ofString cannot parse are dropped rather than shown. A null list
     * yields "".
     */
    public final String describeOvulationTests(List<OvulationTestModel> ovulationTests) {
        ArrayList results;
        if (ovulationTests != null) {
            results = new ArrayList();
            Iterator<OvulationTestModel> it = ovulationTests.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                OvulationTest ofString = OvulationTest.Companion.ofString(it.next().getResult());
                if (ofString != null) {
                    results.add(ofString);
                }
            }
        } else {
            results = null;
        }
        ArrayList displayed = new ArrayList();
        if (results != null) {
            Iterator it2 = results.iterator();
            while (it2.hasNext()) {
                OvulationTest ovulationTest = (OvulationTest) it2.next();
                // Close results are shown as negative
                if (ovulationTest == OvulationTest.CLOSE) {
                    displayed.add(OvulationTest.NEGATIVE);
                } else {
                    displayed.add(ovulationTest);
                }
            }
        }
        // The outer joinNonEmpty gets a single argument, so it returns the joined symptom text as
        // it is.
        return joinNonEmpty(joinSymptoms(displayed));
    }

    /**
     * The breast symptom is a flag, not a label, so it adds a fixed resource text only when true.
     * The order is pain, then mid pain, then breast.
     */
    public final String describePain(List<? extends IndexedLabel> pain, MidPain midPain, boolean breastSymptom) {
        String breastText;
        String joinNonEmpty;
        String painText = joinSymptoms(pain);
        String midPainText = getSymptomText(midPain);
        if (breastSymptom) {
            breastText = this.application.getString(R.string.velmemex_breast_symptom);
        } else {
            breastText = "";
        }
        Intrinsics.checkNotNull(breastText);
        joinNonEmpty = joinNonEmpty(painText, midPainText, breastText);
        return joinNonEmpty;
    }

    /**
     * A null sleepDisorder counts as false.
     */
    public final String describeSleep(Integer minutesOfSleep, Boolean sleepDisorder) {
        String text;
        boolean booleanValue = sleepDisorder != null ? sleepDisorder.booleanValue() : false;
        Context context = this.application;
        // The disorder-only text is used only when no minutes were recorded. With minutes, the
        // disorder is folded into the formatted string instead.
        if (booleanValue && minutesOfSleep == null) {
            text = context.getString(R.string.velmemex_sleep_sleep_disorder);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        } else if (minutesOfSleep != null) {
            // Splits minutes into whole hours and zero-padded minutes. For example, 135 gives 2
            // and "15", and 5 gives 0 and "05".
            int intValue = minutesOfSleep.intValue() / 60;
            // The default locale is used for the digits, so the padded minutes follow the device's
            // number format.
            String format = String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutesOfSleep.intValue() % 60)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
            // Both resources take the same two arguments: hours as an Integer and minutes as a
            // String.
            int resId = booleanValue ? R.string.velmemex_sleep_formatted_with_sleep_disorder : R.string.velmemex_sleep_formatted;
            Object[] formatArgs = new Object[2];
            formatArgs[0] = Integer.valueOf(intValue);
            formatArgs[1] = format;
            text = context.getString(resId, Arrays.copyOf(formatArgs, 2));
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        } else {
            text = "";
        }
        return text;
    }

    /**
     * Each entry is passed alone through joinNonEmpty. Non-empty entries come back unchanged and
     * empty ones become "", which the outer join then skips. A null entry throws.
     */
    public final String joinWithCustom(Context context, List<String> predefinedList, List<String> customList) {
        String joinNonEmpty;
        Intrinsics.checkNotNullParameter(context, "context");
        List combined = CollectionsKt.plus(customList, predefinedList);
        // With nothing to join, "" is returned directly.
        if (!combined.isEmpty()) {
            ArrayList texts = new ArrayList(combined.size());
            Iterator it = combined.iterator();
            while (it.hasNext()) {
                texts.add(joinNonEmpty((String) it.next()));
            }
            joinNonEmpty = joinNonEmpty((String[]) texts.toArray(new String[0]));
            return joinNonEmpty;
        }
        joinNonEmpty = "";
        return joinNonEmpty;
    }
}
