/*
 * Both methods delegate to Rotations.rotate, one fixing the amount at three, the other passing the
 * caller's amount.
 */
package unnamed;

public final class Shifts {
  public static String shiftByThree(final String str) {
    return Rotations.rotate(str, 3);
  }

  public static String shift(final String str, final int shift) {
    return Rotations.rotate(str, shift);
  }
}
