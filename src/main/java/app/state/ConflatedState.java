/*
 * Holds one value that any thread may replace, and reads take the volatile field directly.
 * setValue merges concurrent updates with a sequence counter: even means idle and odd means a
 * thread is running an update. A writer that arrives during an update only adds 2 to the counter.
 */
package app.state;

import androidx.recyclerview.widget.q_2;

import support.Equality;

import symbols.StateSymbols;

public final class ConflatedState extends q_2 implements ValueSource {

    private volatile Object _state; // null is stored as StateSymbols.NULL_VALUE
    public int sequence = 0;

    @Override
    public final Object getValue() {

        Object result = _state;

        return result == StateSymbols.NULL_VALUE ? null : result;
    }

    public final void setValue(Cloneable value) {

        Object newState = value;

        if (value == null) {
            newState = StateSymbols.NULL_VALUE;
        }

        int sequence;

        synchronized (this) {

            // An equal state ends here without touching the sequence.
            if (Equality.areEqual(_state, newState)) {
                return;
            }

            _state = newState;

            sequence = this.sequence;

            if ((sequence & 1) != 0) { // update is in progress

                // Example: sequence 1 becomes 3. The updating thread, still holding 1, sees the
                // mismatch and adopts 3, and on its next pass sets 4.
                this.sequence = sequence + 2;

                return;
            }

            this.sequence = ++sequence; // make it odd (update is in progress)
        }

        while (true) {

            synchronized (this) {

                int i = this.sequence;

                if (i == sequence) {

                    this.sequence = ++sequence; // make it even (update done)

                    return;

                } else {

                    sequence = i; // another update came in meanwhile
                }
            }
        }
    }

    public ConflatedState(Object state) {

        this._state = state;
    }
}
