/*
 * Public interface declaring no methods, so any class may implement it trivially.
 */
package club.renvolia.cursa.concurrent.task;

public interface VoidTask {
}
