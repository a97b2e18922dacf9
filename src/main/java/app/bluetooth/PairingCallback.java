/*
 * Packs thirty unrelated single-argument callbacks into one class: each static instance is built
 * with a distinct kind from 0 to 29, and invoke switches on that kind to run its body. Because
 * accept forwards to invoke, the same object serves as a Kotlin Function1 and as an Rx Consumer.
 * The error kinds route through logError, which picks a Timber tag and message by kind. The others
 * null-check their argument and either map it to a new value or act on it, such as writing the UTC
 * time into a GATT characteristic, dismissing a dialog or prefetching thumbnails. The only state
 * is the kind, fixed at construction.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.DialogInterface;

import com.telreto.android.feature.velmemex.common.Velmemex;
import com.telreto.android.feature.carenew.io.PelriVo;
import com.telreto.android.io.model.receive.AccountResponse;

import app.calendar.CalendarMonth;
import app.care.overview.CareCategory;
import app.care.overview.ThemeData;
import app.search.ui.Measurement;
import app.time.Clock;

import java.util.Iterator;
import java.util.List;

import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

/**
 * Extends Kotlin's Lambda with arity 1 (see the constructor), so Kotlin code can call these
 * instances as ordinary one-argument functions.
 */
public final class PairingCallback extends Lambda implements Function1, io.reactivex.functions.Consumer {
   /**
    * Shared instances, one per kind from 0 to 29 as assigned in the static block below; none holds
    * any state besides kind.
    */
   public static final PairingCallback accountUpdated;
   public static final PairingCallback accountUpdateFailed;
   public static final PairingCallback bondTimerError;
   public static final PairingCallback bondCreateError;
   public static final PairingCallback legacyScanError;
   public static final PairingCallback bleCompatTimerError;
   public static final PairingCallback stopServiceError;
   public static final PairingCallback silentError;
   public static final PairingCallback itemValidator;
   public static final PairingCallback itemValidatorAlt;
   public static final PairingCallback discoverServices;
   public static final PairingCallback writeTimeCharacteristic;
   public static final PairingCallback accountUpdate;
   public static final PairingCallback dismissDialog;
   public static final PairingCallback dismissDialogAlt;
   public static final PairingCallback ovulationTestError;
   public static final PairingCallback toStringMapper;
   public static final PairingCallback pelriVoError;
   public static final PairingCallback pelriVoRetryError;
   public static final PairingCallback premiumSubscribeError;
   public static final PairingCallback shopifyIdMapper;
   public static final PairingCallback metafieldsError;
   public static final PairingCallback jsonError;
   public static final PairingCallback prefetchThumbnails;
   public static final PairingCallback shopifyResultError;
   public static final PairingCallback observeError;
   public static final PairingCallback toStringValue;
   public static final PairingCallback extractValue;
   public static final PairingCallback toStringOf;
   public static final PairingCallback containsBasalTemp;
   // Selects which callback body this instance runs.
   public final int kind;

   static {
      accountUpdated = new PairingCallback(0);
      accountUpdateFailed = new PairingCallback(1);
      bondTimerError = new PairingCallback(2);
      bondCreateError = new PairingCallback(3);
      legacyScanError = new PairingCallback(4);
      bleCompatTimerError = new PairingCallback(5);
      stopServiceError = new PairingCallback(6);
      silentError = new PairingCallback(7);
      itemValidator = new PairingCallback(8);
      itemValidatorAlt = new PairingCallback(9);
      discoverServices = new PairingCallback(10);
      writeTimeCharacteristic = new PairingCallback(11);
      accountUpdate = new PairingCallback(12);
      dismissDialog = new PairingCallback(13);
      dismissDialogAlt = new PairingCallback(14);
      ovulationTestError = new PairingCallback(15);
      toStringMapper = new PairingCallback(16);
      pelriVoError = new PairingCallback(17);
      pelriVoRetryError = new PairingCallback(18);
      premiumSubscribeError = new PairingCallback(19);
      shopifyIdMapper = new PairingCallback(20);
      metafieldsError = new PairingCallback(21);
      jsonError = new PairingCallback(22);
      prefetchThumbnails = new PairingCallback(23);
      shopifyResultError = new PairingCallback(24);
      observeError = new PairingCallback(25);
      toStringValue = new PairingCallback(26);
      extractValue = new PairingCallback(27);
      toStringOf = new PairingCallback(28);
      containsBasalTemp = new PairingCallback(29);
   }

   /**
    * The 1 passed to Lambda is the function's arity. kind is not range-checked, so any value
    * without its own case in invoke runs the default body.
    */
   public PairingCallback(int kind) {
      super(1);
      this.kind = kind;
   }

