package app.settings;

/** Consumer that simply calls the provided function. */
public final class ActionConsumer implements gj.e_2 {

  /**
   * The function that every position passes the value to.
   */
  public final nk.b_2 action;
  public final int position;

  public ActionConsumer(int position, nk.b_2 action) {
    this.position = position;
    this.action = action;
  }

  @Override
  public void d(final Object p0) {

    // Every position makes the same call, so the position does not change behaviour.
    switch (position) {
      case 0:
        action.r(p0);
        break;
      case 1:
        action.r(p0);
        break;
      case 2:
        action.r(p0);
        break;
      case 3:
        action.r(p0);
        break;
      case 4:
        action.r(p0);
        break;
      case 5:
        action.r(p0);
        break;
      case 6:
        action.r(p0);
        break;
      case 7:
        action.r(p0);
        break;
      case 8:
        action.r(p0);
        break;
      case 9:
        action.r(p0);
        break;
      case 10:
        action.r(p0);
        break;
      case 11:
        action.r(p0);
        break;
      case 12:
        action.r(p0);
        break;
      case 13:
        action.r(p0);
        break;
      case 14:
        action.r(p0);
        break;
      case 15:
        action.r(p0);
        break;
      case 16:
        action.r(p0);
        break;
      case 17:
        action.r(p0);
        break;
      case 18:
        action.r(p0);
        break;
      case 19:
        action.r(p0);
        break;
      case 20:
        action.r(p0);
        break;
      case 21:
        action.r(p0);
        break;
      case 22:
        action.r(p0);
        break;
      case 23:
        action.r(p0);
        break;
      case 24:
        action.r(p0);
        break;
      case 25:
        action.r(p0);
        break;
      case 26:
        action.r(p0);
        break;
      case 27:
        action.r(p0);
        break;
      case 28:
        action.r(p0);
        break;
      default:
        action.r(p0);
        break;
    }
  }
}
