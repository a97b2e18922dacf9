package themed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

import java.util.List;

/**
 * Base of the classic question screens themed by a ColorScheme of type T, with the Fragment members under
 * the names R8 gave them: G creates the view, C runs once the activity is created (Z holds the arguments,
 * z0 the flag its super call sets).
 */
public abstract class ThemedFragment<T extends ColorScheme> extends Fragment {
    public boolean z0;
    public Bundle Z;

    public View G(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return null;
    }

    public void C() {
        this.z0 = true;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);

    public abstract List getAnswers();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return G(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.Z = getArguments();
        C();
    }
}
