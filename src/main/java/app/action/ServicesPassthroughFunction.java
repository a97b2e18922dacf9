/*
 * Adapts a fixed RxBleDeviceServices value into a one-argument function, so a stream that emits
 * byte arrays can be mapped back onto the services captured at construction.
 */
package app.action;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is a mapping function that ignores its byte array and returns the RxBleDeviceServices it was
 * built with. It is used to continue a chain with the services after a write.
 */
public final class ServicesPassthroughFunction extends Lambda implements Function1 {
    /**
     * Selects a switch branch in invoke, but both branches do the same work for any value, so the
     * value does not change the result.
     */
    public final int variant;
    public final RxBleDeviceServices $services;

    public ServicesPassthroughFunction(RxBleDeviceServices deviceServices, int variant) {
        super(1);
        this.variant = variant;
        this.$services = deviceServices;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null byte[]. Another type fails at the cast with
        // ClassCastException, and null fails the not-null check. The services are returned only
        // for a real array, and the array's contents are never read.
        RxBleDeviceServices services = this.$services;
        int i = variant;
        switch (i) {
            case 0:
                {
                    byte[] bArr = (byte[]) obj;
                    switch (i) {
                        case 0:
                            Intrinsics.checkNotNullParameter(bArr, "it");
                            break;
                        default:
                            Intrinsics.checkNotNullParameter(bArr, "it");
                            break;
                    }
                    return services;
                }
            default:
                {
                    byte[] bArr = (byte[]) obj;
                    switch (i) {
                        case 0:
                            Intrinsics.checkNotNullParameter(bArr, "it");
                            break;
                        default:
                            Intrinsics.checkNotNullParameter(bArr, "it");
                            break;
                    }
                    return services;
                }
        }
    }
}
