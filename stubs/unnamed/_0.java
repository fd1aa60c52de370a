package unnamed;

/*
 * Stand-in for the obfuscator's runtime class unnamed._0, which is not part of these sources.
 * It holds only the guard values that the project's files read, each set so that the guards
 * keep the code on its real path.
 * The bootstrap methods that the linked call sites look up here are not written.
 */
public class _0 {
    public static int _0_2 = 0;
    public static int _1 = 0;
    public static int _2 = 0;
    public static int _3 = -1;
    public static int _4 = -1;
    public static int _6 = 0;
    public static int _7_2 = 0;
    public static int _8_2 = 0;
    public static int _10 = 0;
    public static int _11 = 0;
    public static int _12 = 1;
    public static int _14 = 0;
    public static int _16 = 1;
    public static int _17 = 0;
    public static int _18 = 0;
    public static int _19 = 0;
    public static int _21 = 1;
    public static int _23 = 0;
    public static int _24 = 0;
}
