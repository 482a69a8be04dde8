/*
 * Holds a single name string, set in the constructor and read through getName.
 */
package unnamed;

public class NamedValue {

    public NamedValue(String name) {
        this.name = name;
    }

    public String name ;
    public String getName() {
        return name ;
    }
}