   /**
    * Timber.tag applies only to the next log call, so each case sets the tag immediately before
    * logging. Kind 7 logs nothing, and any kind without its own case, such as 25, falls to the
    * default tag and message.
    */
   public final void logError(Throwable t) {
      switch (this.kind) {
         case 1: {
            Timber.tag("OvyDevicePairSuccessfulActivity");
            Timber.e(t, "account update failed");
            break;
         }
         case 2: {
            Timber.tag("OvyRxDevicePairActivity");
            Timber.e(t, "Error in timer for bonding");
            break;
         }
         case 3: {
            Timber.tag("OvyRxDevicePairActivity");
            Timber.e(t, "Error creating bond with companion device");
            break;
         }
         case 4: {
            Timber.tag("OvyRxDevicePairActivity");
            Timber.e(t, "Error scanning with Android < O");
            break;
         }
         case 5: {
            Timber.tag("BT-TRACE");
            Timber.e(t, "Error in BLE compat timer");
            break;
         }
         case 6: {
            Timber.tag("BT-TRACE");
            Timber.e(t, "Error stopping service");
            break;
         }
         case 7:
            break;
         case 15: {
            Timber.tag("OvyVelmemexOvulationTestActivity");
            // Logged with the throwable alone, so the message comes from the exception itself.
            Timber.e(t);
            break;
         }
         case 17: {
            Timber.tag("PelriVoFragment");
            Timber.e(t);
            break;
         }
         case 18: {
            Timber.tag("PelriVoFragment");
            Timber.e(t);
            break;
         }
         case 19: {
            Timber.tag("PelriVoFragment");
            Timber.e(t, "Error while subscribing to premiumHandler");
            break;
         }
         case 21: {
            Timber.tag("OvyShopify");
            Timber.e(t, "Error while observing metafieldsResponse");
            break;
         }
         case 22: {
            Timber.tag("OvyShopify");
            Timber.e(t, "Error while destructing json");
            break;
         }
         case 24: {
            Timber.tag("CareOverviewFragment");
            Timber.e(t, "Error while observing shopify result");
            break;
         }
         default: {
            Timber.tag("CareOverviewFragment");
            Timber.e(t, "Error while observing");
         }
      }

   }

   /**
    * Logs only for kind 0; for every other kind the switch has no matching case and the call does
    * nothing.
    */
   public final void logAccountUpdated() {
      switch (this.kind) {
         case 0: {
            Timber.tag("OvyDevicePairSuccessfulActivity");
            Timber.i("account updated");
            break;
         }
      }

   }

