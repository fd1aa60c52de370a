/*
 * Abstract base whose subclasses supply a syntax string and handle calls with arguments.
 */
package club.renvolia.cursa.command;

public abstract class CommandBase {
    public abstract String getSyntax();

    public abstract void onCall(String name, String[] arguments);
}
