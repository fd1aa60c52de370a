package unnamed;

/*
 * Stand-in for the obfuscator's runtime class unnamed.Flags, which is not part of these sources.
 * It holds only the guard values that the project's files read, each set so that the guards
 * keep the code on its real path.
 * The bootstrap methods that the linked call sites look up here are not written.
 */
public class Flags {
    public static int guard6 = 0;
    public static int guard8 = 0;
    public static int guard9b = 0;
    public static int guard15 = 0;
    public static int _3 = -1;
    public static int _4 = -1;
    public static int _8_2 = 0;
    public static int _11 = 0;
    public static int _13 = 0;
    public static int _15 = 0;
    public static int _16 = 1;
    public static int _17 = 0;
    public static int _18 = 0;
    public static int _19 = 0;
}
