/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so that each accept call hands the
 * received value to the stored function once. The position number is kept alongside the function;
 * callers in this package pass 1, 2 and 3 when they wrap ReferralCallback and
 * SettingsFragmentCallback instances.
 */
package app.settings;

/** Consumer that simply calls the provided function. */
public final class ActionConsumer implements io.reactivex.functions.Consumer {

  /**
   * Function called with every value this consumer receives; whatever it returns is discarded.
   */
  public final kotlin.jvm.functions.Function1 action;
  /**
   * Value chosen by the creator at construction. It never changes which call accept makes.
   */
  public final int position;

  public ActionConsumer(int position, kotlin.jvm.functions.Function1 action) {
    this.position = position;
    this.action = action;
  }

  @Override
  public void accept(final Object p0) {

    // Every case, and the default as well, calls action.invoke with the same argument. So position
    // 3, position 28 and an out-of-range value such as -1 all call the function exactly once.
    switch (position) {
      case 0:
        action.invoke(p0);
        break;
      case 1:
        action.invoke(p0);
        break;
      case 2:
        action.invoke(p0);
        break;
      case 3:
        action.invoke(p0);
        break;
      case 4:
        action.invoke(p0);
        break;
      case 5:
        action.invoke(p0);
        break;
      case 6:
        action.invoke(p0);
        break;
      case 7:
        action.invoke(p0);
        break;
      case 8:
        action.invoke(p0);
        break;
      case 9:
        action.invoke(p0);
        break;
      case 10:
        action.invoke(p0);
        break;
      case 11:
        action.invoke(p0);
        break;
      case 12:
        action.invoke(p0);
        break;
      case 13:
        action.invoke(p0);
        break;
      case 14:
        action.invoke(p0);
        break;
      case 15:
        action.invoke(p0);
        break;
      case 16:
        action.invoke(p0);
        break;
      case 17:
        action.invoke(p0);
        break;
      case 18:
        action.invoke(p0);
        break;
      case 19:
        action.invoke(p0);
        break;
      case 20:
        action.invoke(p0);
        break;
      case 21:
        action.invoke(p0);
        break;
      case 22:
        action.invoke(p0);
        break;
      case 23:
        action.invoke(p0);
        break;
      case 24:
        action.invoke(p0);
        break;
      case 25:
        action.invoke(p0);
        break;
      case 26:
        action.invoke(p0);
        break;
      case 27:
        action.invoke(p0);
        break;
      case 28:
        action.invoke(p0);
        break;
      default:
        action.invoke(p0);
        break;
    }
  }
}
