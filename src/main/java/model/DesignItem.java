/*
 * One design string, shown as a row in the design list.
 */
package model;

public class DesignItem {
    public String text;

    public DesignItem(String text) {
        this.text = text;
    }
}
