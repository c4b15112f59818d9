/*
 * Immutable value base for Category that stores the id, name and icon URL. The constructor rejects
 * a null name or icon URL, so equals and hashCode can call them without null checks.
 */
package com.elnevan.promeg.elnevan.model.category;

abstract class AutoValueCategory extends Category {
    AutoValueCategory(int id, String name, String iconUrl) {
        this.id = id;
        // A missing or null "name" in JSON ends here as NullPointerException("Null name"), because
        // CategoryImpl's reader leaves the value null.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (iconUrl == null) {
            throw new NullPointerException("Null icon_url");
        }
        this.iconUrl = iconUrl;
    }

    private final int id;

    @Override
    public int getId() {
        return id;
    }

    private final String name;

    @Override
    public String getName() {
        return name;
    }

    private final String iconUrl;

    @Override
    public String getIconUrl() {
        return iconUrl;
    }
    @Override
    public String toString() {
        // Uses the JSON key icon_url as the label.
        return "Category{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "icon_url=" + iconUrl
                + "}";
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Category) {
            Category that = (Category) o;
            // Compares through the getters against any Category, so two different subclasses
            // holding the same three values count as equal.
            return (this.id == that.getId())
                    && (this.name.equals(that.getName()))
                    && (this.iconUrl.equals(that.getIconUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003, then XORs each field in a fixed order. For id 5 the first step
        // gives 1000003 ^ 5. Equal fields always give equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.iconUrl.hashCode();
        return h;
    }
}
