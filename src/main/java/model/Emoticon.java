package model;

/**
 * One emoticon. Equal by text, since favourites come back from JSON as new objects.
 */
public class Emoticon {
    public String text;

    public Emoticon(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Emoticon && ((Emoticon) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
