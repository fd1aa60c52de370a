package unnamed;

/*
 * Stand-in for the obfuscator's runtime class unnamed.Gate, which is not part of these sources.
 * It holds only the guard values that the project's files read, each set so that the guards
 * keep the code on its real path.
 * The bootstrap methods that the linked call sites look up here are not written.
 */
public class Gate {
    public static int _3 = -1;
    public static int _5 = 0;
    public static int _15 = 0;
}
