package app.action;

import bj.k_2;

/**
 * Common access to the payload carried by action value types.
 */
public interface HasByteArray {
    k_2 getByteArray();
}
