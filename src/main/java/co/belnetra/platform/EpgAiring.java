/*
 * Holds one guide entry: a programme reference and its start and end times. They are read through
 * the getters, or directly through the package-private fields by code in the same package.
 */
package co.belnetra.platform;

import java.util.Date;

/**
 * One airing of a programme on a channel's guide; program may be null.
 */
public final class EpgAiring {
    final Program program;
    /**
     * The Date objects are kept as passed, so changing one elsewhere also changes the airing.
     */
    final Date startTime;
    final Date endTime;

    public EpgAiring(Program program, Date startTime, Date endTime) {
        this.program = program;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public Program getProgram() {
        return program;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * A programme of the guide, known by its reference.
     */
    public static final class Program {
        final String reference;

        public Program(String reference) {
            this.reference = reference;
        }

        public String getReference() {
            return reference;
        }
    }
}
