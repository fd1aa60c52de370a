/*
 * Three module categories, chosen per class through the Module annotation's category element.
 */
package club.renvolia.cursa.module;

public enum Category {
    MOVEMENT,
    RENDER,
    MISC
}
