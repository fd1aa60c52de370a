/*
 * Inherits all ModuleBase callbacks without overriding any, so each does nothing.
 */
package club.renvolia.cursa.module.modules.combat;

import club.renvolia.cursa.module.ModuleBase;

public class AutoCity extends ModuleBase {
}
