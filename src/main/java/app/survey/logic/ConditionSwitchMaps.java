/*
 * Builds, once when the class is initialised, seven lookup tables that turn a survey logic enum
 * constant into a small case number. Each table is an int array as long as its enum's values(),
 * indexed by ordinal; listed constants get 1, 2, 3 and so on in the order written, and every other
 * constant stays 0. Because ordinals are looked up at run time, a switch keyed on these numbers
 * stays correct even if an enum's constants are reordered.
 */
package app.survey.logic;

import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator;
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyLogicDateCondition;
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormCondition;
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition;
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition;
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition;

/**
 * Abstract and holding only static state; the arrays are final but their elements can still be
 * written, so they must be treated as read-only or every lookup changes.
 */
public abstract class ConditionSwitchMaps {
    public static final int[] $SwitchMap$com$talsano$surveys$entities$survey$surveyLogic$SurveyLogicOperator;
    public static final int[] $SwitchMap$com$talsano$surveys$entities$survey$surveyLogic$text$SurveyLogicTextCondition;
    public static final int[] $SwitchMap$com$talsano$surveys$entities$survey$surveyLogic$date$SurveyLogicDateCondition;
    public static final int[] $SwitchMap$com$talsano$surveys$entities$survey$surveyLogic$range$SurveyLogicRangeCondition;
    public static final int[] $SwitchMap$com$talsano$surveys$entities$survey$surveyLogic$single$SurveyLogicSingleCondition;
    public static final int[] $SwitchMap$com$talsano$surveys$entities$survey$surveyLogic$multiple$SurveyLogicMultipleCondition;
    public static final int[] $SwitchMap$com$talsano$surveys$entities$survey$surveyLogic$form$SurveyLogicFormCondition;

    static {
        // Sized from values() so every ordinal has a slot; OR maps to 1 and AND to 2, so a lookup
        // at AND's ordinal returns 2.
        int[] operatorMap = new int[SurveyLogicOperator.values().length];
        try {
            // Each assignment has its own try so that if a constant is absent from the enum class
            // loaded at run time, the NoSuchFieldError is swallowed, that slot stays 0, and the
            // remaining entries are still filled.
            operatorMap[SurveyLogicOperator.OR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[SurveyLogicOperator.AND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Each static field is set only after its table is complete, so it never exposes a partly
        // filled array.
        $SwitchMap$com$talsano$surveys$entities$survey$surveyLogic$SurveyLogicOperator = operatorMap;
        // Five text conditions numbered 1 to 5 in the order written; an unlisted constant keeps 0,
        // which matches none of them.
        int[] textMap = new int[SurveyLogicTextCondition.values().length];
        try {
            textMap[SurveyLogicTextCondition.ANSWER_CONTAINS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            textMap[SurveyLogicTextCondition.ANSWER_DOES_NOT_CONTAIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            textMap[SurveyLogicTextCondition.QUESTION_IS_ANSWERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            textMap[SurveyLogicTextCondition.QUESTION_IS_NOT_ANSWERED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            textMap[SurveyLogicTextCondition.HAS_ANY_VALUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talsano$surveys$entities$survey$surveyLogic$text$SurveyLogicTextCondition = textMap;
        // Tables are separate even where names repeat: QUESTION_IS_ANSWERED is 3 in the text table
        // but 1 here.
        int[] dateMap = new int[SurveyLogicDateCondition.values().length];
        try {
            dateMap[SurveyLogicDateCondition.QUESTION_IS_ANSWERED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dateMap[SurveyLogicDateCondition.QUESTION_IS_NOT_ANSWERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dateMap[SurveyLogicDateCondition.HAS_ANY_VALUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talsano$surveys$entities$survey$surveyLogic$date$SurveyLogicDateCondition = dateMap;
        // IS_BETWEEN gets 3 and HAS_ANY_VALUE 4; range IS and single IS are different constants,
        // each read from its own table.
        int[] rangeMap = new int[SurveyLogicRangeCondition.values().length];
        try {
            rangeMap[SurveyLogicRangeCondition.IS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rangeMap[SurveyLogicRangeCondition.IS_NOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rangeMap[SurveyLogicRangeCondition.IS_BETWEEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            rangeMap[SurveyLogicRangeCondition.HAS_ANY_VALUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talsano$surveys$entities$survey$surveyLogic$range$SurveyLogicRangeCondition = rangeMap;
        // HAS_ANY_VALUE is 3 here, 4 for range and 5 for text and multiple, so a case number only
        // means something within its own table.
        int[] singleMap = new int[SurveyLogicSingleCondition.values().length];
        try {
            singleMap[SurveyLogicSingleCondition.IS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            singleMap[SurveyLogicSingleCondition.IS_NOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            singleMap[SurveyLogicSingleCondition.HAS_ANY_VALUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talsano$surveys$entities$survey$surveyLogic$single$SurveyLogicSingleCondition = singleMap;
        // Five multiple-choice conditions, from IS_EXACTLY as 1 to HAS_ANY_VALUE as 5.
        int[] multipleMap = new int[SurveyLogicMultipleCondition.values().length];
        try {
            multipleMap[SurveyLogicMultipleCondition.IS_EXACTLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            multipleMap[SurveyLogicMultipleCondition.INCLUDES_ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            multipleMap[SurveyLogicMultipleCondition.INCLUDES_ANY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            multipleMap[SurveyLogicMultipleCondition.DOES_NOT_INCLUDE_ANY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            multipleMap[SurveyLogicMultipleCondition.HAS_ANY_VALUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talsano$surveys$entities$survey$surveyLogic$multiple$SurveyLogicMultipleCondition = multipleMap;
        // Three form conditions, filled in the same way as the single-choice table.
        int[] formMap = new int[SurveyLogicFormCondition.values().length];
        try {
            formMap[SurveyLogicFormCondition.IS_FILLED_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formMap[SurveyLogicFormCondition.IS_NOT_FILLED_IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            formMap[SurveyLogicFormCondition.HAS_ANY_VALUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talsano$surveys$entities$survey$surveyLogic$form$SurveyLogicFormCondition = formMap;
    }
}
