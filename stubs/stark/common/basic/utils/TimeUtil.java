package stark.common.basic.utils;

/**
 * Stand-in for the maker's SDK class stark.common.basic.utils.TimeUtil, which no registry serves:
 * formats a duration.
 */
public class TimeUtil {

    /** A duration in ms as "HH:mm:ss". */
    public static String getHHmmss(long ms) {
        long seconds = ms / 1000;
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
