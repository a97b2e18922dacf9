/*
 * Builds one of two objects on demand from seven stored providers, chosen by index each time b()
 * is called. Index 0 reads a directory name, a Context and further values, then returns a w0_2
 * rooted in the app's external files directory. Any other index returns a d1_2 from the same seven
 * providers, some called directly and some passed through u8.m_2.a. Nothing is cached, so every
 * b() call builds a new object and calls the providers again.
 */
package app.pack.slice;

import android.content.Context;

import java.io.File;

public final class ComponentFactory implements u8.n_2 {
    public final int index;
    public final u8.n_2 first;
    public final u8.n_2 second;
    public final u8.n_2 third;
    public final u8.n_2 fourth;
    public final u8.n_2 fifth;
    public final u8.n_2 sixth;
    public final u8.n_2 seventh;

    /**
     * The second provider must be an a0_2; index picks case 0 or, for every other value, the
     * default branch.
     */
    public ComponentFactory(u8.n_2 first, a0_2 second, u8.n_2 third, u8.n_2 fourth, u8.n_2 fifth, u8.n_2 sixth, u8.n_2 seventh, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object b() {
        int i = this.index;
        u8.n_2 seventh = this.seventh;
        u8.n_2 sixth = this.sixth;
        u8.n_2 fifth = this.fifth;
        u8.n_2 fourth = this.fourth;
        u8.n_2 third = this.third;
        u8.n_2 second = this.second;
        u8.n_2 first = this.first;
        switch (i) {
            case 0: {
                // A null name from the first provider means the external files directory itself is
                // used, with no subdirectory.
                String str = (String) first.b();
                Object secondValue = second.b();
                Object thirdValue = third.b();
                // The fourth provider must be a ContextProvider, or this cast throws
                // ClassCastException.
                Context context = ((ContextProvider) fourth).getContext();
                Object fifthValue = fifth.b();
                u8.l_2 lazySixth = u8.m_2.a(sixth);
                Object seventhValue = seventh.b();
                Object ignored = w0_2.f;
                m_2 secondComponent = (m_2) secondValue;
                k0_2 thirdComponent = (k0_2) thirdValue;
                f1_2 fifthComponent = (f1_2) fifthValue;
                e1_2 seventhComponent = (e1_2) seventhValue;
                // Use a named subdirectory of the external files dir when one is given
                File file = str != null ? new File(context.getExternalFilesDir(null), str) : context.getExternalFilesDir(null);
                return new w0_2(file, secondComponent, context, fifthComponent, lazySixth);
            }
            // Any index other than 0, including negative values, takes this branch.
            default:
                return new d1_2((p_2) first.b(), u8.m_2.a(second), (s0_2) third.b(), u8.m_2.a(fourth), (k0_2) fifth.b(), (t8.b_2) sixth.b(), (e1_2) seventh.b());
        }
    }
}
