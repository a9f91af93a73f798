/*
 * File open modes, each carrying its mode string: "r" for reading and "rw" for writing.
 */
package zip.model;

public enum FileMode {
    READ("r"),
    WRITE("rw"),
    ;

    private String value;

    FileMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
