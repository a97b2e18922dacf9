/*
 * A Kotlin bound function reference whose id selects both the target it reports and the work done
 * on invoke. Three static helpers supply the owner class, name and JVM signature passed to the
 * superclass. invoke then does the matching work on the bound receiver: id 0 logs a throwable as a
 * warning on a Timber tree, id 1 toggles a registration screen's done button, ids 2 to 24 call
 * loadCycle, id 25 forwards to another function, and any other id turns an NPS answer option into
 * a SurveyAnswer. CycleRepository.refreshCycle uses id 0 as its error logger.
 */
package app.cycle3;

import com.telreto.android.feature.registration.social.OvyRegistrationSocialActivity;
import com.telreto.android.ui.custom.button.FancyButtonRound;
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import databinding.ActivityWelcomeRegistrationSocialBinding;


public final class CycleFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction, and it must agree with the receiver's type, because invoke and
     * loadCycle cast the receiver according to it. For example, id 1 with a Timber tree as
     * receiver throws ClassCastException on the first call.
     */
    public final int id;

    public CycleFunction(int i, Object obj) {
        // Arity 1 matches the single parameter of every target; the receiver is bound, and the
        // final 0 is the flags value given to the superclass. The helpers are static because they
        // run in the super call, before id is assigned.
        super(1, obj, ownerOf(i), nameOf(i), signatureOf(i), 0);
        this.id = i;
    }

    /**
     * Maps an id to the member name reported for the reference. Ids 2 through 24 share
     * "loadCycle", while id 0 and any id outside 1 to 26 report "w", the Timber warning method.
     */
    private static String nameOf(int i) {
        switch (i) {
            case 1:
                return "updateRegisterButton";
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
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
            case 23:
            case 24:
                return "loadCycle";
            case 25:
                return "invoke";
            case 26:
                return "onNpsItemClick";
            default:
                return "w";
        }
    }

    /**
     * Returns the class that declares the referenced member. It uses the same id grouping as
     * nameOf and signatureOf, so owner, name and signature for one id describe the same member.
     */
    private static Class ownerOf(int i) {
        switch (i) {
            case 1:
                return OvyRegistrationSocialActivity.class;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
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
            case 23:
            case 24:
                return app.account2.CycleRepository.class;
            case 25:
                return kotlin.jvm.functions.Function1.class;
            case 26:
                return sh.b_2.class;
            default:
                return timber.log.Timber.Tree.class;
        }
    }

    /**
     * Gives the JVM method descriptor of the target. In "updateRegisterButton(Z)V", Z is one
     * boolean parameter and V a void return, while "L...;" names a class, so loadCycle takes and
     * returns an io.reactivex.Completable.
     */
    private static String signatureOf(int i) {
        switch (i) {
            case 1:
                return "updateRegisterButton(Z)V";
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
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
            case 23:
            case 24:
                return "loadCycle(Lio/reactivex/Completable;)Lio/reactivex/Completable;";
            case 25:
                return "invoke(Ljava/lang/Object;)Ljava/lang/Object;";
            case 26:
                return "onNpsItemClick(Lcom/talsano/surveys/entities/models/TalsanoNpsAnswerOption;)V";
            default:
                return "w(Ljava/lang/Throwable;)V";
        }
    }

    /**
     * Forwards to the static loadCycle on app.account2.CycleRepository, with the bound receiver as
     * its first argument. Every branch, including default, does the same, so the id matters only
     * for invoke choosing to come here. A null completable fails the Kotlin parameter check first.
     */
    public final io.reactivex.Completable loadCycle(io.reactivex.Completable completable) {
        int i = this.id;
        // The receiver is the object bound at construction; it is cast and passed on as the
        // repository.
        Object obj = this.receiver;
        switch (i) {
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            case 24:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
            // Reached only when a caller uses loadCycle directly on an instance whose id is
            // outside 2 to 24; the work is identical.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "p0");
                return app.account2.CycleRepository.loadCycle((app.account2.CycleRepository) obj, completable);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Unit is returned by every branch whose target returns void, so callers typed as
        // Function1 still get a non-null value. The loadCycle branches instead return the
        // Completable they produce.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.id;
        Object obj2 = this.receiver;
        switch (i) {
            // The receiver is a Timber tree and the argument must be a Throwable. Traced from
            // refreshCycle: a failed recalculation hands its exception to CompletionConsumer,
            // which calls this branch with it, and the tree logs it at warning level.
            case 0:
                ((timber.log.Timber.Tree) obj2).w((Throwable) obj);
                return unit;
            // The receiver is the social registration activity. The boolean becomes the enabled
            // state of its done button, so true enables the button and false disables it.
            case 1:
                // Unboxing fails with a NullPointerException if the argument is null.
                boolean booleanValue = (Boolean) obj;
                ActivityWelcomeRegistrationSocialBinding binding = ((OvyRegistrationSocialActivity) obj2).binding;
                // When the activity's binding is still null, Kotlin's helper throws
                // UninitializedPropertyAccessException naming "binding". The throw after it is
                // never reached; it only ends the branch for the compiler.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FancyButtonRound) binding.done).setEnabled(booleanValue);
                return unit;
            case 2:
                return loadCycle((io.reactivex.Completable) obj);
            case 3:
                return loadCycle((io.reactivex.Completable) obj);
            case 4:
                return loadCycle((io.reactivex.Completable) obj);
            case 5:
                return loadCycle((io.reactivex.Completable) obj);
            case 6:
                return loadCycle((io.reactivex.Completable) obj);
            case 7:
                return loadCycle((io.reactivex.Completable) obj);
            case 8:
                return loadCycle((io.reactivex.Completable) obj);
            case 9:
                return loadCycle((io.reactivex.Completable) obj);
            case 10:
                return loadCycle((io.reactivex.Completable) obj);
            case 11:
                return loadCycle((io.reactivex.Completable) obj);
            case 12:
                return loadCycle((io.reactivex.Completable) obj);
            case 13:
                return loadCycle((io.reactivex.Completable) obj);
            case 14:
                return loadCycle((io.reactivex.Completable) obj);
            case 15:
                return loadCycle((io.reactivex.Completable) obj);
            case 16:
                return loadCycle((io.reactivex.Completable) obj);
            case 17:
                return loadCycle((io.reactivex.Completable) obj);
            case 18:
                return loadCycle((io.reactivex.Completable) obj);
            case 19:
                return loadCycle((io.reactivex.Completable) obj);
            case 20:
                return loadCycle((io.reactivex.Completable) obj);
            case 21:
                return loadCycle((io.reactivex.Completable) obj);
            case 22:
                return loadCycle((io.reactivex.Completable) obj);
            case 23:
                return loadCycle((io.reactivex.Completable) obj);
            case 24:
                return loadCycle((io.reactivex.Completable) obj);
            // The receiver is another Function1. Its result is thrown away and Unit is returned in
            // its place, so a wrapped function that returns a value looks like a void callback
            // here.
            case 25:
                ((kotlin.jvm.functions.Function1) obj2).invoke(obj);
                return unit;
            // Covers id 26 and any id not listed above, such as 27 or -1: the receiver is cast to
            // sh.b_2 and the argument to TalsanoNpsAnswerOption.
            default:
                TalsanoNpsAnswerOption surveyAnswerOption = (TalsanoNpsAnswerOption) obj;
                // The Kotlin check rejects a null option, naming it "p0", before any field of the
                // answer is set.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surveyAnswerOption, "p0");
                kh.f_2 npsView = (sh.b_2) obj2;
                int i2 = sh.b_2.a1;
                npsView.getClass();
                // A new SurveyAnswer is built on each call, so answers passed on earlier are not
                // changed by later ones.
                SurveyAnswer surveyAnswer = new SurveyAnswer();
                // The option's value is written as text into both answer and content, and as a
                // number into answerId. For a value of 7, answer and content are "7" and answerId
                // is 7L.
                String valueOf = String.valueOf(surveyAnswerOption.getValue());
                surveyAnswer.answer = valueOf;
                surveyAnswer.content = valueOf;
                surveyAnswer.answerId = (long) surveyAnswerOption.getValue();
                // The finished answer goes out through onNext on the receiver's T0 field, once per
                // invoke call.
                npsView.T0.onNext(surveyAnswer);
                return unit;
        }
    }
}
