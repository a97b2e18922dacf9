package app.camera.pipeline;

/**
 * Hands out one fixed int; the retry policy starts from it.
 */
public final class IntValueFactory {
  public final int value;

  public IntValueFactory(int value) {
    this.value = value;
  }

  public int get() {
    return value;
  }
}
