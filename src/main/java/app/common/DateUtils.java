/*
 * Gathers unrelated static helpers that callers use one at a time; the methods keep no state of
 * their own, and the three static fields are created once at class load and never read here. The
 * helpers convert daily cycle records between the Day model and the CycleDay entity keyed by a
 * yyyyMMdd integer, filter articles by text, turn boxed values and primitive arrays into constant
 * objects, and build type substitutions and contexts. Other helpers keep lock-free request
 * counters in an AtomicLong, validate UTF-8 byte ranges, parse RSA public keys, check
 * SHA256withRSA signatures, wait up to five seconds for a key fetched on an executor, shuffle
 * survey answers and measure window and widget widths. Some call each other: createConstantValue
 * and createArrayValue recurse into each other for primitive arrays, validateUtf8 hands incomplete
 * trailing sequences to decodeTrailingUtf8, and getAndAddCapped relies on saturatedAdd.
 */
package app.common;

import am.c_2;
import am.f_2;

import an.p_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.Base64;
import android.view.WindowManager;

import app.cycle4.CycleDay;

import bk.d_2;
import bk.e_2;
import bk.g_2;
import bk.j_2;
import bk.k_2;
import bk.n_2;

import ck.r_2;
import ck.t_2;

import app.levels.b0_2;
import app.levels.h_2;
import app.levels.i_2;
import app.levels.y0_2;

import com.telreto.android.R;
import com.telreto.android.feature.carenew.io.PelriVo;
import com.telreto.android.io.model.BluetoothTemperature;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.OvulationTestModel;
import com.telreto.android.io.model.receive.FertilityPredicted;
import com.telreto.android.io.model.receive.velmemex.Activities;
import com.telreto.android.io.model.receive.velmemex.Bleeding;
import com.telreto.android.io.model.receive.velmemex.BreastSymptom;
import com.telreto.android.io.model.receive.velmemex.CervicalFluid;
import com.telreto.android.io.model.receive.velmemex.CervicalMucus;
import com.telreto.android.io.model.receive.velmemex.CervicalOpening;
import com.telreto.android.io.model.receive.velmemex.CervicalPosition;
import com.telreto.android.io.model.receive.velmemex.CervicalTightness;
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalAppearance;
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalFeeling;
import com.telreto.android.io.model.receive.velmemex.Emotions;
import com.telreto.android.io.model.receive.velmemex.Hair;
import com.telreto.android.io.model.receive.velmemex.HygieneProducts;
import com.telreto.android.io.model.receive.velmemex.Illness;
import com.telreto.android.io.model.receive.velmemex.Intercourse;
import com.telreto.android.io.model.receive.velmemex.Interferences;
import com.telreto.android.io.model.receive.velmemex.Libido;
import com.telreto.android.io.model.receive.velmemex.Medication;
import com.telreto.android.io.model.receive.velmemex.MidPain;
import com.telreto.android.io.model.receive.velmemex.OvulationTest;
import com.telreto.android.io.model.receive.velmemex.Pain;
import com.telreto.android.io.model.receive.velmemex.TaltaDor;
import com.telreto.android.io.model.receive.velmemex.Skin;
import com.telreto.android.io.model.receive.velmemex.TemperatureLocation;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings;
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings;

import fm.s_2;

import fn.v_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.NoWhenBranchMatchedException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import app.pack.slice.n0_2;
import app.pack.slice.q1_2;

import rm.a1_2;
import rm.c0_2;
import rm.e1_2;
import rm.h0_2;
import rm.l1_2;
import rm.p0_2;
import rm.u_2;
import rm.v0_2;
import rm.w0_2;
import rm.x0_2;
import rm.z_2;

import tl.g0_2;
import tl.w_2;
import tl.x_2;

import app.common.a_2;

import app.dialog2.o_2;

import zk.m_2;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and every
 * helper is called through the class name.
 */
public abstract class DateUtils {

    /**
     * These three fields are created once when the class loads and are shared by every caller; no
     * method in this class reads them.
     */
    public static final eo.b_2 sharedHelper = new eo.b_2();

    public static final v_2 zeroCounterFactory = new v_2(0);

    public static final o_2 bufferPool = new o_2(19);

    /**
     * Returns the projection unchanged when there is no parameter or when its b() is
     * l1_2.INVARIANT. When the parameter's e0() equals the projection's b(), the result wraps
     * either the projection's type or, if projection.c() is true, a z_2 built around the
     * projection. Any other combination wraps an em.a_2 built from the projection with p0_2.T.
     * replaceTypeArguments calls this once per argument and parameter pair.
     */
    public static final a1_2 makeProjection(a1_2 projection, y0_2 parameter) {
        if (parameter == null || projection.b() == l1_2.INVARIANT) {
            return projection;
        }
        if (parameter.e0() == projection.b()) {
            return new h0_2(projection.c() ? new z_2(qm.p_2.e, new xk.c_2(10, projection)) : projection.getType());
        }
        return new h0_2(new em.a_2(projection, new em.c_2(projection), false, p0_2.T));
    }

    /**
     * For a u_2 substitution, arguments and parameters are paired by index up to the shorter
     * array. Each pair goes through makeProjection, and a new u_2 is built from the original
     * parameters and the converted arguments with its flag set to true. For example, 3 arguments
     * and 2 parameters give 2 pairs, so the third argument is left out of the new argument array.
     * Any other substitution is wrapped in em.d_2 with the same true flag.
     */
    public static e1_2 replaceTypeArguments(e1_2 substitution) {
        e1_2 result;
        if (substitution instanceof u_2) {
            u_2 indexed = (u_2) substitution;
            a1_2[] arguments = indexed.c;
            qd.a_2.n(arguments, "<this>");
            y0_2[] parameters = indexed.b;
            qd.a_2.n(parameters, "other");
            int min = Math.min(arguments.length, parameters.length);
            ArrayList pairs = new ArrayList<>(min);
            for (int i = 0; i < min; i++) {
                a1_2 argument = arguments[i];
                y0_2 parameter = parameters[i];
                pairs.add(new g_2(argument, parameter));
            }
            ArrayList projections = new ArrayList<>(ck.o_2.z0(pairs));
            for (g_2 pair : (ArrayList<g_2>) pairs) {
                projections.add(makeProjection((a1_2) pair.F, (y0_2) pair.S));
            }
            a1_2[] newArguments = (a1_2[]) projections.toArray(new a1_2[0]);
            result = new u_2(parameters, newArguments, true);
        } else {
            result = new em.d_2(substitution, true);
        }
        return result;
    }

