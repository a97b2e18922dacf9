package app.web.client;

/**
 * The screen hosting an OvyWebView; the web view client hands it what the loaded page tells
 * (its title).
 */
public interface WebViewDelegate {
}
