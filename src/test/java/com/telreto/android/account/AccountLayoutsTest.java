/*
 * Inflates each account-flow layout through its generated view binding and asserts that the root,
 * or one named child view, comes back non-null. A single themed inflater is shared by all seven
 * bindings, and the Robolectric runner supplies the Application behind it.
 */
package com.telreto.android.account;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.telreto.android.R;
import com.telreto.android.databinding.ActivityDeviceChooseBinding;
import com.telreto.android.databinding.ActivityDevicePairFailBinding;
import com.telreto.android.databinding.ActivityDevicePairSuccessfulBinding;
import com.telreto.android.databinding.ActivityOnboardingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import databinding.ActivityContractBinding;
import databinding.RegistrationBinding;
import jd.ActionButtonViewBinding;

/** Every view the account screens look up is present in their layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountLayoutsTest {

    @Test
    public void accountScreenLayoutsBind() {
        // The bare Application carries no AppCompat theme, so it is wrapped in one; layouts that
        // use AppCompat widgets or theme attributes fail to inflate without it.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light));
        assertNotNull(ActivityDevicePairFailBinding.inflate(inflater).getRoot());
        assertNotNull(ActivityDevicePairSuccessfulBinding.inflate(inflater).getRoot());
        assertNotNull(ActivityDeviceChooseBinding.inflate(inflater).pairBeurerBtn);
        assertNotNull(ActivityOnboardingBinding.inflate(inflater).activityOnboardingPager);
        // This binding is inflated with the three-argument form, a null parent and attachToParent
        // false, so its view is created detached.
        assertNotNull(ActivityContractBinding.inflate(inflater, null, false).activityContractLawCheck);
        assertNotNull(RegistrationBinding.inflate(inflater).switchRegistrationLaw);
        // The action-button binding's inflate takes a parent it adds the views to, so a throwaway
        // LinearLayout serves as that parent.
        LinearLayout container = new LinearLayout(inflater.getContext());
        assertNotNull(ActionButtonViewBinding.inflate(inflater, container).pairButton);
    }
}
