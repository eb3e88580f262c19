package model;

/**
 * A text in one font style; number is the 1-based style number, the favourite key.
 */
public class StyledText {
    public String text;
    public String number;
}
