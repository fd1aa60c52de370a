/*
 * Declares a public class that has no fields or methods of its own.
 */
package club.renvolia.cursa.concurrent;

public class TaskManager {
}
