/*
 * Fills a per-day list screen. It receives a Triple of a Day and a CycleRange2, writes a summary
 * string into each row of the activity's BiomarkerListBinding, sets the action-bar title, picks
 * two row icons by the account's purpose, and subscribes click streams for eighteen rows. Every
 * view access rereads activity.binding and stops the call with
 * UninitializedPropertyAccessException when it is null, so the steps run strictly top to bottom
 * and end at the first missing field. Click subscriptions go into a CompositeDisposable kept in
 * clickDisposables, nested inside the activity's own container and replaced on each data call. Any
 * kind other than 0 instead takes a Throwable and only restyles one row and hides another.
 */
package velmemex;

import android.graphics.drawable.Drawable;

import app.cycle4.Account2;
import app.cycle4.AccountDataSource;
import app.cycle4.AccountRepository;

import app.actionbar.ActionBarHelper;
import app.actionbar.ActionBarHelper2;

import collections.CollectionUtils;
import collections.EmptyCollections;
import collections.ListUtils;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.VelmemexListEntry;
import com.telreto.android.feature.velmemex.OvyVelmemexListActivity;
import com.telreto.android.feature.velmemex.common.Velmemex;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.OvulationTestModel;
import com.telreto.android.io.model.Purpose;
import com.telreto.android.io.model.receive.velmemex.Activities;
import com.telreto.android.io.model.receive.velmemex.Bleeding;
import com.telreto.android.io.model.receive.velmemex.BreastSymptom;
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
import com.telreto.android.io.model.receive.velmemex.Libido;
import com.telreto.android.io.model.receive.velmemex.Medication;
import com.telreto.android.io.model.receive.velmemex.MidPain;
import com.telreto.android.io.model.receive.velmemex.Pain;
import com.telreto.android.io.model.receive.velmemex.TaltaDor;
import com.telreto.android.io.model.receive.velmemex.Skin;

import content.ContentCompat;

import premium.CycleRange2;

import databinding.BiomarkerListBinding;

import app.dates.DateFormatUtils;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import lists.ListConversions;

import io.reactivex.disposables.Disposable;

import compat.ResourceCompat;

import subscriptions.BackgroundExecutors;

import app.velmemex.summary.VelmemexRenderer;
import app.velmemex.summary.VelmemexSummaryFormatter;

/**
 * Function1 callback that fills the velmemex list screen of the given activity. The kind value
 * picks the behaviour. Kind 0 expects a triple carrying a Day and a CycleRange2: it writes every
 * row's summary text, sets titles and icons, and wires click handling. Every other kind treats its
 * input as a Throwable and applies a fixed layout adjustment.
 */
