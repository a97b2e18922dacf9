package app.temperature;

import velmemex.VelmemexItemFactory;

import app.delegate.AdapterDelegate;

import nk.b_2;
import nk.c_2;
import nk.d_2;

import app.account.setup.SwitchFunction;

/**
 * Holds what is needed to build one kind of adapter item: a view type, an item factory and two
 * callbacks, stored as given.
 */
public final class TemperatureReadOperation extends AdapterDelegate {

    public final int type;

    public final d_2 itemFactory;

    public final b_2 callback;

    public final c_2 switchCallback;

    public TemperatureReadOperation(int type, VelmemexItemFactory velmemexItemFactory, b_2 function1, SwitchFunction switchFunction) {
        this.type = type;
        this.itemFactory = velmemexItemFactory;
        this.callback = function1;
        this.switchCallback = switchFunction;
    }

}
