/*
 * Public class declaring no fields, methods or constructors of its own.
 */
package club.renvolia.cursa.concurrent.task;

public class TaskUnit {
}
