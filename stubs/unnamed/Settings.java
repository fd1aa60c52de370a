package unnamed;

/*
 * Stand-in for the obfuscator's runtime class unnamed.Settings, which is not part of these sources.
 * It holds only the guard values that the project's files read, each set so that the guards
 * keep the code on its real path.
 * The bootstrap methods that the linked call sites look up here are not written.
 */
public class Settings {
    public static int guardA = 0;
    public static int guardC = 0;
    public static int guardD = 0;
    public static int guardF = 0;
    public static int initFlagB = 0;
}
