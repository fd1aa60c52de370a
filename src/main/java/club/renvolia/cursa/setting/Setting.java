/*
 * Pairs a public name with a public value of generic type T.
 */
package club.renvolia.cursa.setting;

public class Setting<T> {
    public String name;
    public T value;

    public Setting(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
