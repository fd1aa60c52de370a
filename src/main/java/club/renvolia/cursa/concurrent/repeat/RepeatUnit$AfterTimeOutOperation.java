/*
 * Public enum declared with no constants, so no instance of it can exist.
 */
package club.renvolia.cursa.concurrent.repeat;

public enum RepeatUnit$AfterTimeOutOperation {
}
