/*
 * Root event type: PacketEvent and RenderEvent extend this otherwise empty class.
 */
package club.renvolia.cursa.event;

public class CursaEvent {
}
