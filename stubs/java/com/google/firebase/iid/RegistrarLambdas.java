// Adapter: stands in for the synthetic factory lambda of firebase-iid's com.google.firebase.iid.Registrar
// (`_lambda$getComponents$0$Registrar`), which firebase-iid 20.1.5 keeps in its package-private factory
// zzaq.zza. It lives in the library's package to reach that factory; it builds the FirebaseInstanceId.
package com.google.firebase.iid;

import com.google.firebase.components.ComponentContainer;

public final class RegistrarLambdas {
    private RegistrarLambdas() {
    }

    public static Object _lambda$getComponents$0$Registrar(ComponentContainer container) {
        return zzaq.zza.create(container);
    }
}
