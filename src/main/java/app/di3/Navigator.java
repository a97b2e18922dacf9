package app.di3;

import com.telreto.android.feature.velmemex.common.Velmemex;
import com.telreto.android.io.model.Day;

/** Opens the app's screens; {@link ActivityNavigator} launches them from one activity. */
public interface Navigator {
    void openUserManual(AppServices uiConfig);

    void openOnboarding();

    void startActivity(Class<?> cls);

    void openTermsOfUse();

    void openPrivacyPolicy();

    void openHomeViewPager();

    void openVelmemexList(Day day);

    void openVelmemexInfo(Velmemex velmemex);

    void openOvulationTest(Day day, boolean z, boolean z2);

    void openTaltaDor(Day day, boolean z);

    void openActivity(Day day, boolean z);

    void openSleep(Day day, boolean z);

    void openAbort(Day day, boolean z);

    void openCervicalFluid(Day day, boolean z);

    void openIntercourse(Day day, boolean z);

    void openCervix(Day day, boolean z);

    void openPain(Day day, boolean z);

    void openBasalBodyTemperature(Day day, boolean z);

    void openPeriod(Day day, boolean z);

    void openEmotions(Day day, boolean z);

    void openHygieneProduct(Day day, boolean z);

    void openIllness(Day day, boolean z);

    void openNotes(Day day, boolean z);

    void openMedication(Day day, boolean z);

    void openSkin(Day day, boolean z);

    void openHair(Day day, boolean z);

    void openVelmemexBreastSymptom(Day day, boolean z);

    void openVelmemexBirth(Day day, boolean z);

    /** The home screen's account icon: the user's profile. */
    void gotoAccount();

    /** The home screen's cart icon: the shop in the browser. */
    void gotoShop();

    /** The premium subscription screen. */
    void gotoPremium();

    /** Temperature entry of the day, for a premium user. */
    void gotoTemperature(Day day);

    /** Period entry of the day, for a premium user. */
    void gotoPeriod(Day day);

    /** The profile's hormonal contraceptive editor. */
    void gotoEditHormonalContraceptive();

    /** Starts the screen of the given class, as {@link #startActivity(Class)} does. */
    default void open(Class<?> cls) {
        startActivity(cls);
    }

    /** The system's location settings (a thermometer scan needs location turned on). */
    void openLocationSettings();

    /** The breast self-examination reminder settings (from the reminder screen). */
    default void openBreastSelfExam(android.content.Context context) {
        startActivity(com.telreto.android.feature.settings.reminder.OvyReminderBreastSelfExamActivity.class);
    }
}
