/*
 * Sorts styles in ascending order of their mapped positions. Every style compared must have an
 * entry in the map. Example: positions 3 and 1 put the second style first.
 */
package stylish;

import style.StyleFunction;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders styles by the positions given for them.
 */
public class PositionComparator implements Comparator<StyleFunction> {
    public HashMap<StyleFunction, Integer> positions;

    public PositionComparator(HashMap<StyleFunction, Integer> positions) {
        this.positions = positions;
    }

    @Override
    public int compare(StyleFunction first, StyleFunction second) {
        return positions.get(first).compareTo(positions.get(second));
    }
}