public final class VelmemexListBinder extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 runs the full data binding, and every other value runs the
     * error branch. It is final and set once in the constructor, so one instance keeps the same
     * behaviour for its whole lifetime. Code that subscribes this binder to a stream must pick the
     * kind that matches the stream's value type, because each branch casts its input without
     * checking.
     */
    public final int kind;
    /**
     * The screen whose fields this binder reads and writes: binding, actionBarHelper, database,
     * updatedDay, purpose and its disposables container. None of these are captured at
     * construction. Each is read from the activity when invoke runs, so a field the activity
     * replaces between two calls is seen by the next call.
     */
    public final OvyVelmemexListActivity activity;
    /**
     * Holds the click subscriptions made by the most recent data-branch call that reached the
     * click wiring. It is null until that first happens. After that it always refers to the
     * container last added to the activity's disposables, which is the one taken out on the next
     * call. The error branch never reads or writes it.
     */
    private CompositeDisposable clickDisposables;

    /** The data branch (kind 0): the list screen subscribes it to its combined day stream. */
    public VelmemexListBinder(OvyVelmemexListActivity activity) {
        // Delegates with kind 0, so instances built this way only ever run the data branch and
        // must receive a kotlin.Triple as input.
        this(activity, 0);
    }

    /**
     * Chooses the branch explicitly. Any non-zero kind gives a binder whose invoke casts its input
     * to Throwable, so such an instance belongs on an error path, not on a data stream.
     */
    public VelmemexListBinder(OvyVelmemexListActivity activity, int kind) {
        // Reports arity 1 to the Kotlin Lambda base class, which matches the single parameter of
        // Function1.invoke.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Modifies views directly, so Android requires this to run on the thread that created the
     * activity's views. A normal return always yields Unit.INSTANCE. Every failure, whether a bad
     * cast, a null binding, helper or database, or a null generated entry view, ends in an
     * exception instead of a return value.
     */
    @Override
    public final Object invoke(Object input) {
        // Function1.invoke returns Object, so the Kotlin Unit singleton is returned to signal
        // completion without a value.
        Unit unit = Unit.INSTANCE;
        // Both fields are copied into locals once and used for the rest of the call.
        // activity.binding, by contrast, is read afresh at every step.
        int kind = this.kind;
        OvyVelmemexListActivity activity = this.activity;
        // Only 0 is a named case. Negative values and all other positive values go to default.
        switch (kind) {
            case 0: {
                // The input must be a kotlin.Triple, otherwise this line throws ClassCastException
                // before any state or view changes. Only the first and second components are read;
                // the third is ignored. The first must be a Day and the second a CycleRange2, or
                // the casts below fail the same way.
                kotlin.Triple triple = (kotlin.Triple) input;
                Day day = (Day) triple.getFirst();
                // Stored on the activity before any title or view work. The activity therefore
                // holds this Day even if a later check throws partway through the row updates.
                activity.updatedDay = day;
                // Used three ways below: it is handed to both click listeners and to every
                // VelmemexUpdateAction, and its isPremium flag feeds both lock visibility updates.
                CycleRange2 cycleRange = (CycleRange2) triple.getSecond();
                // A null value selects the title without a cycle number. For example, dayInCycle
                // 14 formats velmemex_list_title with the arguments 14 and the short date, while
                // null formats velmemex_list_title_no_cycle with the short date alone.
                Integer dayInCycle = day.getDayInCycle();
                if (dayInCycle != null) {
                    // The helper is checked like binding. If it is null the title is never set and
                    // nothing else in this call runs, because the exception below ends the call
                    // before any row is written.
                    ActionBarHelper actionBarHelper = activity.actionBarHelper;
                    if (actionBarHelper != null) {
                        // Context.getString with format arguments substitutes them in order into
                        // the resource string. The resource's placeholders must therefore take the
                        // day number first and the formatted date second.
                        String string = activity.getString(R.string.velmemex_list_title, dayInCycle, DateFormatUtils.formatShortDate(day.getDate()));
                        ((ActionBarHelper2) actionBarHelper).showTitle(string);
                    } else {
                        // Throws UninitializedPropertyAccessException with the property name
                        // actionBarHelper. The following throw is never reached and only ends the
                        // branch so it cannot fall through.
                        Intrinsics.throwUninitializedPropertyAccessException("actionBarHelper");
                        throw null;
                    }
                } else {
                    ActionBarHelper actionBarHelper = activity.actionBarHelper;
                    if (actionBarHelper != null) {
                        // The no-cycle title takes a single format argument, the short form of
                        // day.getDate() from DateFormatUtils.
                        String string = activity.getString(R.string.velmemex_list_title_no_cycle, DateFormatUtils.formatShortDate(day.getDate()));
                        ((ActionBarHelper2) actionBarHelper).showTitle(string);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("actionBarHelper");
                        throw null;
                    }
                }
                // From here on, each row reads activity.binding again and throws
                // UninitializedPropertyAccessException naming binding when it is null. The
                // matching throws sit after the closing braces near the end of the case, innermost
                // first, so the check guarding this first row has its throw last, just before
                // default.
                BiomarkerListBinding binding = activity.binding;
                if (binding != null) {
                    // The basal temperature row's text comes from describeInterference, which
                    // receives the activity and the whole Day rather than one field. Any Day field
                    // that method reads therefore affects this row, unlike the rows below, which
                    // each pass only their own fields.
                    String s = ((VelmemexSummaryFormatter) activity.getVelmemexRenderer()).describeInterference(activity, day);
                    binding.activityVelmemexListEntryBasalBodyTemperature.setDataText(s);
                    BiomarkerListBinding binding1 = activity.binding;
                    if (binding1 != null) {
                        // Code 0 marks this listener for the basal temperature row.
                        // setOnClickListener replaces any listener from an earlier call, so a
                        // click always uses the Day and CycleRange2 of the latest call that got
                        // this far.
                        VelmemexClickListener listener = new VelmemexClickListener(activity, day, cycleRange, 0);
                        binding1.activityVelmemexListEntryBasalBodyTemperature.setOnClickListener(listener);
                        BiomarkerListBinding binding2 = activity.binding;
                        if (binding2 != null) {
                            // The cervical fluid row combines three parts in a fixed order: index
                            // 0 mucus, index 1 feeling, index 2 appearance. The appearance list is
                            // read before the feeling list above, but the array index decides
                            // their position in the joined text.
                            String[] cervicalStrings = new String[3];
                            VelmemexRenderer renderer = activity.getVelmemexRenderer();
                            CervicalMucus cervicalMucus = day.getCervicalMucus();
                            List<CervicalVaginalAppearance> cervicalVaginalAppearance = day.getCervicalVaginalAppearance();
                            List<CervicalVaginalFeeling> cervicalVaginalFeeling = day.getCervicalVaginalFeeling();
                            VelmemexSummaryFormatter formatter = (VelmemexSummaryFormatter) renderer;
                            // The renderer is cast to VelmemexSummaryFormatter at each use. Any
                            // other VelmemexRenderer implementation fails here with
                            // ClassCastException.
                            cervicalStrings[0] = formatter.getSymptomText(cervicalMucus);
                            // joinSymptoms takes the whole list and returns one string. A Day with
                            // two feeling values therefore fills the single slot 1, not two slots,
                            // and the array stays three long.
                            cervicalStrings[1] = formatter.joinSymptoms(cervicalVaginalFeeling);
                            cervicalStrings[2] = formatter.joinSymptoms(cervicalVaginalAppearance);
                            // joinNonEmpty is static and is called on the class with the assembled
                            // array; its result is written to the row unchanged.
                            String s1 = VelmemexSummaryFormatter.joinNonEmpty(cervicalStrings);
                            binding2.activityVelmemexListEntryCervicalFluid.setDataText(s1);
                            BiomarkerListBinding binding3 = activity.binding;
                            if (binding3 != null) {
                                // The cervix row uses opening, tightness and position in slots 0,
                                // 1 and 2. Each is a single value formatted by getSymptomText,
                                // then joined by joinNonEmpty as for cervical fluid.
                                String[] cervixStrings = new String[3];
                                VelmemexRenderer renderer1 = activity.getVelmemexRenderer();
                                CervicalOpening cervicalOpening = day.getCervicalOpening();
                                CervicalTightness cervicalTightness = day.getCervicalTightness();
                                CervicalPosition cervicalPosition = day.getCervicalPosition();
                                VelmemexSummaryFormatter formatter1 = (VelmemexSummaryFormatter) renderer1;
                                cervixStrings[0] = formatter1.getSymptomText(cervicalOpening);
                                cervixStrings[1] = formatter1.getSymptomText(cervicalTightness);
                                cervixStrings[2] = formatter1.getSymptomText(cervicalPosition);
                                String s2 = VelmemexSummaryFormatter.joinNonEmpty(cervixStrings);
                                binding3.activityVelmemexListEntryCervix.setDataText(s2);
                                BiomarkerListBinding binding4 = activity.binding;
                                if (binding4 != null) {
                                    VelmemexRenderer renderer3 = activity.getVelmemexRenderer();
                                    // Bleeding is one value formatted on its own. This row has no
                                    // custom list and no join step.
                                    Bleeding bleeding = day.getBleeding();
                                    String s3 = ((VelmemexSummaryFormatter) renderer3).getSymptomText(bleeding);
                                    binding4.activityVelmemexListEntryBleeding.setDataText(s3);
                                    BiomarkerListBinding binding5 = activity.binding;
                                    if (binding5 != null) {
                                        // Code 1 tells this listener apart from the basal
                                        // temperature one. The same listener object is set on both
                                        // the bleeding row and the period row, so clicks on either
                                        // reach one handler carrying this Day and range. The
                                        // period row gets no summary text in this method.
                                        VelmemexClickListener listener1 = new VelmemexClickListener(activity, day, cycleRange, 1);
                                        binding5.activityVelmemexListEntryBleeding.setOnClickListener(listener1);
                                        binding5.activityVelmemexListEntryPeriod.setOnClickListener(listener1);
                                        BiomarkerListBinding binding6 = activity.binding;
                                        if (binding6 != null) {
                                            VelmemexRenderer renderer4 = activity.getVelmemexRenderer();
                                            // Hygiene products follow the pattern used by most
                                            // list rows below. Each enum value's getText result is
                                            // a string resource id resolved with getString, a null
                                            // list becomes the shared empty list, and the resolved
                                            // texts are joined with the day's custom strings. For
                                            // a Day with two products and one custom entry,
                                            // joinWithCustom receives a two-item list and a
                                            // one-item list.
                                            Iterable hygieneProducts = day.getHygieneProducts();
                                            List hygieneTexts;
                                            if (hygieneProducts != null) {
                                                // collectionSizeOrDefault only sets the initial
                                                // capacity of the new list. The contents come solely
                                                // from the loop, one string per element, in
                                                // iteration order.
                                                ArrayList hygieneTextList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(hygieneProducts));
                                                hygieneTexts = hygieneTextList;
                                                // The raw Iterable is cast to the element type for
                                                // the loop. An element of another type would fail
                                                // with ClassCastException inside the loop, after
                                                // earlier rows have already been written.
                                                for (HygieneProducts products : (Iterable<HygieneProducts>) hygieneProducts) {
                                                    hygieneTextList.add(activity.getString(products.getText()));
                                                }
                                            } else {
                                                hygieneTexts = null;
                                            }
                                            // The one empty list used in place of every null list
                                            // in this branch. The same instance is passed for each
                                            // missing standard or custom list, and for both
                                            // arguments when skin or hair data is absent.
                                            List empty = EmptyCollections.EMPTY_LIST;
                                            List hygieneList = hygieneTexts == null ? empty : hygieneTexts;
                                            List<String> customHygieneProducts = day.getCustomHygieneProducts();
                                            List customHygieneList = customHygieneProducts == null ? empty : customHygieneProducts;
                                            // joinWithCustom also receives the activity, as a
                                            // Context for resources. The resolved standard texts
                                            // go first and the custom strings second; this order
                                            // is kept by every such row except the breast symptom
                                            // row.
                                            String s4 = ((VelmemexSummaryFormatter) renderer4).joinWithCustom(activity, hygieneList, customHygieneList);
                                            binding6.activityVelmemexListEntryHygieneProduct.setDataText(s4);
                                            BiomarkerListBinding binding7 = activity.binding;
                                            if (binding7 != null) {
                                                VelmemexRenderer renderer5 = activity.getVelmemexRenderer();
                                                // Two renderer references are taken: renderer6
                                                // builds the pain list and renderer5 joins it with
                                                // the custom pain strings.
                                                VelmemexRenderer renderer6 = activity.getVelmemexRenderer();
                                                List<Pain> pain = day.getPain();
                                                MidPain midPain = day.getMidPain();
                                                // Breast symptom is a primitive boolean here,
                                                // separate from the left and right breast lists used
                                                // later for their own row. In this row it only
                                                // affects the pain description.
                                                boolean breastSymptom = day.getBreastSymptom();
                                                // describePain combines the pain list, the mid-pain
                                                // value and the boolean. ListConversions.toList
                                                // turns its result into a List so it can take the
                                                // standard-text position in joinWithCustom, next to
                                                // the custom pain strings, with null custom pain
                                                // replaced by the empty list.
                                                List painList = ListConversions.toList(((VelmemexSummaryFormatter) renderer6).describePain(pain, midPain, breastSymptom));
                                                List<String> customPain = day.getCustomPain();
                                                List customPainList = customPain == null ? empty : customPain;
                                                String s5 = ((VelmemexSummaryFormatter) renderer5).joinWithCustom(activity, painList, customPainList);
                                                binding7.activityVelmemexListEntryPain.setDataText(s5);
                                                BiomarkerListBinding binding8 = activity.binding;
                                                if (binding8 != null) {
                                                    // The intercourse row puts intercourse in slot 0 and
                                                    // libido in slot 1, each formatted by getSymptomText
                                                    // and joined by joinNonEmpty as for the cervix row.
                                                    String[] intercourseStrings = new String[2];
                                                    VelmemexRenderer renderer7 = activity.getVelmemexRenderer();
                                                    Intercourse intercourse = day.getIntercourse();
                                                    Libido libido = day.getLibido();
                                                    VelmemexSummaryFormatter formatter3 = (VelmemexSummaryFormatter) renderer7;
                                                    intercourseStrings[0] = formatter3.getSymptomText(intercourse);
                                                    intercourseStrings[1] = formatter3.getSymptomText(libido);
                                                    String s6 = VelmemexSummaryFormatter.joinNonEmpty(intercourseStrings);
                                                    binding8.activityVelmemexListEntryIntercourse.setDataText(s6);
                                                    BiomarkerListBinding binding9 = activity.binding;
                                                    if (binding9 != null) {
                                                        VelmemexRenderer renderer8 = activity.getVelmemexRenderer();
                                                        List<OvulationTestModel> ovulationTests = day.getOvulationTests();
                                                        // All ovulation tests of the day go to one formatter
                                                        // call, which produces the whole row text; this row
                                                        // has no custom list.
                                                        String s7 = ((VelmemexSummaryFormatter) renderer8).describeOvulationTests(ovulationTests);
                                                        binding9.activityVelmemexListEntryOvulationTest.setDataText(s7);
                                                        BiomarkerListBinding binding10 = activity.binding;
                                                        if (binding10 != null) {
                                                            VelmemexRenderer renderer9 = activity.getVelmemexRenderer();
                                                            // taltaDor is a single value formatted by
                                                            // getSymptomText, with no custom entries and no
                                                            // join.
                                                            TaltaDor taltaDor = day.getTaltaDor();
                                                            String s8 = ((VelmemexSummaryFormatter) renderer9).getSymptomText(taltaDor);
                                                            binding10.activityVelmemexListEntryTaltaDor.setDataText(s8);
                                                            BiomarkerListBinding binding11 = activity.binding;
                                                            if (binding11 != null) {
                                                                VelmemexRenderer renderer10 = activity.getVelmemexRenderer();
                                                                // Illness and medication repeat the hygiene pattern:
                                                                // resource texts for the standard entries, the empty
                                                                // list for null, then joinWithCustom with the custom
                                                                // strings.
                                                                Iterable illness = day.getIllness();
                                                                List illnessTexts;
                                                                if (illness != null) {
                                                                    ArrayList illnessTextList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(illness));
                                                                    illnessTexts = illnessTextList;
                                                                    for (Illness illness1 : (Iterable<Illness>) illness) {
                                                                        illnessTextList.add(activity.getString(illness1.getText()));
                                                                    }
                                                                } else {
                                                                    illnessTexts = null;
                                                                }
                                                                List illnessList = illnessTexts == null ? empty : illnessTexts;
                                                                List<String> customIllness = day.getCustomIllness();
                                                                List customIllnessList = customIllness == null ? empty : customIllness;
                                                                String s9 = ((VelmemexSummaryFormatter) renderer10).joinWithCustom(activity, illnessList, customIllnessList);
                                                                binding11.activityVelmemexListEntryIllness.setDataText(s9);
                                                                BiomarkerListBinding binding12 = activity.binding;
                                                                if (binding12 != null) {
                                                                    VelmemexRenderer renderer11 = activity.getVelmemexRenderer();
                                                                    Iterable medication = day.getMedication();
                                                                    List medicationTexts;
                                                                    if (medication != null) {
                                                                        ArrayList medicationTextList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(medication));
                                                                        medicationTexts = medicationTextList;
                                                                        for (Medication medication1 : (Iterable<Medication>) medication) {
                                                                            medicationTextList.add(activity.getString(medication1.getText()));
                                                                        }
                                                                    } else {
                                                                        medicationTexts = null;
                                                                    }
                                                                    List medicationList = medicationTexts == null ? empty : medicationTexts;
                                                                    List<String> customMedication = day.getCustomMedication();
                                                                    List customMedicationList = customMedication == null ? empty : customMedication;
                                                                    String s10 = ((VelmemexSummaryFormatter) renderer11).joinWithCustom(activity, medicationList, customMedicationList);
                                                                    binding12.activityVelmemexListEntryMedication.setDataText(s10);
                                                                    BiomarkerListBinding binding13 = activity.binding;
                                                                    if (binding13 != null) {
                                                                        VelmemexRenderer renderer12 = activity.getVelmemexRenderer();
                                                                        // The breast symptom row is built from two sides
                                                                        // rather than from standard and custom parts. Each
                                                                        // side first merges its own custom strings with its
                                                                        // resolved standard texts through ListUtils.plus,
                                                                        // and only then are the two sides joined.
                                                                        Iterable breastLeft = day.getBreastLeft();
                                                                        List breastLeftTexts;
                                                                        if (breastLeft != null) {
                                                                            ArrayList breastLeftTextList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(breastLeft));
                                                                            breastLeftTexts = breastLeftTextList;
                                                                            for (BreastSymptom symptom : (Iterable<BreastSymptom>) breastLeft) {
                                                                                breastLeftTextList.add(activity.getString(symptom.getText()));
                                                                            }
                                                                        } else {
                                                                            breastLeftTexts = null;
                                                                        }
                                                                        List breastLeftList = breastLeftTexts == null ? empty : breastLeftTexts;
                                                                        List<String> customBreastLeft = day.getCustomBreastLeft();
                                                                        // ListUtils.plus gets the custom left list as its
                                                                        // first argument and the resolved standard left
                                                                        // texts as its second, with null custom replaced by
                                                                        // the empty list. For example, one custom and two
                                                                        // standard entries give plus a one-item list and a
                                                                        // two-item list.
                                                                        ArrayList breastLeftAll = ListUtils.plus(customBreastLeft == null ? empty : customBreastLeft, breastLeftList);
                                                                        // The right side is built exactly like the left,
                                                                        // from its own standard list and its own custom
                                                                        // list, with no entries shared between them.
                                                                        Iterable breastRight = day.getBreastRight();
                                                                        List breastRightTexts;
                                                                        if (breastRight != null) {
                                                                            ArrayList breastRightTextList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(breastRight));
                                                                            breastRightTexts = breastRightTextList;
                                                                            for (BreastSymptom symptom : (Iterable<BreastSymptom>) breastRight) {
                                                                                breastRightTextList.add(activity.getString(symptom.getText()));
                                                                            }
                                                                        } else {
                                                                            breastRightTexts = null;
                                                                        }
                                                                        List breastRightList = breastRightTexts == null ? empty : breastRightTexts;
                                                                        List<String> customBreastRight = day.getCustomBreastRight();
                                                                        ArrayList breastRightAll = ListUtils.plus(customBreastRight == null ? empty : customBreastRight, breastRightList);
                                                                        // Here joinWithCustom gets the left side where other
                                                                        // rows pass standard texts and the right side where
                                                                        // they pass custom strings. Left-side entries
                                                                        // therefore take the first position and right-side
                                                                        // entries the second.
                                                                        String s11 = ((VelmemexSummaryFormatter) renderer12).joinWithCustom(activity, breastLeftAll, breastRightAll);
                                                                        binding13.activityVelmemexListEntryBreastSymptom.setDataText(s11);
                                                                        BiomarkerListBinding binding14 = activity.binding;
                                                                        if (binding14 != null) {
                                                                            VelmemexRenderer renderer13 = activity.getVelmemexRenderer();
                                                                            // Notes is a single String that may be null; trim
                                                                            // produces the row text from it.
                                                                            String notes = day.getNotes();
                                                                            String s12 = ((VelmemexSummaryFormatter) renderer13).trim(notes);
                                                                            binding14.activityVelmemexListEntryNotes.setDataText(s12);
                                                                            BiomarkerListBinding binding15 = activity.binding;
                                                                            if (binding15 != null) {
                                                                                VelmemexRenderer renderer14 = activity.getVelmemexRenderer();
                                                                                // Both sleep inputs are boxed and may be null.
                                                                                // describeSleep receives them as they are and
                                                                                // decides what a missing duration or a missing
                                                                                // disorder flag turns into.
                                                                                Integer minutesOfSleep = day.getMinutesOfSleep();
                                                                                Boolean sleepDisorder = day.getSleepDisorder();
                                                                                String s13 = ((VelmemexSummaryFormatter) renderer14).describeSleep(minutesOfSleep, sleepDisorder);
                                                                                binding15.activityVelmemexListEntrySleep.setDataText(s13);
                                                                                // Skin is formatted only when the day carries
                                                                                // standard or custom skin data. When both are null,
                                                                                // the row is cleared with an empty summary.
                                                                                if (day.getSkin() != null || day.getCustomSkin() != null) {
                                                                                    BiomarkerListBinding binding16 = activity.binding;
                                                                                    if (binding16 != null) {
                                                                                        VelmemexRenderer renderer15 = activity.getVelmemexRenderer();
                                                                                        Iterable skin = day.getSkin();
                                                                                        List skinTexts;
                                                                                        if (skin != null) {
                                                                                            ArrayList skinTextList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(skin));
                                                                                            skinTexts = skinTextList;
                                                                                            for (Skin skin1 : (Iterable<Skin>) skin) {
                                                                                                skinTextList.add(activity.getString(skin1.getText()));
                                                                                            }
                                                                                        } else {
                                                                                            skinTexts = null;
                                                                                        }
                                                                                        List skinList = skinTexts == null ? empty : skinTexts;
                                                                                        List<String> customSkin = day.getCustomSkin();
                                                                                        List customSkinList = customSkin == null ? empty : customSkin;
                                                                                        String s14 = ((VelmemexSummaryFormatter) renderer15).joinWithCustom(activity, skinList, customSkinList);
                                                                                        binding16.activityVelmemexListEntrySkin.setDataText(s14);
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    // Even with no skin data, binding must be non-null
                                                                                    // and the row is written. A day without skin
                                                                                    // therefore never keeps the skin text left from an
                                                                                    // earlier day.
                                                                                    BiomarkerListBinding binding16 = activity.binding;
                                                                                    if (binding16 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // The row text here is whatever joinWithCustom
                                                                                    // returns for two empty lists, fetched through the
                                                                                    // same renderer cast as the filled case.
                                                                                    binding16.activityVelmemexListEntrySkin.setDataText(((VelmemexSummaryFormatter) activity.getVelmemexRenderer()).joinWithCustom(activity, empty, empty));
                                                                                }
                                                                                // Hair follows the same rule as skin. With no
                                                                                // standard or custom hair data, the row is cleared
                                                                                // with an empty summary.
                                                                                if (day.getHair() != null || day.getCustomHair() != null) {
                                                                                    BiomarkerListBinding binding17 = activity.binding;
                                                                                    if (binding17 != null) {
                                                                                        VelmemexRenderer renderer16 = activity.getVelmemexRenderer();
                                                                                        Iterable hair = day.getHair();
                                                                                        List hairTexts;
                                                                                        if (hair != null) {
                                                                                            ArrayList hairTextList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(hair));
                                                                                            hairTexts = hairTextList;
                                                                                            for (Hair hair1 : (Iterable<Hair>) hair) {
                                                                                                hairTextList.add(activity.getString(hair1.getText()));
                                                                                            }
                                                                                        } else {
                                                                                            hairTexts = null;
                                                                                        }
                                                                                        List hairList = hairTexts == null ? empty : hairTexts;
                                                                                        List<String> customHair = day.getCustomHair();
                                                                                        List customHairList = customHair == null ? empty : customHair;
                                                                                        String s14 = ((VelmemexSummaryFormatter) renderer16).joinWithCustom(activity, hairList, customHairList);
                                                                                        binding17.activityVelmemexListEntryHair.setDataText(s14);
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    // As with skin, the path without hair data still
                                                                                    // requires a non-null binding and throws otherwise,
                                                                                    // so the hair row is always rewritten on a
                                                                                    // successful call.
                                                                                    BiomarkerListBinding binding17 = activity.binding;
                                                                                    if (binding17 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    binding17.activityVelmemexListEntryHair.setDataText(((VelmemexSummaryFormatter) activity.getVelmemexRenderer()).joinWithCustom(activity, empty, empty));
                                                                                }
                                                                                BiomarkerListBinding binding18 = activity.binding;
                                                                                if (binding18 != null) {
                                                                                    VelmemexRenderer renderer17 = activity.getVelmemexRenderer();
                                                                                    // Emotions are written on every call, so an empty
                                                                                    // day clears this row.
                                                                                    Iterable emotions = day.getEmotions();
                                                                                    List emotionTexts;
                                                                                    if (emotions != null) {
                                                                                        ArrayList emotionTextList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(emotions));
                                                                                        emotionTexts = emotionTextList;
                                                                                        for (Emotions emotions1 : (Iterable<Emotions>) emotions) {
                                                                                            emotionTextList.add(activity.getString(emotions1.getText()));
                                                                                        }
                                                                                    } else {
                                                                                        emotionTexts = null;
                                                                                    }
                                                                                    List emotionList = emotionTexts == null ? empty : emotionTexts;
                                                                                    List<String> customEmotion = day.getCustomEmotion();
                                                                                    List customEmotionList = customEmotion == null ? empty : customEmotion;
                                                                                    String s14 = ((VelmemexSummaryFormatter) renderer17).joinWithCustom(activity, emotionList, customEmotionList);
                                                                                    binding18.activityVelmemexListEntryEmotions.setDataText(s14);
                                                                                    BiomarkerListBinding binding19 = activity.binding;
                                                                                    if (binding19 != null) {
                                                                                        VelmemexRenderer renderer18 = activity.getVelmemexRenderer();
                                                                                        // Activities follow the hygiene pattern. The null
                                                                                        // check on custom activities is written with != and
                                                                                        // the branches swapped, but it gives the same result
                                                                                        // as the other rows: null becomes the empty list.
                                                                                        Iterable activities = day.getActivities();
                                                                                        List activityTexts;
                                                                                        if (activities != null) {
                                                                                            ArrayList activityTextList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(activities));
                                                                                            activityTexts = activityTextList;
                                                                                            for (Activities activities1 : (Iterable<Activities>) activities) {
                                                                                                activityTextList.add(activity.getString(activities1.getText()));
                                                                                            }
                                                                                        } else {
                                                                                            activityTexts = null;
                                                                                        }
                                                                                        List activityList = activityTexts == null ? empty : activityTexts;
                                                                                        List<String> customActivity = day.getCustomActivity();
                                                                                        // customActivity is used when present, otherwise the
                                                                                        // shared empty list, matching every other custom
                                                                                        // list in this branch.
                                                                                        List customActivityList = customActivity != null ? customActivity : empty;
                                                                                        String s15 = ((VelmemexSummaryFormatter) renderer18).joinWithCustom(activity, activityList, customActivityList);
                                                                                        binding19.activityVelmemexListEntryActivity.setDataText(s15);
                                                                                        // The account data source must be set. If it is
                                                                                        // null, the call stops with an exception naming
                                                                                        // database after every row text has been written,
                                                                                        // but before icons, lock state and click streams are
                                                                                        // touched.
                                                                                        AccountDataSource database = activity.database;
                                                                                        if (database != null) {
                                                                                            // getAccount may return null. Each use of the
                                                                                            // account below checks for that and falls back to a
                                                                                            // null purpose instead of failing.
                                                                                            Account2 account = ((AccountRepository) database).getAccount();
                                                                                            // activity.purpose is assigned before the second
                                                                                            // updateLockVisibility call, which reads it back
                                                                                            // from the activity.
                                                                                            activity.purpose = account != null ? account.purpose : null;
                                                                                            boolean premium = cycleRange.isPremium();
                                                                                            // First lock update, with the purpose taken straight
                                                                                            // from the account and the current premium flag of
                                                                                            // the range.
                                                                                            activity.updateLockVisibility(account != null ? account.purpose : null, premium);
                                                                                            Purpose purpose;
                                                                                            if (account != null) {
                                                                                                purpose = account.purpose;
                                                                                            } else {
                                                                                                purpose = null;
                                                                                            }
                                                                                            // Icon resources depend on purpose, which is null
                                                                                            // when there is no account; getIconRes receives that
                                                                                            // null unchanged. Only the basal temperature and
                                                                                            // cervical fluid rows get their icons set in this
                                                                                            // method.
                                                                                            int basalIconRes = Velmemex.BASAL_BODY_TEMPERATURE.getIconRes(purpose);
                                                                                            Object lock = ContentCompat.LOCK;
                                                                                            // Both drawables are resolved before binding is
                                                                                            // checked again, so they are loaded even if that
                                                                                            // check throws.
                                                                                            Drawable basalIcon = ResourceCompat.getDrawable(activity, basalIconRes);
                                                                                            Drawable cervicalFluidIcon = ResourceCompat.getDrawable(activity, Velmemex.CERVICAL_FLUID.getIconRes(purpose));
                                                                                            BiomarkerListBinding binding20 = activity.binding;
                                                                                            if (binding20 != null) {
                                                                                                // The icon goes into the entry's nested
                                                                                                // entryBinding, not onto the entry view itself.
                                                                                                binding20.activityVelmemexListEntryBasalBodyTemperature.entryBinding.icon.setImageDrawable(basalIcon);
                                                                                                BiomarkerListBinding binding21 = activity.binding;
                                                                                                if (binding21 != null) {
                                                                                                    binding21.activityVelmemexListEntryCervicalFluid.entryBinding.icon.setImageDrawable(cervicalFluidIcon);
                                                                                                    // Second lock update. It reads the stored
                                                                                                    // activity.purpose and calls isPremium again, after
                                                                                                    // both icons are in place.
                                                                                                    boolean premium1 = cycleRange.isPremium();
                                                                                                    activity.updateLockVisibility(activity.purpose, premium1);
                                                                                                    BiomarkerListBinding binding22 = activity.binding;
                                                                                                    if (binding22 != null) {
                                                                                                        VelmemexListEntry cervicalFluidEntry = binding22.activityVelmemexListEntryCervicalFluid;
                                                                                                        // Kotlin's checkNotNullExpressionValue throws
                                                                                                        // NullPointerException naming the field when the
                                                                                                        // generated entry view is null, so each click stream
                                                                                                        // below is built from a real view.
                                                                                                        Intrinsics.checkNotNullExpressionValue(cervicalFluidEntry, "activityVelmemexListEntryCervicalFluid");
                                                                                                        // Each click subscription is added to a container held
                                                                                                        // by this binder, which is itself kept in the activity's
                                                                                                        // CompositeDisposable. Each invocation disposes the
                                                                                                        // previous set of subscriptions before adding a new one.
                                                                                                        CompositeDisposable activityDisposables = activity.getDisposables();
                                                                                                        // On the first call clickDisposables is null and
                                                                                                        // nothing is removed.
                                                                                                        if (clickDisposables != null) {
                                                                                                            activityDisposables.remove(clickDisposables);
                                                                                                        }
                                                                                                        // The new container is stored and registered with
                                                                                                        // the activity before any subscription is added.
                                                                                                        // Disposing the activity's container at any point
                                                                                                        // therefore also disposes every subscription made
                                                                                                        // below, including ones added later in this call.
                                                                                                        CompositeDisposable disposables = new CompositeDisposable();
                                                                                                        clickDisposables = disposables;
                                                                                                        activityDisposables.add(disposables);
                                                                                                        // Click stream for the cervical fluid row.
                                                                                                        // VelmemexUpdateAction codes run 9 to 17 for the
                                                                                                        // first nine rows and 0 to 8 for the next nine, so
                                                                                                        // each of the eighteen subscriptions carries a
                                                                                                        // different code.
                                                                                                        Disposable subscription = BackgroundExecutors.subscribe(BackgroundExecutors.clicks(cervicalFluidEntry), new VelmemexUpdateAction(activity, cycleRange, 9));
                                                                                                        // This first subscription is attached through
                                                                                                        // BackgroundExecutors.addTo. Each later one is
                                                                                                        // passed to disposables.add directly, into the same
                                                                                                        // container.
                                                                                                        BackgroundExecutors.addTo(disposables, subscription);
                                                                                                        BiomarkerListBinding binding23 = activity.binding;
                                                                                                        if (binding23 != null) {
                                                                                                            VelmemexListEntry cervixEntry = binding23.activityVelmemexListEntryCervix;
                                                                                                            Intrinsics.checkNotNullExpressionValue(cervixEntry, "activityVelmemexListEntryCervix");
                                                                                                            // If a check after this point throws, the
                                                                                                            // subscriptions already added stay in the container,
                                                                                                            // which is still registered with the activity and is
                                                                                                            // replaced on the next call.
                                                                                                            disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(cervixEntry), new VelmemexUpdateAction(activity, cycleRange, 10)));
                                                                                                            BiomarkerListBinding binding24 = activity.binding;
                                                                                                            if (binding24 != null) {
                                                                                                                VelmemexListEntry hygieneEntry = binding24.activityVelmemexListEntryHygieneProduct;
                                                                                                                Intrinsics.checkNotNullExpressionValue(hygieneEntry, "activityVelmemexListEntryHygieneProduct");
                                                                                                                disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(hygieneEntry), new VelmemexUpdateAction(activity, cycleRange, 11)));
                                                                                                                BiomarkerListBinding binding25 = activity.binding;
                                                                                                                if (binding25 != null) {
                                                                                                                    VelmemexListEntry painEntry = binding25.activityVelmemexListEntryPain;
                                                                                                                    Intrinsics.checkNotNullExpressionValue(painEntry, "activityVelmemexListEntryPain");
                                                                                                                    disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(painEntry), new VelmemexUpdateAction(activity, cycleRange, 12)));
                                                                                                                    BiomarkerListBinding binding26 = activity.binding;
                                                                                                                    if (binding26 != null) {
                                                                                                                        VelmemexListEntry intercourseEntry = binding26.activityVelmemexListEntryIntercourse;
                                                                                                                        Intrinsics.checkNotNullExpressionValue(intercourseEntry, "activityVelmemexListEntryIntercourse");
                                                                                                                        disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(intercourseEntry), new VelmemexUpdateAction(activity, cycleRange, 13)));
                                                                                                                        BiomarkerListBinding binding27 = activity.binding;
                                                                                                                        if (binding27 != null) {
                                                                                                                            VelmemexListEntry ovulationTestEntry = binding27.activityVelmemexListEntryOvulationTest;
                                                                                                                            Intrinsics.checkNotNullExpressionValue(ovulationTestEntry, "activityVelmemexListEntryOvulationTest");
                                                                                                                            disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(ovulationTestEntry), new VelmemexUpdateAction(activity, cycleRange, 14)));
                                                                                                                            BiomarkerListBinding binding28 = activity.binding;
                                                                                                                            if (binding28 != null) {
                                                                                                                                VelmemexListEntry taltaDorEntry = binding28.activityVelmemexListEntryTaltaDor;
                                                                                                                                Intrinsics.checkNotNullExpressionValue(taltaDorEntry, "activityVelmemexListEntryTaltaDor");
                                                                                                                                disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(taltaDorEntry), new VelmemexUpdateAction(activity, cycleRange, 15)));
                                                                                                                                BiomarkerListBinding binding29 = activity.binding;
                                                                                                                                if (binding29 != null) {
                                                                                                                                    VelmemexListEntry birthEntry = binding29.activityVelmemexListEntryBirth;
                                                                                                                                    Intrinsics.checkNotNullExpressionValue(birthEntry, "activityVelmemexListEntryBirth");
                                                                                                                                    // The birth and abort rows get click subscriptions
                                                                                                                                    // here but no summary text anywhere in this method.
                                                                                                                                    disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(birthEntry), new VelmemexUpdateAction(activity, cycleRange, 16)));
                                                                                                                                    BiomarkerListBinding binding30 = activity.binding;
                                                                                                                                    if (binding30 != null) {
                                                                                                                                        VelmemexListEntry abortEntry = binding30.activityVelmemexListEntryAbort;
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(abortEntry, "activityVelmemexListEntryAbort");
                                                                                                                                        disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(abortEntry), new VelmemexUpdateAction(activity, cycleRange, 17)));
                                                                                                                                        BiomarkerListBinding binding31 = activity.binding;
                                                                                                                                        if (binding31 != null) {
                                                                                                                                            VelmemexListEntry illnessEntry = binding31.activityVelmemexListEntryIllness;
                                                                                                                                            Intrinsics.checkNotNullExpressionValue(illnessEntry, "activityVelmemexListEntryIllness");
                                                                                                                                            // The code sequence restarts at 0 with the illness
                                                                                                                                            // row and rises by one per row up to 8 for
                                                                                                                                            // activities.
                                                                                                                                            disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(illnessEntry), new VelmemexUpdateAction(activity, cycleRange, 0)));
                                                                                                                                            BiomarkerListBinding binding32 = activity.binding;
                                                                                                                                            if (binding32 != null) {
                                                                                                                                                VelmemexListEntry medicationEntry = binding32.activityVelmemexListEntryMedication;
                                                                                                                                                Intrinsics.checkNotNullExpressionValue(medicationEntry, "activityVelmemexListEntryMedication");
                                                                                                                                                disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(medicationEntry), new VelmemexUpdateAction(activity, cycleRange, 1)));
                                                                                                                                                BiomarkerListBinding binding33 = activity.binding;
                                                                                                                                                if (binding33 != null) {
                                                                                                                                                    VelmemexListEntry breastEntry = binding33.activityVelmemexListEntryBreastSymptom;
                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(breastEntry, "activityVelmemexListEntryBreastSymptom");
                                                                                                                                                    disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(breastEntry), new VelmemexUpdateAction(activity, cycleRange, 2)));
                                                                                                                                                    BiomarkerListBinding binding34 = activity.binding;
                                                                                                                                                    if (binding34 != null) {
                                                                                                                                                        VelmemexListEntry notesEntry = binding34.activityVelmemexListEntryNotes;
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(notesEntry, "activityVelmemexListEntryNotes");
                                                                                                                                                        disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(notesEntry), new VelmemexUpdateAction(activity, cycleRange, 3)));
                                                                                                                                                        BiomarkerListBinding binding35 = activity.binding;
                                                                                                                                                        if (binding35 != null) {
                                                                                                                                                            VelmemexListEntry sleepEntry = binding35.activityVelmemexListEntrySleep;
                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(sleepEntry, "activityVelmemexListEntrySleep");
                                                                                                                                                            disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(sleepEntry), new VelmemexUpdateAction(activity, cycleRange, 4)));
                                                                                                                                                            BiomarkerListBinding binding36 = activity.binding;
                                                                                                                                                            if (binding36 != null) {
                                                                                                                                                                VelmemexListEntry skinEntry = binding36.activityVelmemexListEntrySkin;
                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(skinEntry, "activityVelmemexListEntrySkin");
                                                                                                                                                                disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(skinEntry), new VelmemexUpdateAction(activity, cycleRange, 5)));
                                                                                                                                                                BiomarkerListBinding binding37 = activity.binding;
                                                                                                                                                                if (binding37 != null) {
                                                                                                                                                                    VelmemexListEntry hairEntry = binding37.activityVelmemexListEntryHair;
                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(hairEntry, "activityVelmemexListEntryHair");
                                                                                                                                                                    disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(hairEntry), new VelmemexUpdateAction(activity, cycleRange, 6)));
                                                                                                                                                                    BiomarkerListBinding binding38 = activity.binding;
                                                                                                                                                                    if (binding38 != null) {
                                                                                                                                                                        VelmemexListEntry emotionsEntry = binding38.activityVelmemexListEntryEmotions;
                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(emotionsEntry, "activityVelmemexListEntryEmotions");
                                                                                                                                                                        disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(emotionsEntry), new VelmemexUpdateAction(activity, cycleRange, 7)));
                                                                                                                                                                        BiomarkerListBinding binding39 = activity.binding;
                                                                                                                                                                        if (binding39 != null) {
                                                                                                                                                                            VelmemexListEntry activityEntry = binding39.activityVelmemexListEntryActivity;
                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(activityEntry, "activityVelmemexListEntryActivity");
                                                                                                                                                                            // Last subscription, code 8. Together with the nine
                                                                                                                                                                            // rows from 9 to 17 above, this completes the
                                                                                                                                                                            // eighteen codes 0 through 17.
                                                                                                                                                                            disposables.add(BackgroundExecutors.subscribe(BackgroundExecutors.clicks(activityEntry), new VelmemexUpdateAction(activity, cycleRange, 8)));
                                                                                                                                                                            // Reached only when every binding read succeeded,
                                                                                                                                                                            // with the title, all row texts, both icons, the
                                                                                                                                                                            // lock state, both click listeners and eighteen
                                                                                                                                                                            // click subscriptions in place.
                                                                                                                                                                            return unit;
                                                                                                                                                                        }
                                                                                                                                                                        // Each of these throw pairs answers one binding
                                                                                                                                                                        // check above, in reverse order of depth. They all
                                                                                                                                                                        // name binding, so only the stack trace, not the
                                                                                                                                                                        // message, shows which step found it null.
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // Answers the check before the two icon writes. By
                                                                                            // the time it throws, purpose has been stored and
                                                                                            // the first lock update has run, but no icon has
                                                                                            // been set.
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        // Answers the database check. All row texts are
                                                                                        // already written at this point; icons, lock state
                                                                                        // and click streams are not.
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("database");
                                                                                        throw null;
                                                                                    }
                                                                                    // Answers the check before the activities row. The
                                                                                    // emotions row has been written but the activities
                                                                                    // row has not.
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Answers the very first binding check. Only the action-bar title and
                // activity.updatedDay have changed when this throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Error branch, run for every kind other than 0.
            default: {
                // The cast fails with ClassCastException for any input that is not a Throwable.
                // The throwable is never read afterwards, so every error gets the same treatment.
                Throwable throwable = (Throwable) input;
                BiomarkerListBinding binding = activity.binding;
                if (binding != null) {
                    // Gives the taltaDor row the ripple_ios_bottom background, replacing the
                    // background it had before.
                    binding.activityVelmemexListEntryTaltaDor.setBackgroundResource(R.drawable.ripple_ios_bottom);
                    BiomarkerListBinding binding1 = activity.binding;
                    if (binding1 != null) {
                        // 8 is View.GONE, so trailingEntry is removed from layout and takes no
                        // space, rather than only becoming invisible.
                        binding1.trailingEntry.setVisibility(8);
                        // Row texts, titles, icons and click subscriptions from any earlier data
                        // call are left as they were.
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // As in the data branch, a null binding throws here, so an error that arrives
                // after the binding is cleared becomes an UninitializedPropertyAccessException
                // instead of a layout change.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
