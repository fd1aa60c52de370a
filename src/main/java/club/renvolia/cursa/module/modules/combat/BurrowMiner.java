/*
 * Subclass of ModuleBase that overrides none of its empty callback methods.
 */
package club.renvolia.cursa.module.modules.combat;

import club.renvolia.cursa.module.ModuleBase;

public class BurrowMiner extends ModuleBase {
}
