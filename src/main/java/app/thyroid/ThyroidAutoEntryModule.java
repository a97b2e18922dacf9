/*
 * Keeps a thyroid hormones medication entry on each day from a start day held in preferences up to
 * today, and removes repeated medication entries in that span. Both operations are deferred, so
 * the start day, the last-added day and today are read when they are subscribed to, not when they
 * are created. Days are written through the interactor's day store with patch requests built by
 * withMedication, and adding records today as the last-added day only after the edit completes.
 */
package app.thyroid;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.account2.VelmemexInteractor;

import kotlin.jvm.internal.Intrinsics;

import com.telreto.android.EuOvyApplication;

import app.database.LocalDatabase;

import app.time.Clock;

import app.cycle3.CycleRepository;
import app.cycle4.CycleDay;
import com.telreto.android.io.model.receive.velmemex.Medication;
import com.telreto.android.io.model.send.PatchDayMedication;
import io.reactivex.Completable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import org.threeten.bp.LocalDate;
import requests.PatchRequestFactory;
import thyroid.ThyroidAutoEntry;

public final class ThyroidAutoEntryModule implements ThyroidAutoEntry {

    @NonNull public final VelmemexInteractor velmemexInteractor;

    @NonNull public final Application application;

    @NonNull public final LocalDatabase ovyDatabase;

    @NonNull public final Clock clock;

    public ThyroidAutoEntryModule(
            @NonNull final EuOvyApplication application,
            @NonNull final LocalDatabase ovyDatabase,
            @NonNull final VelmemexInteractor velmemexInteractor,
            @NonNull final Clock clock) {

        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(ovyDatabase, "ovyDatabase");
        Intrinsics.checkNotNullParameter(velmemexInteractor, "velmemexInteractor");
        Intrinsics.checkNotNullParameter(clock, "clock");

        this.application = application;
        this.ovyDatabase = ovyDatabase;
        this.velmemexInteractor = velmemexInteractor;
        this.clock = clock;
    }

    public final SharedPreferences thyroidPreferences() {
        String name = "thyroid-auto-entry";
        // Mode 0 is Context.MODE_PRIVATE; the same name is used on every call, so all readers
        // share one preferences file.
        SharedPreferences preferences = this.application.getSharedPreferences(name, 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        return preferences;
    }

    /** The thyroid auto-entry preferences, under the name the Bluetooth action runnable reads them by. */
    public final SharedPreferences getPreferences() {
        return thyroidPreferences();
    }

    /** The day store behind the injected interactor. */
    private CycleRepository days() {
        // Throws ClassCastException unless the injected interactor is that repository class.
        return ((app.account2.CycleRepository) this.velmemexInteractor).cycleApi;
    }

    /** The start day of auto entry ("thyroid-auto-entry-value"), or null while it is off. */
    private LocalDate startDate() {
        String start = thyroidPreferences().getString("thyroid-auto-entry-value", null);
        // The stored value is parsed as an ISO local date; a value in any other format makes parse
        // throw.
        return start != null ? LocalDate.parse(start) : null;
    }

    @Override
    public final Completable addMedication() {
        return Completable.defer(() -> {
            LocalDate from = startDate();
            if (from == null) {
                return Completable.complete();
            }
            // The start day itself counts as added once "last-add" is set, so entry resumes the day after.
            String lastAdd = thyroidPreferences().getString("thyroid-auto-entry-last-add-value", null);
            // Example: start day 3 with last-add day 5 resumes at day 6; with last-add day 1, day
            // 2 is before the start, so entry starts at day 3.
            if (lastAdd != null && !LocalDate.parse(lastAdd).plusDays(1).isBefore(from)) {
                from = LocalDate.parse(lastAdd).plusDays(1);
            }
            LocalDate today = Clock.now().toLocalDate();
            ArrayList<LocalDate> dates = new ArrayList<>();
            // Includes today; if from is after today the list stays empty and nothing is written.
            for (LocalDate date = from; !date.isAfter(today); date = date.plusDays(1)) {
                dates.add(date);
            }
            if (dates.isEmpty()) {
                return Completable.complete();
            }
            return days().editDays(dates, day -> withMedication((CycleDay) day, true))
                    .doOnComplete(() -> thyroidPreferences().edit().putString("thyroid-auto-entry-last-add-value", today.toString()).apply());
        });
    }

    @Override
    public final Completable removeDuplicateMedication() {
        return Completable.defer(() -> {
            LocalDate from = startDate();
            if (from == null) {
                return Completable.complete();
            }
            LocalDate today = Clock.now().toLocalDate();
            // Only days that really hold a repeated entry are rewritten (and queued for sync).
            return days().loadDays(from, today).flatMapCompletable(loaded -> {
                ArrayList<LocalDate> dates = new ArrayList<>();
                for (Object day : (List<?>) loaded) {
                    List<?> medication = ((CycleDay) day).medication;
                    // A list with a repeated entry has fewer distinct elements: [A, B, A] gives a
                    // set of 2 against a size of 3.
                    if (medication != null && new LinkedHashSet<>(medication).size() < medication.size()) {
                        dates.add(((CycleDay) day).date);
                    }
                }
                // With addThyroid false the rewrite only removes repeats.
                return dates.isEmpty() ? Completable.complete() : days().editDays(dates, day -> withMedication((CycleDay) day, false));
            });
        });
    }

    /** The day with each medication once, thyroid hormones added when addThyroid is set. */
    static Object withMedication(CycleDay day, boolean addThyroid) {
        // LinkedHashSet keeps the first occurrence of each entry in order, so [A, B, A] becomes
        // [A, B]; adding thyroid hormones when already present does not repeat them.
        LinkedHashSet<Object> medication = new LinkedHashSet<>();
        if (day.medication != null) {
            medication.addAll(day.medication);
        }
        if (addThyroid) {
            medication.add(Medication.THYROID_HORMONES);
        }
        // Every element must be a Medication, or toArray throws ArrayStoreException.
        Medication[] values = medication.toArray(new Medication[0]);
        return new PatchRequestFactory(36, new PatchDayMedication(day.date, values)).invoke(day);
    }
}
