/*
 * Adds public min and max bounds of the value's numeric type to a Setting, stored as given.
 */
package club.renvolia.cursa.setting;

public class NumberSetting<T extends Number> extends Setting<T> {
    public T min;
    public T max;

    public NumberSetting(String name, T value, T min, T max) {
        super(name, value);
        this.min = min;
        this.max = max;
    }
}
