/*
 * Shares the app's log files by email through a chooser. share() hands the context to
 * shareLogsByEmail, which reads the package info and app label and attaches each file from the
 * FileLogger2 as a content URI. It then sets a subject and a fixed support recipient, and builds a
 * body of app, Android, device, account email, locale and timezone details followed by any extra
 * text. A missing mail app is logged and ignored; any other failure is rethrown unchanged through
 * sneakyThrow.
 */
package app.logging;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import app.cycle4.Account2;
import app.cycle4.AccountRepository;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class LogShareHelper {
    /**
     * Static and given the helper explicitly; the activity supplies the package manager, the
     * FileProvider context and the startActivity call.
     */
    public static void shareLogsByEmail(
            LogShareHelper logShareHelper,
            FragmentActivity activity,
            String subject,
            String chooserTitle,
            String extraText
    ) {
        // getPackageInfo declares a checked exception that is passed on unchanged
        try {
            String text;
            PackageManager packageManager = activity.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
            String packageName = activity.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            PackageInfo packageInfo;
            // API 33 and later use the PackageInfoFlags overload, earlier levels the int overload;
            // both ask for no extra flags.
            if (Build.VERSION.SDK_INT >= 33) {
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
                Intrinsics.checkNotNull(packageInfo);
            } else {
                packageInfo = packageManager.getPackageInfo(packageName, 0);
                Intrinsics.checkNotNull(packageInfo);
            }
            CharSequence applicationLabel = activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo());
            Intrinsics.checkNotNullExpressionValue(applicationLabel, "getApplicationLabel(...)");
            try {
                ShareCompat.IntentBuilder intentBuilder = new ShareCompat.IntentBuilder(activity);
                intentBuilder.setType("message/rfc822");
                ArrayList logFiles = logShareHelper.fileLoggingTree.getLogFiles();
                // Only presizes the list: to the file count, or to 10 if the value is not a
                // Collection.
                ArrayList uris = new ArrayList(CollectionsKt.collectionSizeOrDefault(logFiles, 10));
                for (File file : (ArrayList<File>) logFiles) {
                    // The authority is the package name plus .provider; a file outside the
                    // provider's configured paths makes getUriForFile throw, and the outer catch
                    // rethrows that.
                    uris.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
                }
                for (Uri uri : (ArrayList<Uri>) uris) {
                    intentBuilder.addStream(uri);
                }
                intentBuilder.setSubject(subject);
                String[] recipients = new String[]{"support@helpdesk.example"};
                // Replaces any recipient list already held by the builder, so these are the only
                // recipients.
                intentBuilder.setEmailTo(recipients);
                StringBuilder message = new StringBuilder();
                StringBuilder details = new StringBuilder();
                // Each line after a newline is indented and starts with the margin marker, which
                // trimMargin strips below together with the indentation, so the indentation never
                // reaches the email body.
                details.append("\n              |");
                details.append("");
                details.append("\n              |\n              |\n              |----------------\n              |");
                details.append(applicationLabel);
                details.append(' ');
                details.append(packageInfo.versionName);
                details.append(" (");
                int sdkVersion = Build.VERSION.SDK_INT;
                // API 28 and later report the long version code through PackageInfoCompat; older
                // levels use the int versionCode field.
                details.append(sdkVersion >= 28 ? PackageInfoCompat.getLongVersionCode(packageInfo) : packageInfo.versionCode);
                details.append(")\n              |Android Version: ");
                details.append(Build.VERSION.RELEASE);
                details.append(" (");
                details.append(sdkVersion);
                details.append(")\n              |Device: ");
                details.append(Build.MODEL);
                details.append(" (");
                details.append(Build.MANUFACTURER);
                details.append('/');
                details.append(Build.BRAND);
                details.append(")\n              |E-Mail: ");
                AppConfig config = AppConfig.config;

                // Stays the literal text null when there is no account or the account has no
                // email.
                String email = "null";
                if (config != null) {
                    Account2 account = ((AccountRepository) config.getAccountRepository()).getAccount();
                    if (account != null) {
                        String accountEmail = account.email;
                        if (accountEmail != null) {
                            email = accountEmail;
                        }
                    }
                    details.append(email);
                    details.append("\n              |Locale: ");
                    details.append(Locale.getDefault());
                    details.append("\n              |Timezone: ");
                    details.append(TimeZone.getDefault().getID());
                    details.append("\n              |");
                    message.append(StringsKt.trimMargin(details.toString(), "|"));
                    // A null extra text adds nothing after the details block.
                    if (extraText == null) {
                        extraText = "";
                    }
                    message.append(extraText);


                    text = message.toString();
                } else {
                    // With no AppConfig the call throws, so no share starts; the throw after it is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }

                intentBuilder.setText(text);
                intentBuilder.setChooserTitle(chooserTitle);
                // Only a missing activity for the chooser intent is caught below; the share then
                // ends with a log line.
                activity.startActivity(Intent.createChooser(intentBuilder.getIntent(), chooserTitle));
            } catch (ActivityNotFoundException e) {
                Timber.Tree logger = Timber.asTree();
                Timber.tag(LogShareHelper.class.getSimpleName());
                // The tag set just before applies to this message.
                logger.e("Error while sharing, ActivityNotFound");
            }
        } catch (Throwable throwable) {
            // Every other throwable, checked or not, leaves unwrapped; sneakyThrow never returns,
            // so the throw keyword here only ends the path.
            throw sneakyThrow(throwable);
        }
    }

    public final FileLogger2 fileLoggingTree;

    /**
     * Keeps the log source whose files the share attaches; a null source throws here.
     */
    public LogShareHelper(FileLogger2 fileLoggingTree) {
        Intrinsics.checkNotNullParameter(fileLoggingTree, "fileLoggingTree");
        this.fileLoggingTree = fileLoggingTree;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable is thrown as it is without the method
     * having to declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Shares the logs by email from the screen's activity (the context must be a FragmentActivity). */
    public final void share(Context context, String subject, String chooserTitle, String extraText) {
        shareLogsByEmail(this, (FragmentActivity) context, subject, chooserTitle, extraText);
    }
}