    /**
     * Copies every field of the Day into a new CycleDay and adds a dateKey derived from the date.
     * The constructor is positional, and many arguments share a type, such as the custom
     * List<String> lists. Swapping two of them still compiles but stores data under the wrong
     * field.
     */
    public static final CycleDay toDayEntity(Day day) {
        qd.a_2.n(day, "<this>");
        // The key is the date's yyyyMMdd digits read as an int, so for four-digit years, comparing
        // keys orders days the same way as comparing dates.
        int dateKey = dateToYyyyMmDdInt(day.getDate());
        LocalDate date = day.getDate();
        boolean abort = day.getAbort();
        LocalTime temperatureTime = day.getTemperatureTime();
        Double temperature = day.getTemperature();
        TemperatureLocation temperatureLocation = day.getTemperatureLocation();
        boolean ignoreTemperature = day.getIgnoreTemperature();
        boolean breastSymptom = day.getBreastSymptom();
        Bleeding bleeding = day.getBleeding();
        Boolean ovulationPredicted = day.getOvulationPredicted();
        Double ovulationProbability = day.getOvulationProbability();
        Boolean periodPredicted = day.getPeriodPredicted();
        Boolean ovulationDetected = day.getOvulationDetected();
        FertilityPredicted fertilityPredicted = day.getFertilityPredicted();
        List<CervicalFluid> cervicalFluid = day.getCervicalFluid();
        CervicalMucus cervicalMucus = day.getCervicalMucus();
        List<CervicalVaginalAppearance> cervicalVaginalAppearance = day.getCervicalVaginalAppearance();
        List<CervicalVaginalFeeling> cervicalVaginalFeeling = day.getCervicalVaginalFeeling();
        CervicalOpening cervicalOpening = day.getCervicalOpening();
        CervicalPosition cervicalPosition = day.getCervicalPosition();
        CervicalTightness cervicalTightness = day.getCervicalTightness();
        Integer dayInCycle = day.getDayInCycle();
        Integer daysUntilNextCyclePredicted = day.getDaysUntilNextCyclePredicted();
        List<HygieneProducts> hygieneProducts = day.getHygieneProducts();
        Intercourse intercourse = day.getIntercourse();
        Libido libido = day.getLibido();
        OvulationTest ovulationTest = day.getOvulationTest();
        TaltaDor taltaDor = day.getTaltaDor();
        List<Pain> pain = day.getPain();
        MidPain midPain = day.getMidPain();
        List<Illness> illness = day.getIllness();
        List<Medication> medication = day.getMedication();
        String notes = day.getNotes();
        Integer minutesOfSleep = day.getMinutesOfSleep();
        Boolean sleepDisorder = day.getSleepDisorder();
        List<Skin> skin = day.getSkin();
        List<Hair> hair = day.getHair();
        List<Activities> activities = day.getActivities();
        List<Interferences> interferences = day.getInterferences();
        List<Emotions> emotions = day.getEmotions();
        List<BluetoothTemperature> bluetoothTemperatures = day.getBluetoothTemperatures();
        Integer ovulationTestDayNumber = day.getOvulationTestDayNumber();
        Integer cervixDayNumber = day.getCervixDayNumber();
        Integer mucusDayNumber = day.getMucusDayNumber();
        Integer temperatureDayNumber = day.getTemperatureDayNumber();
        boolean startsCycle = day.getStartsCycle();
        boolean startsPregnancy = day.getStartsPregnancy();
        Boolean contraceptiveChangedTo = day.getContraceptiveChangedTo();
        List<OvulationTestModel> ovulationTests = day.getOvulationTests();
        List<String> customInterference = day.getCustomInterference();
        List<String> customHygieneProducts = day.getCustomHygieneProducts();
        List<String> customPain = day.getCustomPain();
        List<String> customIllness = day.getCustomIllness();
        List<String> customMedication = day.getCustomMedication();
        List<String> customSkin = day.getCustomSkin();
        List<String> customHair = day.getCustomHair();
        List<String> customEmotion = day.getCustomEmotion();
        List<String> customActivity = day.getCustomActivity();
        List<String> customBreastLeft = day.getCustomBreastLeft();
        List<BreastSymptom> breastLeft = day.getBreastLeft();
        List<String> customBreastRight = day.getCustomBreastRight();
        List<BreastSymptom> breastRight = day.getBreastRight();
        // Arguments follow the CycleDay constructor's order, not the order of the getters above.
        // For example, ovulationTests comes before customInterference, and the day numbers run
        // cervix, mucus, temperature, then ovulation test.
        return new CycleDay(date, dateKey, temperatureTime, abort, temperatureLocation, temperature,
                ignoreTemperature, bleeding, ovulationPredicted, ovulationProbability, periodPredicted,
                ovulationDetected, fertilityPredicted, cervicalFluid, cervicalMucus, cervicalVaginalAppearance,
                cervicalVaginalFeeling, cervicalOpening, cervicalPosition, cervicalTightness, dayInCycle,
                daysUntilNextCyclePredicted, hygieneProducts, intercourse, libido, taltaDor, pain, midPain,
                illness, medication, notes, minutesOfSleep, sleepDisorder, breastSymptom, skin, hair, activities,
                interferences, emotions, bluetoothTemperatures, ovulationTests, customInterference, cervixDayNumber,
                mucusDayNumber, temperatureDayNumber, ovulationTestDayNumber, startsCycle, startsPregnancy,
                contraceptiveChangedTo, ovulationTest, customHygieneProducts, customPain, customIllness,
                customMedication, customSkin, customHair, customEmotion, customActivity, breastLeft,
                customBreastLeft, breastRight, customBreastRight);
    }

