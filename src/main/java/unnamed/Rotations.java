/*
 * Moves each ASCII letter a given number of places around its own case's alphabet, copying every
 * other character unchanged.
 */
package unnamed;

public final class Rotations {
  private static final int LETTERS = 26;

  public static String rotate(final String str, final int shift) {
    // floorMod keeps places in 0..25 even for negative shifts, so -1 gives 25 and 'a' becomes 'z'.
    final int places = Math.floorMod(shift, LETTERS);
    final StringBuilder rotated = new StringBuilder(str.length());
    for (int i = 0; i < str.length(); i++) {
      final char c = str.charAt(i);
      if (c >= 'a' && c <= 'z') {
        rotated.append((char) ('a' + (c - 'a' + places) % LETTERS));
      } else if (c >= 'A' && c <= 'Z') {
        rotated.append((char) ('A' + (c - 'A' + places) % LETTERS));
      } else {
        rotated.append(c);
      }
    }
    return rotated.toString();
  }
}
