/*
 * Reacts to a cycle lookup result by switching the activity's list container between two ripple
 * backgrounds and showing or hiding its footer. The updater keeps the OvyVelmemexListActivity it
 * was built with and reads that activity's binding field each time it is invoked, so invoke must
 * run only after the binding has been set. A null result changes nothing. A failed result, or a
 * success that misses the pregnancy test below, gives the bottom background with the footer gone.
 * Whenever invoke completes, it returns Unit.INSTANCE.
 */
package velmemex;

import kotlin.Unit;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.OvyVelmemexListActivity;
import com.telreto.android.io.model.CurrentCycle;
import com.telreto.android.protobuf.Cycle;

import java.util.List;

import lambdas.FunctionBase;

import app.cycle3.CycleUtils;

import intrinsics.Intrinsics;

import kotlin.jvm.functions.Function1;

import binding.BiomarkerBinding;
import results.CycleResult;

public final class VelmemexBackgroundUpdater extends FunctionBase implements Function1 {
    public final OvyVelmemexListActivity activity;

    public VelmemexBackgroundUpdater(OvyVelmemexListActivity ovyVelmemexListActivity) {
        // Arity 1 matches the single CycleResult argument that invoke casts from Object.
        super(1);
        this.activity = ovyVelmemexListActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        CycleResult cycleResult = (CycleResult) obj;
        // A null result skips all view changes and goes straight to returning Unit.
        if (cycleResult != null) {
            if (cycleResult.isSuccess()) {
                boolean z = true;
                // z2 is true for a pregnancy with no day of birth recorded, and such a cycle is
                // kept out of the footer case below.
                boolean z2 = ((CurrentCycle) cycleResult.getValue()).getPregnancy() && ((CurrentCycle) cycleResult.getValue()).getDayOfBirth() == null;
                // z ends up true only for a pregnant cycle where CycleUtils finds no child in the
                // user's children list since the cycle started. A non-pregnant cycle sets it to
                // false.
                if (((CurrentCycle) cycleResult.getValue()).getPregnancy()) {
                    List<Cycle.Child> childrenList = ((CurrentCycle) cycleResult.getValue()).getUserProtobuf().getChildrenList();
                    // These checks guard the children list and the result value before they go to
                    // CycleUtils. The string names the expression in the error.
                    Intrinsics.checkNotNullExpressionValue(childrenList, "getChildrenList(...)");
                    Object obj2 = cycleResult.getValue();
                    Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    z = !CycleUtils.hasChildSinceCycleStart(childrenList, (CurrentCycle) obj2);
                } else {
                    z = false;
                }
                // Example: pregnancy true, day of birth set and no child since cycle start give z
                // true and z2 false, so the footer shows. The same cycle with a null day of birth
                // gives z2 true and takes the else branch.
                if (z && !z2 && ((CurrentCycle) cycleResult.getValue()).getPregnancy()) {
                    OvyVelmemexListActivity ovyVelmemexListActivity = this.activity;
                    BiomarkerBinding velmemexBinding = ovyVelmemexListActivity.binding;
                    if (velmemexBinding != null) {
                        // Uses the middle ripple drawable while the footer is shown. 0 is
                        // View.VISIBLE.
                        velmemexBinding.container.setBackgroundResource(R.drawable.ripple_ios_middle);
                        // binding is read again from the activity rather than reusing the earlier
                        // local. Any read that finds null stops with the uninitialized-property
                        // error for binding.
                        BiomarkerBinding velmemexBinding2 = ovyVelmemexListActivity.binding;
                        if (velmemexBinding2 != null) {
                            velmemexBinding2.footer.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    OvyVelmemexListActivity ovyVelmemexListActivity2 = this.activity;
                    BiomarkerBinding velmemexBinding3 = ovyVelmemexListActivity2.binding;
                    if (velmemexBinding3 != null) {
                        // Bottom ripple drawable, with the footer set to 8, View.GONE, so it takes
                        // no layout space.
                        velmemexBinding3.container.setBackgroundResource(R.drawable.ripple_ios_bottom);
                        BiomarkerBinding velmemexBinding4 = ovyVelmemexListActivity2.binding;
                        if (velmemexBinding4 != null) {
                            velmemexBinding4.footer.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                // A failed lookup gives the same bottom background and hidden footer as a success
                // that misses the pregnancy test.
                OvyVelmemexListActivity ovyVelmemexListActivity3 = this.activity;
                BiomarkerBinding velmemexBinding5 = ovyVelmemexListActivity3.binding;
                if (velmemexBinding5 != null) {
                    velmemexBinding5.container.setBackgroundResource(R.drawable.ripple_ios_bottom);
                    BiomarkerBinding velmemexBinding6 = ovyVelmemexListActivity3.binding;
                    if (velmemexBinding6 != null) {
                        velmemexBinding6.footer.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
