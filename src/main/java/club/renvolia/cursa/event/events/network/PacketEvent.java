/*
 * Network event type whose nested Send subclass is what ModuleBase.onPacketSend receives.
 */
package club.renvolia.cursa.event.events.network;

import club.renvolia.cursa.event.CursaEvent;

public class PacketEvent extends CursaEvent {
    public static class Send extends PacketEvent {
    }
}
