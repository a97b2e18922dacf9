/*
 * Compares two objects in one of several ways chosen by the type given at construction: survey
 * text logic by order number, ranked items by rank, reflection methods by name, named members by
 * name, level items by mapped sort value, constructors by descending parameter count, and strings
 * from index 4 onward. Arguments are cast to whatever the chosen mode expects, so other objects
 * throw ClassCastException. Any type outside 0 to 7 falls to the rank comparison.
 */
package app.survey.logic;

import app.levels.LevelItem;

import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyPointTextLogic;

import common.AccountStore;

import identifiers.Identifier;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Comparator;

import mapping.LevelMapper;

import members.NamedMember;

import qd.a_2;

import ranking.RankedItem;

public final class SelectorComparator implements Comparator {
    /**
     * Fixed per instance; modes 4 and 5 run the same comparison.
     */
    public final int type;

    public SelectorComparator(int type) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.type) {
            case 0:
                return AccountStore.compareValues(((SurveyPointTextLogic) first).getOrderNumber(), ((SurveyPointTextLogic) second).getOrderNumber());
            case 1:
            default:
                return AccountStore.compareValues(((RankedItem) first).rank, ((RankedItem) second).rank);
            case 2:
                return AccountStore.compareValues(((Method) first).getName(), ((Method) second).getName());
            case 3:
                return AccountStore.compareValues(((Identifier) (NamedMember) first).getName(), ((Identifier) (NamedMember) second).getName());
            case 4:
                return AccountStore.compareValues(LevelMapper.toLevel((LevelItem) first).getSortValue(), LevelMapper.toLevel((LevelItem) second).getSortValue());
            case 5:
                return AccountStore.compareValues(LevelMapper.toLevel((LevelItem) first).getSortValue(), LevelMapper.toLevel((LevelItem) second).getSortValue());
            case 6:
                // Constructors with more parameters come first.
                return AccountStore.compareValues(((Constructor) second).getParameterTypes().length, ((Constructor) first).getParameterTypes().length);
            case 7:
                String str = (String) first;
                String str2 = (String) second;
                a_2.n(str, "a");
                a_2.n(str2, "b");
                int min = Math.min(str.length(), str2.length());
                // The first four characters are not compared.
                for (int index = 4; index < min; index++) {
                    char charAt = str.charAt(index);
                    char charAt2 = str2.charAt(index);
                    if (charAt != charAt2) {
                        // The first differing position decides, and the helper's result is
                        // collapsed to exactly 1 when zero or positive and -1 otherwise.
                        return a_2.s(charAt, charAt2) >= 0 ? 1 : -1;
                    }
                }
                // When every scanned character matches, the shorter string sorts first: "abcdX"
                // against "zzzzXY" scans only index 4, finds a match, and returns -1 since 5 < 6.
                // Equal lengths give 0, as do any two equal-length strings shorter than five
                // characters.
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                if (length >= length2) {
                    return 1;
                }
                return -1;
        }
    }
}
