package unnamed;

/*
 * Stand-in for the obfuscator's runtime class unnamed._7, which is not part of these sources.
 * The project's files read none of its fields, so it holds none.
 * The bootstrap methods that the linked call sites look up here are not written.
 */
public class _7 {
}
