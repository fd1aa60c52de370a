/*
 * Public class with no members beyond the implicit default constructor.
 */
package club.renvolia.cursa.concurrent.decentralization;

public class DecentralizedEvent {
}
