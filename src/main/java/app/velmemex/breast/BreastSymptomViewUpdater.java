package app.velmemex.breast;

import java.util.List;

import bk.m_2;

import app.velmemex.binding.VelmemexWidgetBinding;

import com.telreto.android.feature.velmemex.breastsymptom.OvyVelmemexBreastSymptomActivity;
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl;
import com.telreto.android.feature.custombiomarker.CustomVelmemex;
import com.telreto.android.io.model.receive.velmemex.BreastSymptom;

import ok.l_2;

/**
 * No-argument updater that shows or hides the custom velmemex panel for one breast side; type 0
 * is left, any other value is right.
 */
public final class BreastSymptomViewUpdater extends l_2 implements nk.a_2 {
    public final int type;
    public final OvyVelmemexBreastSymptomActivity activity;

    public BreastSymptomViewUpdater(OvyVelmemexBreastSymptomActivity ovyVelmemexBreastSymptomActivity, int i) {
        super(0);
        this.type = i;
        this.activity = ovyVelmemexBreastSymptomActivity;
    }

    @Override
    public final Object g() {
        OvyVelmemexBreastSymptomActivity ovyVelmemexBreastSymptomActivity = this.activity;
        m_2 unit = m_2.a;
        switch (this.type) {
            case 0:
                VelmemexWidgetBinding velmemexWidgetBinding = ovyVelmemexBreastSymptomActivity.binding;
                if (velmemexWidgetBinding == null) {
                    qd.a_2.d0("binding");
                    throw null;
                }
                List selectedValues = ((VelmemexCheckboxControl) velmemexWidgetBinding.breastLeftControl).getSelectedValues();
                CustomVelmemex customVelmemex = (CustomVelmemex) velmemexWidgetBinding.customBreastLeft;
                // The custom panel is visible only while ABNORMAL is among the selected values.
                if (selectedValues.contains(BreastSymptom.ABNORMAL)) {
                    qd.a_2.m(customVelmemex, "customBreastLeft");
                    customVelmemex.setVisibility(0);
                } else {
                    qd.a_2.m(customVelmemex, "customBreastLeft");
                    // When hiding, the panel is also reset with ck.t_2.F so hidden entries are not
                    // kept.
                    customVelmemex.setVisibility(8);
                    ((CustomVelmemex) velmemexWidgetBinding.customBreastLeft).updateBiomarkers(ck.t_2.F);
                }
                return unit;
            // The default branch mirrors case 0 for the right side, using breastRightControl and
            // customBreastRight.
            default:
                VelmemexWidgetBinding velmemexWidgetBinding2 = ovyVelmemexBreastSymptomActivity.binding;
                if (velmemexWidgetBinding2 == null) {
                    qd.a_2.d0("binding");
                    throw null;
                }
                List selectedValues2 = ((VelmemexCheckboxControl) velmemexWidgetBinding2.breastRightControl).getSelectedValues();
                CustomVelmemex customVelmemex2 = (CustomVelmemex) velmemexWidgetBinding2.customBreastRight;
                if (selectedValues2.contains(BreastSymptom.ABNORMAL)) {
                    qd.a_2.m(customVelmemex2, "customBreastRight");
                    customVelmemex2.setVisibility(0);
                } else {
                    qd.a_2.m(customVelmemex2, "customBreastRight");
                    customVelmemex2.setVisibility(8);
                    ((CustomVelmemex) velmemexWidgetBinding2.customBreastRight).updateBiomarkers(ck.t_2.F);
                }
                return unit;
        }
    }
}
