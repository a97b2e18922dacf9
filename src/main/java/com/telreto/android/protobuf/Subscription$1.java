/*
 * Table filled once in the static initializer that maps ordinals of protobuf's
 * GeneratedMessageLite.MethodToInvoke to the case numbers 1 through 7.
 */
package com.telreto.android.protobuf;

import com.google.protobuf.GeneratedMessageLite;

class Subscription$1 {
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        // The array has one slot per enum constant, so writing ordinals 0 to 6 needs at least
        // seven constants.
        int[] iArr = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = iArr;
        try {
            // Ordinal 3 becomes case 1, 4 becomes 2, 2 becomes 3, 5 becomes 4, 6 becomes 5, 0
            // becomes 6 and 1 becomes 7; any ordinal above 6 keeps 0.
            iArr[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
