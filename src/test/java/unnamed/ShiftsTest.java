/*
 * JUnit 4 tests checking that Shifts.shift and shiftByThree rotate letters within each case, wrap
 * at both ends, undo each other and pass other characters through.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShiftsTest {
  @Test
  public void shiftsTextByThree() {
    assertEquals("Khoor, Zruog!", Shifts.shiftByThree("Hello, World!"));
    assertEquals(Shifts.shiftByThree("Hello, World!"), Shifts.shift("Hello, World!", 3));
  }

  @Test
  public void wrapsAtBothEndsOfBothCases() {
    assertEquals("aA", Shifts.shift("zZ", 1));
    assertEquals("zZ", Shifts.shift("aA", -1));
    // A shift of 27 wraps to 1, and -28 to -2, around the 26 letters.
    assertEquals("bB", Shifts.shift("aA", 27));
    assertEquals("yY", Shifts.shift("aA", -28));
    // -2147483648 is congruent to 2 modulo 26, which is why the expected output is two letters on.
    assertEquals("cC", Shifts.shift("aA", Integer.MIN_VALUE));
  }

  @Test
  public void negativeShiftUndoesPositiveShift() {
    final String text = "The quick brown fox jumps over the lazy dog";
    assertEquals(text, Shifts.shift(Shifts.shift(text, 11), -11));
    assertEquals(text, Shifts.shift(Shifts.shiftByThree(text), -3));
  }

  @Test
  public void leavesOtherCharactersAlone() {
    assertEquals("123 !?-_\n\u00e9\u00df", Shifts.shift("123 !?-_\n\u00e9\u00df", 5));
    assertEquals("", Shifts.shift("", 7));
    assertEquals("", Shifts.shiftByThree(""));
  }
}
