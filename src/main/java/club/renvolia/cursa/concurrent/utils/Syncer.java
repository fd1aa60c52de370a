/*
 * Public class with no declared state or behaviour; only Object's methods apply.
 */
package club.renvolia.cursa.concurrent.utils;

public class Syncer {
}
