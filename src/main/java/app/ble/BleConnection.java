/*
 * Holds the state of one device connection. The constructor submits a task to the executor with
 * this object, the scheduler and the MAC address. Once terminated, connect returns k_2.p of the
 * stored exception; otherwise it returns a deferred wrapper around this object and the request. c
 * subscribes a ConnectionSubscriber to component.b and keeps it. b disposes that subscriber, so c
 * must have run first, and then terminates with a disconnect exception. failQueuedOperations
 * drains the priority queue and hands the stored exception to each waiting emitter.
 */
package app.ble;

import bj.k_2;
import bj.u_2;

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;

import app.bluetooth2.p_2;

import m9.x_2;

import pg.l_2;

import pj.r_2;

import rg.j_2;

public final class BleConnection implements ConnectionListener, pg.c_2 {

    public final x_2 operationQueue = new x_2(8);

    public final l_2 component;
    public ConnectionSubscriber disconnectSubscriber;
    public final String macAddress;
    public final Future connectionTask;

    /**
     * Volatile, so a thread that reads it without the lock still sees the false written by
     * terminate.
     */
    public volatile boolean connected = true;
    public BleException terminationException = null;

    public BleConnection(
            String macAddress,
            l_2 component,
            ExecutorService executor,
            u_2 mainScheduler) {
        this.macAddress = macAddress;
        this.component = component;
        this.connectionTask = executor.submit(new f1.a_2(this, mainScheduler, macAddress, 25));
    }

    @Override
    public final synchronized k_2 connect(j_2 request) {
        if (!connected) {
            return k_2.p(terminationException);
        } else {
            p_2 onSubscribe = new p_2(3, this, request);
            return new ib.b_2(3, onSubscribe);
        }
    }

    @Override public final void b() {
        disconnectSubscriber.e();
        disconnectSubscriber = null;
        terminate(new BleDisconnectedException(macAddress, -1));
    }

    @Override public final void c() {
        k_2 flowable = component.b;
        ConnectionSubscriber subscriber = new ConnectionSubscriber(this);
        flowable.g(subscriber);
        disconnectSubscriber = subscriber;
    }

    public final synchronized void failQueuedOperations() {
        while (!((PriorityBlockingQueue) operationQueue.S).isEmpty()) {
            bj.l_2 emitter = ((PrioritizedOperation) ((PriorityBlockingQueue) operationQueue.S).poll()).emitter;
            BleException exception = terminationException;
            ((r_2) emitter).d(exception);
        }
    }

    public final synchronized void terminate(BleException ex) {
        // Only the first cause is kept, so the log, the flag change and the cancel happen once.
        if (terminationException != null) return;
        ng.g_2.d(3, ex, "Connection operations queue to be terminated (%s)", qg.b_2.c(macAddress));
        connected = false;
        terminationException = ex;
        // true lets the task's thread be interrupted if it is already running.
        connectionTask.cancel(true);
    }
}
