package app.loading;

/**
 * Something shown that can be taken away again.
 */
public interface Dismissable {
    void dismiss();
}
