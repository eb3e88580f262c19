// Stand-in for the ads SDK: the format groups of a period.
package ads;

public class FormatGroupArray {
    public final FormatGroup[] groups;

    public FormatGroupArray(FormatGroup[] groups) {
        this.groups = groups;
    }
}
