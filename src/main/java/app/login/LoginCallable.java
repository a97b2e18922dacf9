package app.login;

import java.util.concurrent.Callable;

import app.account2.LoginRepository;
import kotlin.Unit;

/**
 * Deferred step of the token login: stores the token in the private "auth" preferences, where
 * AuthenticationHandler and the HTTP client read it, before the data sync runs.
 */
public final class LoginCallable implements Callable {
    public final int kind;
    public final LoginRepository repository;
    public final String token;

    public LoginCallable(int kind, LoginRepository repository, String token) {
        this.kind = kind;
        this.repository = repository;
        this.token = token;
    }

    @Override
    public Object call() {
        repository.authHandler.context.getSharedPreferences("auth", 0).edit().putString("token", token).apply();
        return Unit.INSTANCE;
    }
}
