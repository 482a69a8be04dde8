/*
 * Holds one mutable string, whose field is public, so the accessors are optional.
 */
package unnamed;

public class TextHolder {
    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