   @Override
   public final Object invoke(Object p1) {
      int kind = this.kind;
      Object unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            // The cast only checks the argument type; the response itself is not read, and this
            // case leaves the switch through break to the final return.
            AccountResponse response = (AccountResponse) p1;
            logAccountUpdated();
            break;
         }
         case 1:
            // Kinds 1 to 7 and the other error kinds below hand the argument straight to logError,
            // which chooses the tag and message.
            this.logError((Throwable) p1);
            return unit;
         case 2:
            this.logError((Throwable) p1);
            return unit;
         case 3:
            this.logError((Throwable) p1);
            return unit;
         case 4:
            this.logError((Throwable) p1);
            return unit;
         case 5:
            this.logError((Throwable) p1);
            return unit;
         case 6:
            this.logError((Throwable) p1);
            return unit;
         case 7:
            this.logError((Throwable) p1);
            return unit;
         case 8: {
            // Kinds 8 and 9 return the Observable unchanged after a null check. Both branches of
            // the inner switch run the same check, so the two kinds behave identically.
            Observable item = (Observable) p1;
            switch (this.kind) {
               case 8:
                  // Throws with the parameter name "it" in its message when the argument is null,
                  // so a null is never passed on.
                  Intrinsics.checkNotNullParameter(item, "it");
                  break;
               default:
                  Intrinsics.checkNotNullParameter(item, "it");
            }

            return item;
         }
         case 9: {
            Observable item = (Observable) p1;
            switch (this.kind) {
               case 8:
                  Intrinsics.checkNotNullParameter(item, "it");
                  break;
               default:
                  Intrinsics.checkNotNullParameter(item, "it");
            }

            return item;
         }
         case 10: {
            // The Disposable is only cast and then ignored; the call just logs the trace line.
            Disposable connection = (Disposable) p1;
            Timber.tag("BT-TRACE");
            Timber.i("Discovering services");
            return unit;
         }
         case 11: {
            BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) p1;
            Intrinsics.checkNotNullParameter(characteristic, "it");
            // The UTC time is split into ten bytes: the year's low byte then its high byte, month
            // 1 to 12, day of month, hour, minute, second, ISO day of week (Monday 1 to Sunday 7),
            // then the sub-second part in 1/256 units. For example, 500 ms gives 500 * 256 / 1000
            // = 128, and 999 ms gives 255. The last byte is a constant 1.
            ZonedDateTime time = Clock.now().atZone(ZoneOffset.UTC);
            // Current UTC date and time packed into the characteristic value
            characteristic.setValue(new byte[]{(byte) (time.getYear() & 255), (byte) (time.getYear() >> 8 & 255), (byte) (time.getMonthValue() & 255), (byte) (time.getDayOfMonth() & 255), (byte) (time.getHour() & 255), (byte) (time.getMinute() & 255), (byte) (time.getSecond() & 255), (byte) (time.getDayOfWeek().getValue() & 255), (byte) (int) (time.toInstant().toEpochMilli() % 1000L * 256L / 1000L), 1});
            // The same characteristic instance is returned, now carrying the new value, so the
            // next step in the chain can write it.
            return characteristic;
         }
         case 12: {
            // Runs the same logAccountUpdated call as kind 0, but returns Unit here directly
            // instead of breaking out of the switch.
            AccountResponse response = (AccountResponse) p1;
            logAccountUpdated();
            return unit;
         }
         case 13: {
            // Only kind 13 dismisses the dialog; kind 14 reaches the default branch of the inner
            // switch and only null-checks the argument.
            Object dialog = p1;
            switch (this.kind) {
               case 13:
                  Intrinsics.checkNotNullParameter((DialogInterface) dialog, "dialogInterface");
                  ((DialogInterface) dialog).dismiss();
                  break;
               default:
                  Intrinsics.checkNotNullParameter((DialogInterface) dialog, "it");
            }

            return unit;
         }
         case 14: {
            Object dialog = p1;
            switch (this.kind) {
               case 13:
                  Intrinsics.checkNotNullParameter((DialogInterface) dialog, "dialogInterface");
                  ((DialogInterface) dialog).dismiss();
                  break;
               default:
                  Intrinsics.checkNotNullParameter((DialogInterface) dialog, "it");
            }

            return unit;
         }
         case 15:
            this.logError((Throwable) p1);
            return unit;
         case 16: {
            // Maps a month to the toString text of its yearMonth field;
            // checkNotNullExpressionValue guards against a null result.
            CalendarMonth calendarMonth = (CalendarMonth) p1;
            Intrinsics.checkNotNullParameter(calendarMonth, "it");
            String text = calendarMonth.yearMonth.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            return text;
         }
         case 17:
            this.logError((Throwable) p1);
            return unit;
         case 18:
            this.logError((Throwable) p1);
            return unit;
         case 19:
            this.logError((Throwable) p1);
            return unit;
         case 20: {
            // Returns the article's Shopify id as text via String.valueOf.
            PelriVo article = (PelriVo) p1;
            Intrinsics.checkNotNullParameter(article, "it");
            return String.valueOf(article.getShopifyId());
         }
         case 21:
            this.logError((Throwable) p1);
            return unit;
         case 22:
            this.logError((Throwable) p1);
            return unit;
         case 23: {
            // Prefetches the article thumbnails into the image cache
            List articles = (List) p1;
            // Throws if the emitted list is null; an empty list returns Unit at once without
            // loading anything.
            Intrinsics.checkNotNull(articles);
            Iterator iterator = articles.iterator();

            while (true) {
               if (!iterator.hasNext()) {
                  return unit;
               }

               // Each element must be a PelriVo, or the cast throws partway through the list and
               // the remaining thumbnails are not fetched.
               PelriVo article = (PelriVo) iterator.next();
               // fetch() queues the download at low priority unless the thumbnail is already in
               // the memory cache; a deferred request throws "Fit cannot be used with fetch.".
               Picasso.get().load(article.getThumbnail()).fetch();
            }
         }
         case 24:
            this.logError((Throwable) p1);
            return unit;
         case 25:
            this.logError((Throwable) p1);
            return unit;
         case 26: {
            // Like kind 20, maps a theme to its Shopify id as text.
            ThemeData theme = (ThemeData) p1;
            Intrinsics.checkNotNullParameter(theme, "it");
            return String.valueOf(theme.getShopifyId());
         }
         case 27: {
            CareCategory category = (CareCategory) p1;
            Intrinsics.checkNotNullParameter(category, "it");
            // Maps the category to the String returned by its name().
            return category.name();
         }
         case 28: {
            Measurement measurement = (Measurement) p1;
            Intrinsics.checkNotNullParameter(measurement, "it");
            return measurement.toString();
         }
         default: {
            // Kind 29 and any kind without its own case land here. It returns a boxed Boolean
            // telling whether the list contains BASAL_BODY_TEMPERATURE, compared with equals.
            List biomarkers = (List) p1;
            Intrinsics.checkNotNullParameter(biomarkers, "it");
            return biomarkers.contains(Velmemex.BASAL_BODY_TEMPERATURE);
         }
      }

      // Reached only by kind 0, the one case that breaks out of the switch instead of returning.
      return Unit.INSTANCE;
   }

   /** As an Rx consumer (the error callbacks of subscriptions): the same body as invoke. */
   @Override
   public final void accept(Object p1) {
      // The value invoke returns is discarded here, so a mapper kind used as a Consumer has only
      // its casts and null checks as effect.
      invoke(p1);
   }
}
