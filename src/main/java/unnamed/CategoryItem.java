/*
 * Holds one song category as a fixed name, image and id; all fields are set once in the
 * constructor.
 */
package unnamed;

/**
 * A first-level song category: its name, picture and id.
 */
public class CategoryItem {

    private final String name;
    private final String image;
    private final long id;

    public CategoryItem(String name, String image, long id) {
        this.name = name;
        this.image = image;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public long getId() {
        return id;
    }
}