    /**
     * Reverses toDayEntity by reading the CycleDay fields directly and passing them to the Day
     * constructor. dateKey is recomputed from entry.date, so the Day's key always matches its
     * date. The raw List locals carry no element type, so the compiler would not catch a list
     * placed in the wrong position either. The custom breast-side lists come from
     * customBreastSymptomLeft and customBreastSymptomRight.
     */
    public static final Day toDayModel(CycleDay entry) {
        qd.a_2.n(entry, "<this>");
        int dateKey = dateToYyyyMmDdInt(entry.date);
        boolean abort = entry.abort;
        LocalDate date = entry.date;
        LocalTime temperatureTime = entry.temperatureTime;
        Double temperature = entry.temperature;
        TemperatureLocation temperatureLocation = entry.temperatureLocation;
        boolean ignoreTemperature = entry.ignoreTemperature;
        boolean breastSymptom = entry.breastSymptom;
        Bleeding bleeding = entry.bleeding;
        Boolean ovulationPredicted = entry.ovulationPredicted;
        Boolean periodPredicted = entry.periodPredicted;
        Boolean ovulationDetected = entry.ovulationDetected;
        FertilityPredicted fertilityPredicted = entry.fertilityPredicted;
        List cervicalFluid = entry.cervicalFluid;
        CervicalMucus cervicalMucus = entry.cervicalMucus;
        List cervicalVaginalAppearance = entry.cervicalVaginalAppearance;
        List cervicalVaginalFeeling = entry.cervicalVaginalFeeling;
        CervicalOpening cervicalOpening = entry.cervicalOpening;
        CervicalPosition cervicalPosition = entry.cervicalPosition;
        CervicalTightness cervicalTightness = entry.cervicalTightness;
        Integer dayInCycle = entry.dayInCycle;
        Integer daysUntilNextCyclePredicted = entry.daysUntilNextCyclePredicted;
        List hygieneProducts = entry.hygieneProducts;
        Intercourse intercourse = entry.intercourse;
        Libido libido = entry.libido;
        TaltaDor taltaDor = entry.taltaDor;
        List pain = entry.pain;
        MidPain midPain = entry.midPain;
        List illness = entry.illness;
        List medication = entry.medication;
        String notes = entry.notes;
        Integer minutesOfSleep = entry.minutesOfSleep;
        Boolean sleepDisorder = entry.sleepDisorder;
        List activities = entry.activities;
        List interferences = entry.interferences;
        List emotions = entry.emotions;
        List bluetoothTemperatures = entry.bluetoothTemperatures;
        List ovulationTests = entry.ovulationTests;
        List customInterference = entry.customInterference;
        Integer cervixDayNumber = entry.cervixDayNumber;
        Integer mucusDayNumber = entry.mucusDayNumber;
        Integer temperatureDayNumber = entry.temperatureDayNumber;
        Integer ovulationTestDayNumber = entry.ovulationTestDayNumber;
        Double ovulationProbability = entry.ovulationProbability;
        boolean startsCycle = entry.startsCycle;
        boolean startsPregnancy = entry.startsPregnancy;
        Boolean contraceptiveChangedTo = entry.contraceptiveChangedTo;
        List customHygieneProducts = entry.customHygieneProducts;
        List customPain = entry.customPain;
        List breastLeft = entry.breastLeft;
        List customActivity = entry.customActivity;
        List customIllness = entry.customIllness;
        List customHair = entry.customHair;
        List customSkin = entry.customSkin;
        List customMedication = entry.customMedication;
        List customEmotion = entry.customEmotion;
        List customBreastLeft = entry.customBreastSymptomLeft;
        OvulationTest ovulationTest = entry.ovulationTest;
        List skin = entry.skin;
        List breastRight = entry.breastRight;
        List hair = entry.hair;
        List customBreastRight = entry.customBreastSymptomRight;
        // In the Day constructor's positional order, which differs from the DailyTrackingEntry
        // constructor's (feeling before appearance, breast sides, day numbers, custom lists).
        return new Day(date, dateKey, temperatureTime, abort, temperatureLocation, temperature, ignoreTemperature,
                bleeding, ovulationPredicted, ovulationProbability, periodPredicted, ovulationDetected,
                fertilityPredicted, cervicalFluid, cervicalMucus, cervicalVaginalFeeling, cervicalVaginalAppearance,
                cervicalOpening, cervicalPosition, cervicalTightness, dayInCycle, daysUntilNextCyclePredicted,
                hygieneProducts, intercourse, libido, taltaDor, pain, midPain, illness, medication, notes,
                minutesOfSleep, sleepDisorder, breastSymptom, breastLeft, breastRight, activities, skin, hair, interferences,
                emotions, bluetoothTemperatures, ovulationTestDayNumber, cervixDayNumber, mucusDayNumber,
                temperatureDayNumber, startsCycle, startsPregnancy, contraceptiveChangedTo, ovulationTest, ovulationTests,
                customInterference, customEmotion, customHair, customSkin, customActivity, customMedication, customPain,
                customHygieneProducts, customIllness, customBreastLeft,
                customBreastRight);
    }

