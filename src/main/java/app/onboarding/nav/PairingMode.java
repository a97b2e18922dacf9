/*
 * The three ways onboarding can continue after the account is saved.
 */
package app.onboarding.nav;

public enum PairingMode {
    SKIP_PAIRING,
    PAIRING,
    OPEN_BROWSER_BLUETOOTH
}
