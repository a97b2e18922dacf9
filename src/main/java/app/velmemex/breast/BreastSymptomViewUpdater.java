/*
 * Keeps each custom breast panel in step with the checkbox control for its side: the panel becomes
 * visible when ABNORMAL is among the selected values, and is hidden and emptied otherwise. The
 * activity's binding must be set before invoke.
 */
package app.velmemex.breast;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Collection;
import kotlin.collections.CollectionsKt;


import app.velmemex.binding.VelmemexWidgetBinding;

import com.telreto.android.feature.velmemex.breastsymptom.OvyVelmemexBreastSymptomActivity;
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl;
import com.telreto.android.feature.custombiomarker.CustomVelmemex;
import com.telreto.android.io.model.receive.velmemex.BreastSymptom;


/**
 * No-argument updater that shows or hides the custom velmemex panel for one breast side; type 0
 * is left, any other value is right.
 */
public final class BreastSymptomViewUpdater extends Lambda implements Function0 {
    /**
     * Chooses the side: 0 reads secondaryView and infoView, and any other value reads iconView and
     * sortView.
     */
    public final int type;
    public final OvyVelmemexBreastSymptomActivity activity;

    public BreastSymptomViewUpdater(OvyVelmemexBreastSymptomActivity ovyVelmemexBreastSymptomActivity, int i) {
        super(0);
        this.type = i;
        this.activity = ovyVelmemexBreastSymptomActivity;
    }

    @Override
    public final Object invoke() {
        OvyVelmemexBreastSymptomActivity ovyVelmemexBreastSymptomActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // The binding is read at invoke time, so an updater created before setup still
                // works if binding is set by then; otherwise an uninitialised-property exception
                // is thrown.
                VelmemexWidgetBinding velmemexWidgetBinding = ovyVelmemexBreastSymptomActivity.binding;
                if (velmemexWidgetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the presence of ABNORMAL matters; other selected values, or an empty
                // selection, lead to hiding.
                Collection selectedValues = ((VelmemexCheckboxControl) velmemexWidgetBinding.secondaryView).getSelectedValues();
                CustomVelmemex customVelmemex = (CustomVelmemex) velmemexWidgetBinding.infoView;
                if (selectedValues.contains(BreastSymptom.ABNORMAL)) {
                    Intrinsics.checkNotNullExpressionValue(customVelmemex, "customBreastLeft");
                    // 0 is View.VISIBLE; showing keeps whatever biomarkers the panel already held.
                    customVelmemex.setVisibility(0);
                } else {
                    // Hiding uses 8, which is View.GONE, so the panel takes no layout space.
                    Intrinsics.checkNotNullExpressionValue(customVelmemex, "customBreastLeft");
                    // When hiding, the panel is also reset with an empty list so hidden entries are not
                    // kept.
                    customVelmemex.setVisibility(8);
                    ((CustomVelmemex) velmemexWidgetBinding.infoView).updateBiomarkers(CollectionsKt.emptyList());
                }
                return unit;
            default:
                VelmemexWidgetBinding velmemexWidgetBinding2 = ovyVelmemexBreastSymptomActivity.binding;
                if (velmemexWidgetBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The right side mirrors the left exactly and differs only in which binding views
                // it reads.
                Collection selectedValues2 = ((VelmemexCheckboxControl) velmemexWidgetBinding2.iconView).getSelectedValues();
                CustomVelmemex customVelmemex2 = (CustomVelmemex) velmemexWidgetBinding2.sortView;
                if (selectedValues2.contains(BreastSymptom.ABNORMAL)) {
                    // The checkNotNull calls throw if the bound view is null, before any
                    // visibility change is made.
                    Intrinsics.checkNotNullExpressionValue(customVelmemex2, "customBreastRight");
                    customVelmemex2.setVisibility(0);
                } else {
                    Intrinsics.checkNotNullExpressionValue(customVelmemex2, "customBreastRight");
                    customVelmemex2.setVisibility(8);
                    ((CustomVelmemex) velmemexWidgetBinding2.sortView).updateBiomarkers(CollectionsKt.emptyList());
                }
                // Both branches return Unit so that the updater fits Function0.
                return unit;
        }
    }
}
