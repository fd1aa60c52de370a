/*
 * Supplies empty callbacks for ticks, enabling, disabling, outgoing packets and world rendering,
 * so subclasses override only the ones they need.
 */
package club.renvolia.cursa.module;

import club.renvolia.cursa.event.events.network.PacketEvent;
import club.renvolia.cursa.event.events.render.RenderEvent;

public class ModuleBase {
    public void onTick() {
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public void onPacketSend(PacketEvent.Send event) {
    }

    public void onRenderWorld(RenderEvent event) {
    }
}
