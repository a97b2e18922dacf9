// Stand-in for the Shopify Buy SDK's internal GraphCallResult: the outcome of one graph call, a response or an error.
package xg;

public class c_2 {
    public final Object response;
    public final Throwable error;

    public c_2(Object response, Throwable error) {
        this.response = response;
        this.error = error;
    }
}
