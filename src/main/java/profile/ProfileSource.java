package profile;

import app.cycle4.AccountRepository;
import io.reactivex.Observable;

/** The stored account (the user's profile) as a stream, from AccountRepository.observeAccount. */
public final class ProfileSource {
    public final AccountRepository accountRepository;

    public ProfileSource(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    public Observable<?> observeProfile() {
        return accountRepository.observeAccount();
    }
}
