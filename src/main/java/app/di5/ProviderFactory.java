/*
 * Implements a javax.inject Provider whose get() chooses what to build from an integer id fixed at
 * construction. The delegate Provider supplies the single input, such as an Application,
 * ConfigHolder, Retrofit, LocalDatabase or a feature activity. get() casts that input to the type
 * its id expects, so pairing an id with a delegate of another type fails with ClassCastException.
 * Some ids build services or API clients. Ids 10 to 22 and 24 to 28 read the "arg-day" Day extra
 * from an activity's launching Intent through getDayFromIntent, and id 23 reads a boolean extra.
 */
package app.di5;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.telreto.android.feature.velmemex.OvyVelmemexListActivity;
import com.telreto.android.feature.velmemex.abort.OvyVelmemexAbortActivity;
import com.telreto.android.feature.velmemex.activity.OvyVelmemexActivityActivity;
import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity;
import com.telreto.android.feature.velmemex.cervix.OvyVelmemexCervixActivity;
import com.telreto.android.feature.velmemex.emotions.OvyVelmemexEmotionsActivity;
import com.telreto.android.feature.velmemex.fluid.OvyVelmemexCervicalFluidActivity;
import com.telreto.android.feature.velmemex.hair.OvyVelmemexHairActivity;
import com.telreto.android.feature.velmemex.hygieneproduct.OvyVelmemexHygieneProductActivity;
import com.telreto.android.feature.velmemex.illness.OvyVelmemexIllnessActivity;
import com.telreto.android.feature.velmemex.intercourse.OvyVelmemexIntercourseActivity;
import com.telreto.android.feature.velmemex.medication.OvyVelmemexMedicationActivity;
import com.telreto.android.feature.velmemex.ovulationtest.OvyVelmemexOvulationTestActivity;
import com.telreto.android.feature.velmemex.pain.OvyVelmemexPainActivity;
import com.telreto.android.feature.velmemex.period.OvyVelmemexPeriodActivity;
import com.telreto.android.feature.velmemex.taltador.OvyVelmemexTaltaDorActivity;
import com.telreto.android.feature.velmemex.skin.OvyVelmemexSkinActivity;
import com.telreto.android.feature.velmemex.sleep.OvyVelmemexSleepActivity;
import com.telreto.android.io.api.CareApiInterface;
import com.telreto.android.io.api.OvyApiInterface;
import com.telreto.android.io.model.Day;

import app.config.ApplicationType;
import app.config.ConfigHolder;
import app.database.LocalDatabase;
import javax.inject.Provider;
import retrofit2.Retrofit;
import androidx.preference.PreferenceManager;
import app.prefs.ThermometerPreferences;
import app.reminder.AppContextHolder;
import app.repository.ConfigRepository;
import app.startup.StartupInitializer;
import app.subscription.PurchaseTokenQueue;
import util.DateUtils;

// The id selects which binding this provider creates.
public final class ProviderFactory implements Provider {
    /**
     * The same value steers both switch statements, so get and getDayFromIntent must agree on the
     * numbering; for example, 14 means the cervix activity.
     */
    public final int id;
    /**
     * It is queried again on every call and nothing is cached here, so each result reflects what
     * the delegate returns at that moment.
     */
    public final Provider delegate;

    public ProviderFactory(Provider delegate, int id) {
        this.id = id;
        this.delegate = delegate;
    }