    /**
     * Formats the date with the pattern yyyyMMdd and the fixed Locale.ROOT rather than the device
     * default, then parses the eight digits as an int. For instance, month 7 and day 4 become the
     * last four digits 0704. Zero padding keeps the width fixed, which makes numeric order match
     * date order, and any eight-digit value fits in an int.
     */
    public static final int dateToYyyyMmDdInt(LocalDate localDate) {
        qd.a_2.n(localDate, "<this>");
        String format = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.ROOT).format(localDate);
        qd.a_2.m(format, "format(...)");
        return Integer.parseInt(format);
    }

    /**
     * Sets the slots from "from" (inclusive) to "to" (exclusive) to null; from 2 and to 5 clears
     * indices 2, 3 and 4. When from is not less than to, nothing changes. An index outside the
     * array throws ArrayIndexOutOfBoundsException at the first bad slot, after the earlier slots
     * have already been cleared.
     */
    public static final void nullifyRange(int from, int to, Object[] array) {
        qd.a_2.n(array, "<this>");
        while (from < to) {
            array[from] = null;
            from++;
        }
    }

    /**
     * A capacity of 0 gives an empty array. A negative capacity is rejected here with
     * IllegalArgumentException instead of reaching new Object[], which would throw
     * NegativeArraySizeException.
     */
    public static final Object[] newArrayOfCapacity(int capacity) {
        if (capacity >= 0) {
            return new Object[capacity];
        }
        throw new IllegalArgumentException("capacity must be non-negative.".toString());
    }

    /**
     * Returns t_2.F without scanning when searchString is empty. Otherwise the list is scanned
     * three times, once each for the title, the body and the key takeaways. Each pass keeps
     * articles in list order when p_2.W accepts that field with the flag true. An article that
     * matches in more than one field lands in more than one of the three lists.
     */
    public static final List searchArticles(String searchString, List list) {
        qd.a_2.n(list, "<this>");
        qd.a_2.n(searchString, "searchString");
        List result;
        if (searchString.length() > 0) {
            ArrayList titleMatches = new ArrayList<>();
            Iterator titleIterator = list.iterator();
            while (titleIterator.hasNext()) {
                Object article = titleIterator.next();
                // Every element must be a PelriVo, or the cast throws ClassCastException.
                // Articles with a null title, body or takeaways are skipped for that field.
                String appTitle = ((PelriVo) article).getApp_title();
                if (appTitle != null && p_2.W(appTitle, searchString, true)) {
                    titleMatches.add(article);
                }
            }
            ArrayList bodyMatches = new ArrayList<>();
            Iterator bodyIterator = list.iterator();
            while (bodyIterator.hasNext()) {
                Object article = bodyIterator.next();
                String body = ((PelriVo) article).getBody();
                if (body != null && p_2.W(body, searchString, true)) {
                    bodyMatches.add(article);
                }
            }
            ArrayList takeawayMatches = new ArrayList<>();
            Iterator takeawayIterator = list.iterator();
            while (takeawayIterator.hasNext()) {
                Object article = takeawayIterator.next();
                String keyTakeaways = ((PelriVo) article).getKey_takeaways();
                if (keyTakeaways != null && p_2.W(keyTakeaways, searchString, true)) {
                    takeawayMatches.add(article);
                }
            }
            // The lists are merged from the inside out: bodyMatches with titleMatches first, then
            // takeawayMatches with that result, and r_2.I0 produces the list that is returned.
            result = r_2.I0(r_2.g1(takeawayMatches, r_2.g1(bodyMatches, titleMatches)));
        } else {
            result = t_2.F;
        }
        return result;
    }

    /**
     * Picks a constant class from the runtime class of value. Byte, Short, Integer, Long,
     * Character and String each get their own class, while Float, Double and Boolean all go to
     * fm.c_2, with the constructor chosen by the argument's type. Primitive arrays are boxed into
     * a list and passed to createArrayValue with the matching m_2 element tag, and that method
     * calls back here for each element.
     */
    public static fm.g_2 createConstantValue(Object value, b0_2 module) {
        fm.g_2 constant;
        if (value instanceof Byte) {
            constant = new fm.d_2(((Number) value).byteValue());
        } else if (value instanceof Short) {
            constant = new fm.t_2(((Number) value).shortValue());
        } else if (value instanceof Integer) {
            constant = new fm.j_2(((Number) value).intValue());
        } else if (value instanceof Long) {
            constant = new fm.r_2(((Number) value).longValue());
        } else if (value instanceof Character) {
            constant = new fm.e_2((Character) value);
        } else if (value instanceof Float) {
            constant = new fm.c_2(((Number) value).floatValue());
        } else if (value instanceof Double) {
            constant = new fm.c_2(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            constant = new fm.c_2(((Boolean) value).booleanValue());
        } else if (value instanceof String) {
            constant = new fm.u_2((String) value);
        } else {
            // Every array branch follows the same steps. An empty array keeps elements as t_2.F, a
            // single element goes through n0_2.M, and longer arrays are boxed one by one into an
            // ArrayList sized to the array. A three-element int[] therefore becomes an ArrayList
            // of three Integer values before createArrayValue is called.
            boolean isByteArray = value instanceof byte[];
            List elements = t_2.F;
            // i is declared once for all branches, but only the branch that runs advances it,
            // starting from 0.
            int i = 0;
            ArrayList boxed;
            if (isByteArray) {
                byte[] bytes = (byte[]) value;
                qd.a_2.n(bytes, "<this>");
                int length = bytes.length;
                if (length != 0) {
                    if (length != 1) {
                        boxed = new ArrayList<>(bytes.length);
                        elements = boxed;
                        int count = bytes.length;
                        for (; i < count; i++) {
                            boxed.add(Byte.valueOf(bytes[i]));
                        }
                    } else {
                        elements = n0_2.M(bytes[0]);
                    }
                }
                constant = createArrayValue(elements, module, m_2.BYTE);
            } else if (value instanceof short[]) {
                short[] shorts = (short[]) value;
                qd.a_2.n(shorts, "<this>");
                int length = shorts.length;
                if (length != 0) {
                    if (length != 1) {
                        boxed = new ArrayList<>(shorts.length);
                        elements = boxed;
                        int count = shorts.length;
                        for (; i < count; i++) {
                            boxed.add(Short.valueOf(shorts[i]));
                        }
                    } else {
                        elements = n0_2.M(shorts[0]);
                    }
                }
                constant = createArrayValue(elements, module, m_2.SHORT);
            } else if (value instanceof int[]) {
                int[] ints = (int[]) value;
                qd.a_2.n(ints, "<this>");
                int length = ints.length;
                if (length != 0) {
                    if (length != 1) {
                        boxed = new ArrayList<>(ints.length);
                        elements = boxed;
                        int count = ints.length;
                        for (; i < count; i++) {
                            boxed.add(Integer.valueOf(ints[i]));
                        }
                    } else {
                        elements = n0_2.M(ints[0]);
                    }
                }
                constant = createArrayValue(elements, module, m_2.INT);
            } else if (value instanceof long[]) {
                long[] longs = (long[]) value;
                qd.a_2.n(longs, "<this>");
                int length = longs.length;
                if (length != 0) {
                    if (length != 1) {
                        boxed = new ArrayList<>(longs.length);
                        elements = boxed;
                        int count = longs.length;
                        for (; i < count; i++) {
                            boxed.add(Long.valueOf(longs[i]));
                        }
                    } else {
                        elements = n0_2.M(longs[0]);
                    }
                }
                constant = createArrayValue(elements, module, m_2.LONG);
            } else if (value instanceof char[]) {
                char[] chars = (char[]) value;
                qd.a_2.n(chars, "<this>");
                int length = chars.length;
                if (length != 0) {
                    if (length != 1) {
                        boxed = new ArrayList<>(chars.length);
                        elements = boxed;
                        int count = chars.length;
                        for (; i < count; i++) {
                            boxed.add(Character.valueOf(chars[i]));
                        }
                    } else {
                        elements = n0_2.M(chars[0]);
                    }
                }
                constant = createArrayValue(elements, module, m_2.CHAR);
            } else if (value instanceof float[]) {
                float[] floats = (float[]) value;
                qd.a_2.n(floats, "<this>");
                int length = floats.length;
                if (length != 0) {
                    if (length != 1) {
                        boxed = new ArrayList<>(floats.length);
                        elements = boxed;
                        int count = floats.length;
                        for (; i < count; i++) {
                            boxed.add(Float.valueOf(floats[i]));
                        }
                    } else {
                        elements = n0_2.M(floats[0]);
                    }
                }
                constant = createArrayValue(elements, module, m_2.FLOAT);
            } else if (value instanceof double[]) {
                double[] doubles = (double[]) value;
                qd.a_2.n(doubles, "<this>");
                int length = doubles.length;
                if (length != 0) {
                    if (length != 1) {
                        boxed = new ArrayList<>(doubles.length);
                        elements = boxed;
                        int count = doubles.length;
                        for (; i < count; i++) {
                            boxed.add(Double.valueOf(doubles[i]));
                        }
                    } else {
                        elements = n0_2.M(doubles[0]);
                    }
                }
                constant = createArrayValue(elements, module, m_2.DOUBLE);
            } else if (value instanceof boolean[]) {
                boolean[] booleans = (boolean[]) value;
                qd.a_2.n(booleans, "<this>");
                int length = booleans.length;
                if (length != 0) {
                    if (length != 1) {
                        boxed = new ArrayList<>(booleans.length);
                        elements = boxed;
                        int count = booleans.length;
                        for (; i < count; i++) {
                            boxed.add(Boolean.valueOf(booleans[i]));
                        }
                    } else {
                        elements = n0_2.M(booleans[0]);
                    }
                }
                constant = createArrayValue(elements, module, m_2.BOOLEAN);
            } else {
                // null input yields a new s_2, and any other type, such as Object[] or a List,
                // yields null. createArrayValue drops such null results without error.
                constant = value == null ? new s_2() : null;
            }
        }
        return constant;
    }

    /**
     * With resolveWrapper false, the argument is returned unchanged. With it true, the argument
     * must be an x_2 or the cast throws ClassCastException. When it is a w_2 whose i field is set,
     * its name is converted through im.b_2.c and q1_2.e and that result is returned. Every other
     * case falls through to returning the argument as given.
     */
    public static final Object toInternalNameIfClass(Object possiblyPrimitiveType, boolean resolveWrapper) {
        im.c_2 wrapperName;
        qd.a_2.n(possiblyPrimitiveType, "possiblyPrimitiveType");
        if (resolveWrapper) {
            x_2 jvmType = (x_2) possiblyPrimitiveType;
            if ((jvmType instanceof w_2) && (wrapperName = ((w_2) jvmType).i) != null) {
                String internalName = im.b_2.c(wrapperName.e()).e();
                qd.a_2.m(internalName, "byFqNameWithoutInnerClas\u2026apperFqName).internalName");
                return q1_2.e(internalName);
            }
        }
        return possiblyPrimitiveType;
    }

    /**
     * Bit value 2 of mask makes the method ignore the typeParameterOwner argument and treat it as
     * null. The new context keeps the components from context.F. It uses a fresh nl.e_2 resolver
     * when an owner is present and reuses context.S otherwise. Its third value comes from
     * createStrategy with mode e_2.NONE over a k3.g_2 built from the context and the containing
     * declaration.
     */
    public static androidx.fragment.app.g_2 createTypeScope(androidx.fragment.app.g_2 context, h_2 containingDeclaration, rl.p_2 typeParameterOwner, int mask) {
        if ((mask & 2) != 0) {
            typeParameterOwner = null;
        }
        qd.a_2.n(context, "<this>");
        qd.a_2.n(containingDeclaration, "containingDeclaration");
        d_2 lazyValue = createStrategy(e_2.NONE, new k3.g_2(16, context, containingDeclaration));
        nl.a_2 components = (nl.a_2) context.F;
        nl.g_2 resolver = typeParameterOwner != null ? new nl.e_2(context, containingDeclaration, typeParameterOwner, 0) : (nl.g_2) context.S;
        return new androidx.fragment.app.g_2(components, resolver, lazyValue);
    }

    /**
     * An empty annotation set returns the same context instance, so no new object is made.
     * Otherwise, a new context shares the old context's F and S and takes its third value from
     * createStrategy with e_2.NONE over the old context and the annotations.
     */
    public static final androidx.fragment.app.g_2 withAdditionalAnnotations(androidx.fragment.app.g_2 context, dl.h_2 additionalAnnotations) {
        qd.a_2.n(context, "<this>");
        qd.a_2.n(additionalAnnotations, "additionalAnnotations");
        if (!additionalAnnotations.isEmpty()) {
            return new androidx.fragment.app.g_2((nl.a_2) context.F, (nl.g_2) context.S, createStrategy(e_2.NONE, new k3.g_2(17, context, additionalAnnotations)));
        }
        return context;
    }

    /**
     * Maps the mode by ordinal: 0 to k_2, 1 to j_2 and 2 to n_2. The mapping depends on the
     * declaration order of e_2's constants, so reordering them changes which class each mode gets.
     * Any other ordinal throws NoWhenBranchMatchedException.
     */
    public static final d_2 createStrategy(e_2 mode, nk.a_2 initializer) {
        int ordinal = mode.ordinal();
        if (ordinal == 0) {
            return new k_2(initializer);
        }
        if (ordinal == 1) {
            return new j_2(initializer);
        }
        if (ordinal == 2) {
            return new n_2(initializer);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The identity check makes two nulls equal and skips equals() for the same instance. A null
     * first argument with a non-null second is unequal, while a non-null first argument defers to
     * its own equals().
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    public static void requireNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Adds amount to the counter and returns the value seen before the add. It retries when
     * another thread changes the counter between get() and compareAndSet(). Long.MAX_VALUE is
     * never changed: the loop breaks and returns it as it is. For example, 5 plus 3 stores 8 and
     * returns 5, while Long.MAX_VALUE minus 1, plus 10, stores Long.MAX_VALUE through
     * saturatedAdd.
     */
    public static long getAndAddCapped(AtomicLong requested, long amount) {
        long current;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                break;
            }
        } while (!requested.compareAndSet(current, saturatedAdd(current, amount)));
        return current;
    }

    /**
     * When two non-negative longs overflow, the sum wraps to a negative value, which is replaced
     * by Long.MAX_VALUE. Any negative sum is treated the same way, so 0 plus -1 also gives
     * Long.MAX_VALUE; the cap is only meaningful for non-negative arguments.
     */
    public static long saturatedAdd(long first, long second) {
        long sum = first + second;
        return sum < 0 ? Long.MAX_VALUE : sum;
    }

    /**
     * Zero counts as invalid; a name of n and a value of 0 give the message "n > 0 required but it
     * was 0".
     */
    public static void requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    /**
     * The message uses the canonical name, which is null for anonymous and local classes, so the
     * text becomes "null must be set".
     */
    public static void requireSet(Class type, Object value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static void requireNonNullReturn(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Reads chunks of up to 8192 chars until read() returns a negative count. Each time it writes
     * only the chars actually read, since a read can fill less than the buffer. Line endings are
     * kept as they are, and an empty reader gives an empty string. The reader is not closed here,
     * and an IOException from read() reaches the caller.
     */
    public static final String readAllText(BufferedReader bufferedReader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] chars = new char[8192];
        while (true) {
            int read = bufferedReader.read(chars);
            if (read < 0) {
                break;
            }
            stringWriter.write(chars, 0, read);
        }
        String text = stringWriter.toString();
        qd.a_2.m(text, "buffer.toString()");
        return text;
    }

    /**
     * The result is the method name, then the parameter types rendered by ck.n_2.x0 (given an
     * empty separator and "(" and ")" as the bounds), then the return type as rendered by
     * il.c_2.b.
     */
    public static final String methodSignature(Method method) {
        String name = method.getName();
        Class[] parameterTypes = method.getParameterTypes();
        qd.a_2.m(parameterTypes, "parameterTypes");
        String parameters = ck.n_2.x0(parameterTypes, "", "(", ")", wi.b_2.r0, 24);
        Class returnType = method.getReturnType();
        qd.a_2.m(returnType, "returnType");
        return name + parameters + il.c_2.b(returnType);
    }

    // Returns -1 for a malformed trailing sequence, otherwise its partial state.
    public static int decodeTrailingUtf8(byte[] bytes, int index, int limit) {
        // index points just past the lead byte, so limit minus index is the number of bytes that
        // follow it: 0, 1 or 2. Any other count throws AssertionError. Java bytes are signed, so
        // for the lead bytes that validateUtf8 passes here, first > -12 means a lead above 0xF4. A
        // value above -65 means a byte outside the continuation range 0x80 to 0xBF.
        byte first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            if (first > -12) {
                return -1;
            }
            // The lead byte stays in the low 8 bits of every state returned here. Since it lies
            // between 0x80 and 0xF4, a state can never equal 0 or -1, the values validateUtf8 uses
            // for valid and malformed input.
            return first;
        }
        if (remaining == 1) {
            byte second = bytes[index];
            if (first > -12 || second > -65) {
                return -1;
            }
            return first ^ (second << 8);
        }
        if (remaining != 2) {
            throw new AssertionError();
        }
        byte second = bytes[index];
        byte third = bytes[index + 1];
        if (first > -12 || second > -65 || third > -65) {
            return -1;
        }
        // With two following bytes, the state combines all three by XOR of their shifted values,
        // and the low byte still equals the lead.
        return (second << 8) ^ first ^ (third << 16);
    }

    /**
     * Reads a boolean resource, so the answer follows whichever resource qualifiers match the
     * current configuration.
     */
    public static final boolean isWidthRegular(Resources resources) {
        return resources.getBoolean(R.bool.isWidthRegular);
    }

    /**
     * Removes twice the padding sum and twice the margin from the screen width, halves the result
     * with integer division, scales it by 0.9 and truncates it. The result then goes to b9.a_2.h
     * together with home_widget_width and home_widget_max_width. For example, a width of 1081 with
     * padding 40 and margin 16 gives 1081 - 80 - 32 = 969, then 969 / 2 = 484, and 484 * 0.9 =
     * 435.6, truncated to 435.
     */
    public static final int calculateWidgetWidth(Context context) {
        int screenWidth = g6.c_2.t(g6.c_2.a(context));
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.home_widgets_horizontal_padding_sum);
        int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(R.dimen.home_widget_horizontal_margin);
        int dimensionPixelSize3 = context.getResources().getDimensionPixelSize(R.dimen.home_widget_width);
        return b9.a_2.h((int) (((screenWidth - (dimensionPixelSize * 2)) - (dimensionPixelSize2 * 2)) / 2 * 0.9f), dimensionPixelSize3, context.getResources().getDimensionPixelSize(R.dimen.home_widget_max_width));
    }

    /**
     * Checks an SHA256withRSA signature over data encoded with the an.a_2.a charset; the signature
     * text is decoded with flag 8, Base64.URL_SAFE. Any exception in the block, such as malformed
     * Base64, an unusable key or a missing algorithm, is caught and reported as false. So false
     * does not tell a wrong signature apart from a failed check.
     */
    public static final boolean verifySignature(PublicKey publicKey, String data, String signature) {
        qd.a_2.n(data, "data");
        qd.a_2.n(signature, "signature");
        try {
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(publicKey);
            byte[] bytes = data.getBytes(an.a_2.a);
            qd.a_2.m(bytes, "(this as java.lang.String).getBytes(charset)");
            verifier.update(bytes);
            byte[] decode = Base64.decode(signature, 8);
            qd.a_2.m(decode, "decode(signature, Base64.URL_SAFE)");
            return verifier.verify(decode);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Accepts only classifiers whose descriptor's type constructor has no parameters, and builds
     * the type with an empty argument list and the given nullability. A null descriptor throws
     * bk.f_2 naming the classifier. A class with two type parameters throws
     * IllegalArgumentException reading "Class declares 2 type parameters, but 0 were provided."
     */
    public static final wk.l1_2 createRawType(wk.z_2 classifier, boolean nullable) {
        t_2 emptyList = t_2.F;
        i_2 descriptor = classifier.i();
        if (descriptor == null) {
            throw new bk.f_2("Cannot create type for an unsupported classifier: " + classifier + " (" + wk.z_2.class + ")", 2);
        }
        v0_2 typeConstructor = descriptor.i();
        qd.a_2.m(typeConstructor, "descriptor.typeConstructor");
        List list = typeConstructor.a();
        qd.a_2.m(list, "typeConstructor.parameters");
        if (list.size() == 0) {
            p0_2.S.getClass();
            p0_2 attributes = p0_2.T;
            Object companion = wk.l1_2.Y;
            qd.a_2.m(typeConstructor.a(), "typeConstructor.parameters");
            return new wk.l1_2(q1_2.i(attributes, typeConstructor, new ArrayList<>(ck.o_2.z0(emptyList)), nullable, null), null);
        }
        throw new IllegalArgumentException("Class declares " + list.size() + " type parameters, but 0 were provided.");
    }

    /**
     * Subtracts amount from the counter in a compareAndSet retry loop and leaves Long.MAX_VALUE
     * untouched. If the result would be negative, an IllegalStateException built from the negative
     * value is handed to b9.a_2.N instead of being thrown, and 0 is stored. For example, 3 minus 5
     * reports -2 and stores 0.
     */
    public static void produced(AtomicLong requested, long amount) {
        long current;
        long next;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return;
            }
            next = current - amount;
            if (next < 0) {
                b9.a_2.N(new IllegalStateException(h9.a_2.l("More produced than requested: ", next)));
                next = 0;
            }
        } while (!requested.compareAndSet(current, next));
    }

    /**
     * p_2.q0 is applied three times, each with an empty replacement and one of "\n", the BEGIN
     * PUBLIC KEY line and the END PUBLIC KEY line. The rest is Base64-decoded with flag 0,
     * Base64.DEFAULT, and read as an X.509-encoded RSA key. Malformed Base64 throws
     * IllegalArgumentException from the decoder, which is not among the declared exceptions. An
     * invalid key body throws InvalidKeySpecException.
     */
    public static final PublicKey parsePublicKey(String pubKeyString) throws NoSuchAlgorithmException, InvalidKeySpecException {
        String stripped = p_2.q0(p_2.q0(p_2.q0(pubKeyString, "\n", ""), "-----BEGIN PUBLIC KEY-----", ""), "-----END PUBLIC KEY-----", "");
        byte[] decode = Base64.decode(stripped, 0);
        qd.a_2.m(decode, "decode(pubKeyString, Base64.DEFAULT)");
        PublicKey generatePublic = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
        qd.a_2.m(generatePublic, "kf.generatePublic(x509publicKey)");
        return generatePublic;
    }

    /**
     * Builds an https URL from the configured domain and a fixed keys path, then runs an a_2 task
     * on the x4.p_2.c() executor with the lock, condition and holder. It waits on the condition
     * for at most 5000 ms. The await result is ignored, so a timeout and a signal both lead to
     * returning keyHolder.F, which holds whatever the task stored by then.
     */
    public static final String fetchKeyById(String kid) throws InterruptedException, MalformedURLException {
        qd.a_2.n(kid, "kid");
        HashSet hashSet = x4.p_2.a;
        String domain = x4.p_2.p;
        URL url = new URL("https", qd.a_2.b0(domain, "www."), "/.well-known/oauth/openid/keys/");
        ReentrantLock reentrantLock = new ReentrantLock();
        Condition newCondition = reentrantLock.newCondition();
        ok.v_2 keyHolder = new ok.v_2();
        x4.p_2.c().execute(new a_2(url, keyHolder, kid, reentrantLock, newCondition));
        reentrantLock.lock();
        try {
            // await releases the lock while waiting and holds it again on return. The catch
            // releases the lock before rethrowing, so an interrupt, which surfaces as
            // InterruptedException, does not leave it held.
            newCondition.await(5000L, TimeUnit.MILLISECONDS);
            reentrantLock.unlock();
            return (String) keyHolder.F;
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    // Returns 0 for well-formed UTF-8, -1 for malformed input, otherwise the state of an incomplete trailing sequence.
    public static int validateUtf8(byte[] bytes, int index, int limit) {
        // Skips the leading run of ASCII bytes, which are non-negative as signed bytes, so pure
        // ASCII input returns 0 without entering the main loop.
        for (; index < limit && bytes[index] >= 0; index++) {}
        int state = 0;
        if (index < limit) {
            while (index < limit) {
                int next = index + 1;
                byte first = bytes[index];
                if (first < 0) {
                    // Bytes below -32 (0x80 to 0xDF) are two-byte leads. A lead that is the last
                    // byte is returned as the incomplete state. Since -62 is 0xC2, the overlong
                    // leads 0xC0 and 0xC1 and stray continuation bytes 0x80 to 0xBF fall through
                    // to -1.
                    if (first < -32) {
                        if (next >= limit) {
                            return first;
                        }
                        if (first >= -62) {
                            index = next + 1;
                            if (bytes[next] <= -65) {
                                continue;
                            }
                        }
                        return -1;
                    }
                    // Bytes from -32 to -17 (0xE0 to 0xEF) start three-byte sequences; with fewer
                    // than two bytes after the lead, decodeTrailingUtf8 returns the partial state.
                    // After 0xE0, the second byte must be at least 0xA0 (-96), which rules out
                    // overlong forms. After 0xED, it must be below 0xA0, which rules out UTF-16
                    // surrogates.
                    if (first < -16) {
                        if (next >= limit - 1) {
                            return decodeTrailingUtf8(bytes, next, limit);
                        }
                        int afterSecond = next + 1;
                        byte second = bytes[next];
                        if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                            index = afterSecond + 1;
                            if (bytes[afterSecond] <= -65) {
                                continue;
                            }
                        }
                        return -1;
                    }
                    // The remaining leads, -16 and up (0xF0 to 0xFF), start four-byte sequences
                    // and need three continuation bytes; otherwise the trailing state is returned.
                    if (next >= limit - 2) {
                        return decodeTrailingUtf8(bytes, next, limit);
                    }
                    int afterSecond = next + 1;
                    int second = bytes[next];
                    if (second > -65) {
                        return -1;
                    }
                    // Adding 112 maps a continuation byte to the range -16 to 47, and first << 28
                    // puts the lead's low four bits at the top of the int. The sum shifted right
                    // by 30 is 0 only for valid pairs. For lead 0xF0 with second byte 0x80, the
                    // sum is -128 + 112 = -16, which shifts to -1 and is rejected as overlong.
                    // Lead 0xF4 adds 2^30 and so needs a second byte below 0x90, and leads 0xF5
                    // and above always give a non-zero shift.
                    second += 112;
                    if (second + (first << 28) >> 30 != 0) {
                        return -1;
                    }
                    int afterThird = afterSecond + 1;
                    if (bytes[afterSecond] > -65) {
                        return -1;
                    }
                    next = afterThird + 1;
                    if (bytes[afterThird] > -65) {
                        return -1;
                    }
                }
                // ASCII bytes met inside the loop and completed multi-byte sequences both continue
                // from next.
                index = next;
            }
            return state;
        }
        return state;
    }

    // Shuffles the answers when the settings ask for it, optionally keeping the last answer in place.
    public static List getShuffledAnswers(SurveyQuestionSurveyPoint point) {
        // A point without settings, or with settings that are neither single nor multiple, gets
        // its original list back unshuffled. Only an exact Boolean.TRUE counts as enabled, so a
        // null flag behaves like false.
        SurveyQuestionPointSettings settings = point.settings;
        if (settings == null) {
            return point.answers;
        }
        Boolean randomizeAnswers = Boolean.FALSE;
        Boolean randomizeExceptLast;
        if (settings instanceof SurveyPointSingleSettings) {
            randomizeAnswers = ((SurveyPointSingleSettings) settings).getRandomizeAnswers();
            randomizeExceptLast = ((SurveyPointSingleSettings) point.settings).getRandomizeExceptLast();
        } else {
            randomizeExceptLast = randomizeAnswers;
        }
        SurveyQuestionPointSettings currentSettings = point.settings;
        if (currentSettings instanceof SurveyPointMultipleSettings) {
            randomizeAnswers = ((SurveyPointMultipleSettings) currentSettings).getRandomizeAnswers();
            randomizeExceptLast = ((SurveyPointMultipleSettings) point.settings).getRandomizeExceptLast();
        }
        Boolean enabled = Boolean.TRUE;
        if (!enabled.equals(randomizeAnswers)) {
            return point.answers;
        }
        // The shuffle works on a copy, so point.answers is never reordered. When shuffling is off,
        // the caller gets point.answers itself rather than a copy.
        ArrayList list = new ArrayList<>(point.answers);
        // With randomizeExceptLast, the last answer is taken out, the rest are shuffled, and the
        // original last answer is appended; four answers keep answer 4 last and shuffle answers 1
        // to 3. An empty answer list with this flag set makes remove(-1) throw
        // IndexOutOfBoundsException.
        if (enabled.equals(randomizeExceptLast)) {
            list.remove(list.size() - 1);
        }
        Collections.shuffle(list);
        if (enabled.equals(randomizeExceptLast)) {
            List<QuestionPointAnswer> answers = point.answers;
            list.add((QuestionPointAnswer) answers.get(answers.size() - 1));
        }
        return list;
    }

    /** {@link #getShuffledAnswers} under the name the survey screens call. */
    public static List<QuestionPointAnswer> shuffleAnswers(SurveyQuestionSurveyPoint point) {
        return getShuffledAnswers(point);
    }

    public static final c_2 child(am.e_2 parent, String name) {
        c_2 safeName = parent.b(f_2.e(name)).h();
        qd.a_2.m(safeName, "child(Name.identifier(name)).toSafe()");
        return safeName;
    }

    /**
     * Each element of r_2.u1(list) is converted by createConstantValue with no module, so nested
     * values never see the module, and elements that convert to null are dropped without error.
     * With a module, the result is an fm.v_2 typed through module.p().r(elementType). Without one,
     * it is an fm.b_2 holding a ck.a_2 built from the element type.
     */
    public static fm.b_2 createArrayValue(List list, b0_2 module, m_2 elementType) {
        Iterable values = r_2.u1(list);
        ArrayList constants = new ArrayList<>();
        for (Object value : values) {
            fm.g_2 constant = createConstantValue(value, null);
            if (constant != null) {
                constants.add(constant);
            }
        }
        return module != null ? new fm.v_2(constants, module.p().r(elementType)) : new fm.b_2(constants, new ck.a_2(14, elementType));
    }

    /**
     * The "from" side contributes each of its type parameters' i(), and the "to" side contributes
     * a projection of each parameter's default type made by b9.a_2.c. Both lists are built in
     * declaration order, and r_2.A1 with ck.z_2.o0 combine them into the map given to w0_2 with
     * the flag false. The two size() calls have no effect on the result.
     */
    public static final w0_2 createTypeParameterSubstitution(cl.g_2 from, fl.b_2 to) {
        qd.a_2.n(to, "to");
        from.u().size();
        to.u().size();
        tl.o_2 companion = x0_2.b;
        Iterable fromParameters = from.u();
        qd.a_2.m(fromParameters, "from.declaredTypeParameters");
        ArrayList constructors = new ArrayList<>(ck.o_2.z0(fromParameters));
        for (y0_2 parameter : (Iterable<y0_2>) fromParameters) {
            constructors.add(parameter.i());
        }
        Iterable toParameters = to.u();
        qd.a_2.m(toParameters, "to.declaredTypeParameters");
        ArrayList projections = new ArrayList<>(ck.o_2.z0(toParameters));
        for (y0_2 parameter : (Iterable<y0_2>) toParameters) {
            c0_2 defaultType = parameter.k();
            qd.a_2.m(defaultType, "it.defaultType");
            projections.add(b9.a_2.c(defaultType));
        }
        Map map = ck.z_2.o0(r_2.A1(constructors, projections));
        return new w0_2(map, false);
    }

    /**
     * Returns null when proto carries no propertySignature extension. A field request takes
     * priority: it returns the field signature from zl.i_2.b, or null if there is none, without
     * looking at syntheticMethod. A synthetic-method request is honoured only when bit value 2 of
     * signature.S is set, and every other case returns null.
     */
    public static final g0_2 getPropertySignature(vl.g0_2 proto, xl.f_2 nameResolver, xl.h_2 typeTable, boolean field, boolean syntheticMethod, boolean requireHasFieldFlag) {
        qd.a_2.n(proto, "proto");
        qd.a_2.n(nameResolver, "nameResolver");
        qd.a_2.n(typeTable, "typeTable");
        bm.o_2 extension = yl.k_2.d;
        qd.a_2.m(extension, "propertySignature");
        yl.e_2 signature = (yl.e_2) n0_2.z(proto, extension);
        if (signature == null) {
            return null;
        }
        if (field) {
            zl.d_2 fieldSignature = zl.i_2.b(proto, nameResolver, typeTable, requireHasFieldFlag);
            if (fieldSignature == null) {
                return null;
            }
            return tl.o_2.f(fieldSignature);
        }
        if (syntheticMethod && (signature.S & 2) == 2) {
            yl.c_2 method = signature.X;
            qd.a_2.m(method, "signature.syntheticMethod");
            return tl.o_2.g(nameResolver, method);
        }
        return null;
    }

    /**
     * Bit 0x08 of mask forces field to false, bit 0x10 forces syntheticMethod to false, and
     * requireHasFieldFlag is true only when bit 0x20 is set. For example, mask 0x18 clears both
     * requests, so the call returns null whatever proto holds.
     */
    public static g0_2 getPropertySignatureDefault(vl.g0_2 proto, xl.f_2 nameResolver, xl.h_2 typeTable, boolean field, boolean syntheticMethod, int mask) {
        return getPropertySignature(proto, nameResolver, typeTable, (mask & 8) != 0 ? false : field, (mask & 0x10) != 0 ? false : syntheticMethod, (mask & 0x20) != 0);
    }

    /**
     * API 30 and later take the width of the current window metrics' bounds, while older versions
     * fall back to the default display's size; either way the result is in pixels.
     */
    public static final int getWindowWidth(WindowManager manager) {
        int width;
        if (Build.VERSION.SDK_INT >= 30) {
            width = manager.getCurrentWindowMetrics().getBounds().width();
        } else {
            Point point = new Point();
            manager.getDefaultDisplay().getSize(point);
            width = point.x;
        }
        return width;
    }

    /**
     * Returns value.g(); property is used only in the qd.a_2.n call and plays no part in the
     * result.
     */
    public static final Object getValue(qm.r_2 value, uk.t_2 property) {
        qd.a_2.n(value, "<this>");
        qd.a_2.n(property, "p");
        return value.g();
    }
}
