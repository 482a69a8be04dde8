/*
 * Serializable, mutable pair of int x and y with plain getters and setters; onXChanged and
 * onYChanged have empty bodies.
 */
package unnamed;

import java.io.Serializable;

public final class Coordinates implements Serializable {

    public int x;

    public void onXChanged(int x) {
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int y;

    public void onYChanged(int y) {
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
