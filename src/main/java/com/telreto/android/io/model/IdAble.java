/*
 * Contract for types that expose an integer identifier through id().
 */
package com.telreto.android.io.model;

public interface IdAble {
	int id();
}
