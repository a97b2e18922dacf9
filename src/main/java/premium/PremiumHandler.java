package premium;

import app.premium.UserSession;
import com.telreto.android.io.model.Purpose;
import io.reactivex.Flowable;

/** The signed-in user's premium status and what changes it. */
public interface PremiumHandler extends UserSession {

    /** The current premium status, then every change of it. */
    Flowable<CycleRange2> premiumStatus();

    /** The user chose another purpose while the account had the given premium status. */
    void onPurposeChanged(Purpose purpose, CycleRange2 status);
}
