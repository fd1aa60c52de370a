/*
 * Event subclass passed to ModuleBase.onRenderWorld; it adds nothing to CursaEvent.
 */
package club.renvolia.cursa.event.events.render;

import club.renvolia.cursa.event.CursaEvent;

public class RenderEvent extends CursaEvent {
}