    /**
     * Each branch casts the delegate's object to the activity class tied to the id, reads the
     * "arg-day" Parcelable extra and passes it through DateUtils.requireNotNull before returning
     * it. The cast fails if the delegate supplies a different activity.
     */
    public final Day getDayFromIntent() {
        switch (id) {
            case 10: {
                Intent intent = ((OvyVelmemexListActivity) delegate.get()).getIntent();
                Day day = (Day) intent.getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            case 11: {
                Day day = (Day) ((OvyVelmemexAbortActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            case 12: {
                Day day = (Day) ((OvyVelmemexActivityActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            case 13: {
                Day day = (Day) ((OvyVelmemexBirthActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            case 14: {
                Day day = (Day) ((OvyVelmemexCervixActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            case 15: {
                Day day = (Day) ((OvyVelmemexEmotionsActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            case 16: {
                Day day = (Day) ((OvyVelmemexCervicalFluidActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            case 17: {
                Day day = (Day) ((OvyVelmemexHairActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            case 18: {
                Day day = (Day) ((OvyVelmemexHygieneProductActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            case 19: {
                Day day = (Day) ((OvyVelmemexIllnessActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            case 20: {
                Day day = (Day) ((OvyVelmemexIntercourseActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            case 21: {
                Day day = (Day) ((OvyVelmemexMedicationActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            case 22: {
                Day day = (Day) ((OvyVelmemexOvulationTestActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            case 24: {
                Day day = (Day) ((OvyVelmemexPainActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            case 25: {
                Day day = (Day) ((OvyVelmemexPeriodActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            case 26: {
                Day day = (Day) ((OvyVelmemexTaltaDorActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            case 27: {
                Day day = (Day) ((OvyVelmemexSkinActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
            // get sends id 28 here, so 28 maps to the sleep activity. Id 23 has no branch of its
            // own and would also land here, but get handles 23 itself and never calls this method
            // for it.
            default: {
                Day day = (Day) ((OvyVelmemexSleepActivity) delegate.get()).getIntent()
                        .getParcelableExtra("arg-day");
                DateUtils.requireNotNull(day);
                return day;
            }
        }
    }

    @Override
    public final Object get() {
        switch (id) {
            // Each service case constructs a new object on every call rather than reusing one.
            case 0: {
                Application application = (Application) delegate.get();
                return new RelativeDateFormatter(application);
            }
            case 1: {
                Application application = (Application) delegate.get();
                return new TimeFormatter(application);
            }
            case 2: {
                Application application = (Application) delegate.get();
                return new ThermometerPreferences(application);
            }
            case 3: {
                Application application = (Application) delegate.get();
                return new ApplicationType();
            }
            case 4: {
                ConfigHolder configHolder = (ConfigHolder) delegate.get();
                return new ConfigRepository(configHolder);
            }
            case 5: {
                Retrofit retrofit = (Retrofit) delegate.get();
                // Retrofit.create builds an implementation of the interface from the delegate's
                // Retrofit configuration; id 6 does the same for CareApiInterface.
                Object api = retrofit.create(OvyApiInterface.class);
                return (OvyApiInterface) api;
            }
            case 6: {
                Retrofit retrofit = (Retrofit) delegate.get();
                Object api = retrofit.create(CareApiInterface.class);
                return (CareApiInterface) api;
            }
            case 7: {
                LocalDatabase database = (LocalDatabase) delegate.get();
                return new PurchaseTokenQueue(database);
            }
            case 8: {
                Context context = (Application) delegate.get();
                // Uses the application context to fetch the app's default SharedPreferences file.
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
                return preferences;
            }
            case 9: {
                Application application = (Application) delegate.get();
                return new AppContextHolder(application);
            }
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                // Ids 10 to 22 all go to getDayFromIntent, which switches on the id again to pick
                // the activity class.
                return getDayFromIntent();
            case 23:
                // Unlike the Day cases, this returns a boxed Boolean, which is false when the
                // launching Intent has no "npf-enabled" extra.
                return ((OvyVelmemexOvulationTestActivity) delegate.get()).getIntent().getBooleanExtra("npf-enabled", false);
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                // Id 28 has no case in getDayFromIntent, so it reaches that method's default
                // branch and reads from the sleep activity.
                return getDayFromIntent();
            // Catches every id not listed above, including 29 and up and any negative id, and
            // builds a StartupInitializer.
            default: {
                Application application = (Application) delegate.get();
                return new StartupInitializer(application);
            }
        }
    }
}
