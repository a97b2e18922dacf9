/*
 * Starts a thread at construction that runs an m_2 task with this connector and the scheduler.
 * connect wraps this connector and the request in a deferred ib.b_2.
 */
package app.ble;

import bj.k_2;
import bj.u_2;

import app.bluetooth2.p_2;

import m9.x_2;

import tasks.m_2;

import rg.j_2;

public final class BleConnector implements ConnectionFactory {

    public final x_2 operationQueue = new x_2(8);

    public BleConnector(u_2 mainScheduler) {
        new Thread(new m_2(21, this, mainScheduler)).start();
    }

    @Override public final k_2 connect(j_2 request) {
        p_2 onSubscribe = new p_2(2, this, request);
        return new ib.b_2(3, onSubscribe);
    }
}
