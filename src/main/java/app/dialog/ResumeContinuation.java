/*
 * Continuation for ListItemStyleFactory.execute: resuming stores the result, flags the state, and
 * calls execute again with itself so the suspended work continues.
 */
package app.dialog;

public final class ResumeContinuation extends hk.c_2 {

    public final ListItemStyleFactory owner;
    public Object result;
    public int state;

    public ResumeContinuation(ListItemStyleFactory p, fk.f_2 p1) {
        super(p1);
        owner = p;
    }

    @Override
    public final Object k(Object result) {
        this.result = (Object)result;
        // Sets the resume flag in the state's sign bit.
        state |= 0x80000000;
        return owner.execute(null, this);
    }
}
