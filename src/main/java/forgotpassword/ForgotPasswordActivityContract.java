package forgotpassword;

/**
 * The forgot-password screen as its stream callbacks see it.
 */
public interface ForgotPasswordActivityContract {
}
