package unnamed;

/*
 * Stand-in for the obfuscator's runtime class unnamed.Config, which is not part of these sources.
 * It holds only the guard values that the project's files read, each set so that the guards
 * keep the code on its real path.
 * The bootstrap methods that the linked call sites look up here are not written.
 */
public class Config {
    public static int flag3 = -1;
    public static int flag12 = 1;
    public static int flag19 = 0;
    public static int flag24 = 0;
}
