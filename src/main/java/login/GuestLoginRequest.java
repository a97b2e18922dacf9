package login;

/** What the login screen's guest launcher is launched with: guest = continue without an account. */
public final class GuestLoginRequest {

    public final boolean guest;

    public GuestLoginRequest(boolean guest) {
        this.guest = guest;
    }
}
