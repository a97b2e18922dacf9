/*
 * Each move reads the current lists of the overview's two adapters, edits mutable copies, and
 * submits read-only copies to their differs, first the removal and then the insertion. The move
 * throws if the overview's adapters are not yet set. The generic invoke unboxes its two arguments
 * and hands them to the typed invoke.
 */
package app.velmemex.ui2;

import androidx.recyclerview.widget.AsyncListDiffer;

import app.checks.Intrinsics;
import app.collections.ListUtils;
import app.functions.PositionVelmemexAction;
import app.lambdas.FunctionBase;
import app.units.Unit;

import com.telreto.android.feature.velmemex.common.Velmemex;
import com.telreto.android.feature.velmemex.widget.OvyVelmemexWidgetOverview;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Moves a velmemex between the two lists of the overview: mode 0 moves it from the favorites
 * into the other list (keeping that list in enum order), any other mode appends it to the favorites.
 */
public final class MoveVelmemexAction extends FunctionBase implements PositionVelmemexAction {
    public final int mode;
    public final OvyVelmemexWidgetOverview overview;

    public MoveVelmemexAction(OvyVelmemexWidgetOverview overview, int mode) {
        super(2);
        this.mode = mode;
        this.overview = overview;
    }

    public final void invoke(int position, Velmemex velmemex) {
        int i = mode;
        OvyVelmemexWidgetOverview ovyVelmemexWidgetOverview = overview;
        switch (i) {
            case 0:
                {
                    // A null velmemex throws before either list is touched.
                    Intrinsics.checkNotNullParameter(velmemex, "velmemex");
                    FavoritesAdapter favoritesAdapter = ovyVelmemexWidgetOverview.widgetFavoritesAdapter;
                    // The adapters are set late on the overview. Using this action before they are
                    // set throws instead of moving anything.
                    if (favoritesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("widgetFavoritesAdapter");
                        throw null;
                    }
                    AsyncListDiffer differ = favoritesAdapter.differ;
                    List favoritesList = differ.f;
                    Intrinsics.checkNotNullExpressionValue(favoritesList, "getCurrentList(...)");
                    // A copy is edited and a new list submitted, because AsyncListDiffer ignores a
                    // submit of the very list it already holds, so editing that list in place
                    // would leave no diff to show.
                    ArrayList newList = ListUtils.toMutableList(favoritesList);
                    // position indexes the favorites list. An out-of-range position throws
                    // IndexOutOfBoundsException before either list is submitted.
                    newList.remove(position);
                    // The removal is submitted before the insertion, so the velmemex never shows
                    // in both lists at once.
                    differ.submitList(ListUtils.toList(newList));
                    OtherVelmemexAdapter otherVelmemexAdapter = ovyVelmemexWidgetOverview.widgetOtherAdapter;
                    if (otherVelmemexAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("widgetOtherAdapter");
                        throw null;
                    }
                    AsyncListDiffer otherDiffer = otherVelmemexAdapter.differ;
                    // currentList and updatedList are both the other adapter's current list, which
                    // has not changed yet, so the search and the insertion see the same contents.
                    List currentList = otherDiffer.f;
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    OtherVelmemexAdapter otherVelmemexAdapter2 = ovyVelmemexWidgetOverview.widgetOtherAdapter;
                    if (otherVelmemexAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("widgetOtherAdapter");
                        throw null;
                    }
                    List updatedList = otherVelmemexAdapter2.differ.f;
                    Intrinsics.checkNotNullExpressionValue(updatedList, "getCurrentList(...)");
                    // Find the last entry ordered before the velmemex
                    ListIterator it = updatedList.listIterator(updatedList.size());
                    int previousIndex;
                    while (true) {
                        if (!it.hasPrevious()) {
                            // If no entry has a smaller ordinal, including when the list is empty,
                            // -1 makes the insertion index 0.
                            previousIndex = -1;
                            break;
                        }
                        if (((Velmemex) it.previous()).ordinal() < velmemex.ordinal()) {
                            // After previous(), nextIndex() is the index of the element just
                            // returned. For ordinals [1,4,7] and a velmemex with ordinal 5, the
                            // scan stops at 4 (index 1), so insertion is at index 2. This keeps
                            // the list in enum order only if it was already sorted.
                            previousIndex = it.nextIndex();
                            break;
                        }
                    }
                    // previousIndex + 1 never exceeds the size, so the min only bounds it. With
                    // ordinals [1,4,7], a velmemex with ordinal 9 stops at index 2 and is inserted
                    // at 3, the end. One with ordinal 4 stops at index 0 and is inserted at 1,
                    // before the existing 4, because the comparison is strict.
                    int insertionIndex = Math.min(previousIndex + 1, updatedList.size());
                    ArrayList updatedListMutable = ListUtils.toMutableList(currentList);
                    updatedListMutable.add(insertionIndex, velmemex);
                    otherDiffer.submitList(ListUtils.toList(updatedListMutable));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(velmemex, "velmemex");
                    OtherVelmemexAdapter otherVelmemexAdapter = ovyVelmemexWidgetOverview.widgetOtherAdapter;
                    if (otherVelmemexAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("widgetOtherAdapter");
                        throw null;
                    }
                    AsyncListDiffer otherDiffer = otherVelmemexAdapter.differ;
                    List currentList = otherDiffer.f;
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    ArrayList currentListMutable = ListUtils.toMutableList(currentList);
                    // Here position indexes the other list, which shrinks before the favorites
                    // list grows.
                    currentListMutable.remove(position);
                    otherDiffer.submitList(ListUtils.toList(currentListMutable));
                    FavoritesAdapter favoritesAdapter = ovyVelmemexWidgetOverview.widgetFavoritesAdapter;
                    if (favoritesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("widgetFavoritesAdapter");
                        throw null;
                    }
                    AsyncListDiffer favoritesDiffer = favoritesAdapter.differ;
                    List favoritesList = favoritesDiffer.f;
                    Intrinsics.checkNotNullExpressionValue(favoritesList, "getCurrentList(...)");
                    // The size and favoritesList come from the same current list, so the index
                    // given to add is always in range.
                    FavoritesAdapter favoritesAdapter2 = ovyVelmemexWidgetOverview.widgetFavoritesAdapter;
                    if (favoritesAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("widgetFavoritesAdapter");
                        throw null;
                    }
                    // Size of the current favorites list, so the velmemex is appended at the end.
                    int toCategory = favoritesAdapter2.differ.f.size();
                    ArrayList list = ListUtils.toMutableList(favoritesList);
                    list.add(toCategory, velmemex);
                    favoritesDiffer.submitList(ListUtils.toList(list));
                    return;
                }
        }
    }

    /**
     * This is the generic entry point. p1 must be a Number holding the position and p2 a Velmemex,
     * or the casts throw ClassCastException. Both cases call the typed invoke, which branches on
     * mode itself.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                invoke(((Number) p1).intValue(), (Velmemex) p2);
                return unit;
            default:
                invoke(((Number) p1).intValue(), (Velmemex) p2);
                return unit;
        }
    }
}
