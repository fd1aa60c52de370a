/*
 * Module subclass inheriting every ModuleBase callback unchanged as empty no-ops.
 */
package club.renvolia.cursa.module.modules.client;

import club.renvolia.cursa.module.ModuleBase;

public class HUD extends ModuleBase {
}
