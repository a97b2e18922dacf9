/*
 * Runs whenever the selection of a toggle group changes. It saves the identifier of the chosen
 * test as the result of the entry's test model. The entry's model is then replaced by the one
 * saveResult returns, and that new model is passed to the entry's timeHelper callback when one is
 * set. An entry with no model keeps a null model, and no callback runs.
 */
package app.ovulation;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationTestEntry;
import com.telreto.android.io.model.OvulationTestModel;
import com.telreto.android.io.model.receive.velmemex.OvulationTest;

import app.dialog.ListItemStyleFactory;
import app.toggle.ToggleGroupListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OvulationTestToggleListener implements ToggleGroupListener {
    public final OvyOvulationTestEntry entry;

    public OvulationTestToggleListener(OvyOvulationTestEntry entry) {
        this.entry = entry;
    }

    @Override
    public final void onSelectionChanged(MaterialButtonToggleGroup materialButtonToggleGroup) {
        String str;
        OvyOvulationTestEntry testEntry = entry;
        OvulationTestModel model = testEntry.testModel;
        OvulationTestModel model2 = null;
        if (model != null) {
            OvulationTest selectedTest = ListItemStyleFactory.selectedTest(materialButtonToggleGroup);
            // If no button is selected, or the selected test has no identifier, the identifier of
            // OvulationTest.CLOSE is saved instead.
            if (selectedTest == null || (str = selectedTest.getIdentifier()) == null) {
                str = OvulationTest.CLOSE.getIdentifier();
            }
            model2 = model.saveResult(str);
        }
        // The returned model is written back before the callback runs. If saveResult returns null,
        // the entry's model becomes null and the callback is skipped.
        testEntry.testModel = model2;
        if (model2 != null) {
            Function1<? super OvulationTestModel, Unit> function1 = testEntry.timeHelper;
            if (function1 != null) {
                function1.invoke(model2);
            }
        }
    }
}
