/*
 * Implemented by BleConnector: maps a j_2 request to a k_2 result.
 */
package app.ble;

import bj.k_2;

import rg.j_2;

public interface ConnectionFactory {

    k_2 connect(j_2 request);
}
