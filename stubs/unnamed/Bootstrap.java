package unnamed;

/*
 * Stand-in for the obfuscator's runtime class unnamed.Bootstrap, which is not part of these sources.
 * It holds only the guard values that the project's files read, each set so that the guards
 * keep the code on its real path.
 * The bootstrap methods that the linked call sites look up here are not written.
 */
public class Bootstrap {
    public static int entryGuard = 0;
    public static int runGuard = 1;
    public static int state18 = 0;
    public static int state24 = 0;
    public static int counter1 = 0;
    public static int counter2 = 0;
    public static int counter5 = 0;
    public static int counter9_2 = 0;
    public static int counter10 = 0;
    public static int counter12 = 1;
    public static int counter13 = 0;
}
