package u0;

import app.cycle3.AlgoDay;
import com.telreto.android.feature.carenew.io.PelriVo;

import java.util.Comparator;

import org.threeten.bp.LocalDate;

/**
 * R8's shared comparator. Kind 8 orders algorithm days by date, earliest first. Kind 18 orders care
 * articles by title (the plain list), kind 19 newest update first (the long cards); articles without
 * a title or date come last.
 */
public final class ArticleSortKey implements Comparator<Object> {
    public final int kind;

    public ArticleSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 8) {
            return ((AlgoDay) first).date.compareTo(((AlgoDay) second).date);
        }
        PelriVo a = (PelriVo) first;
        PelriVo b = (PelriVo) second;
        if (kind == 18) {
            return compareNullsLast(a.getApp_title(), b.getApp_title());
        }
        LocalDate dateA = a.getArticle_last_updated();
        LocalDate dateB = b.getArticle_last_updated();
        if (dateA == null || dateB == null) {
            return compareNullsLast(dateA, dateB);
        }
        return dateB.compareTo(dateA);
    }

    private static <T extends Comparable<? super T>> int compareNullsLast(T a, T b) {
        if (a == null) {
            return b == null ? 0 : 1;
        }
        if (b == null) {
            return -1;
        }
        return a.compareTo(b);
    }
}
