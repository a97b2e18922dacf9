/*
 * Launches outside screens from an Activity. openUrl starts the in-app web view for a URL,
 * openCollection builds a tracked collection URL and routes it through openUrl, and shareText
 * opens the system share chooser for plain text.
 */
package app.share;

import storage.AppLogger;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.ShareCompat;

import com.telreto.android.R;
import com.telreto.android.android.intent.OvyReceiver;
import com.telreto.android.feature.web.OvyWebViewActivity;

public final class IntentLauncher implements FeatureFlags, intents.IntentHandler {
	public final Activity activity;

	public IntentLauncher(Activity activity) {
		this.activity = activity;
	}

	public final void openUrl(String url) {
		Intent intent = new Intent(activity, OvyWebViewActivity.class);
		intent.putExtra("arg-url", url);
		// Request code 500 comes back with the web view's result in onActivityResult, and the next
		// line replaces the default transition with the slide and stay animations.
		activity.startActivityForResult(intent, 500);
		activity.overridePendingTransition(R.anim.slide_to_top, R.anim.stay);
	}

	public final void openCollection(String pageName) {
		StringBuilder sb = new StringBuilder("https://www.shop.example/collections/all?utm_source=app&utm_medium=android&utm_content=");
		Activity context = this.activity;
		SharedPreferences shared = AppLogger.sharedPreferences(context);
		String referrer = shared.getString("referrer", null);
		// A stored referrer that is non-null and not blank marks a paidUser, and a missing or
		// blank one gives freeUser. For example, campaign home with no referrer ends with
		// utm_content=freeUser&utm_campaign=home.
		String userType = (referrer == null || kotlin.text.StringsKt.isBlank(referrer)) ? "freeUser" : "paidUser";
		sb.append(userType);
		sb.append("&utm_campaign=");
		sb.append(pageName);
		String url = sb.toString();
		openUrl(url);
	}

	public final void shareText(String subject, String text) {
		ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(activity);
		builder.getIntent().putExtra("android.intent.extra.SUBJECT", subject);
		builder.getIntent().putExtra("android.intent.extra.TEXT", (CharSequence) text);
		builder.getIntent().setType("text/plain");
		Intent receiverIntent = builder.getIntent();
		Activity context = activity;
		// The chooser gets an IntentSender for a broadcast to OvyReceiver, which the system fires
		// with the chosen target after the user picks one. Request code 809 identifies the result
		// returned to the activity.
		Intent chooserIntent = Intent.createChooser(receiverIntent, "", PendingIntent.getBroadcast(context, 0, new Intent(context, OvyReceiver.class), 201326592).getIntentSender());
		activity.startActivityForResult(chooserIntent, 809);
	}
}
