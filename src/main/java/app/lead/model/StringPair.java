/*
 * Holds two independent mutable strings, first and second, which start as "" and change only
 * through their setters.
 */
package app.lead.model;

public class StringPair {
    private String first = "";
    private String second = "";

    public String getFirst() {
        return this.first;
    }

    public void setFirst(String str) {
        this.first = str;
    }

    public String getSecond() {
        return this.second;
    }

    public void setSecond(String str) {
        this.second = str;
    }
}
