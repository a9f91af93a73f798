/*
 * Declares two public long counters with three nested enumerations for operation kind, ready or
 * busy state, and outcome status, and no methods.
 */
package app.archive;

public class ArchiveState {
    public long bytesTotal;
    public long bytesDone;

    public enum Operation {
        NONE,
        ADD_ENTRY,
        REMOVE_ENTRY,
        CALCULATE_CRC,
        EXTRACT_ENTRY,
        MERGE_ZIP_FILES,
        SET_COMMENT,
        RENAME_FILE
    }

    public enum Readiness {
        READY,
        BUSY,
    }

    public enum Status2 {
        SUCCESS,
        WORK_IN_PROGRESS,
        ERROR,
        CANCELLED,
    }

    /**
     * The constructor assigns no fields, so a new instance starts with both counters at zero.
     */
    public ArchiveState() {
        Operation operation = Operation.NONE;
        Readiness readiness = Readiness.READY;
    }
}
