// Stand-in for the ads SDK: a named report.
package ads;

public class CsiReport {
    public String name;

    public CsiReport(String name) {
        this.name = name;
    }
}
