package kh;

import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import io.reactivex.subjects.PublishSubject;

/**
 * Base of the micro survey question views: T0 carries each answer the view submits to the survey flow.
 */
public abstract class f_2 {
    public final PublishSubject<SurveyAnswer> T0 = PublishSubject.create();
}
