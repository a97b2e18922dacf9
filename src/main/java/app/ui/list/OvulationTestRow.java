/*
 * List row with view type 1 that carries a label, an OvulationTest and an image string.
 */
package app.ui.list;

import com.telreto.android.io.model.receive.velmemex.OvulationTest;

public final class OvulationTestRow extends RowItem {
    public final String label;
    public final OvulationTest test;
    public final String image;
    public OvulationTestRow(String label, OvulationTest test, String image) {
        super(1);
        this.label = label;
        this.test = test;
        this.image = image;
    }
}
