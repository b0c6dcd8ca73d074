package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Stand-in for the maker's SDK class stark.common.basic.utils.MediaUtil, which no registry serves:
 * reads a media file's duration and video size with MediaMetadataRetriever.
 */
public class MediaUtil {

    /** Duration in ms, 0 when the file cannot be read. */
    public static long getDuration(String path) {
        return toLong(read(path, MediaMetadataRetriever.METADATA_KEY_DURATION)[0]);
    }

    /** Video width and height, 0 when the file cannot be read. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        String[] values = read(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        return new MediaMetadataInfo((int) toLong(values[0]), (int) toLong(values[1]));
    }

    private static String[] read(String path, int... keys) {
        String[] values = new String[keys.length];
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            for (int i = 0; i < keys.length; i++) {
                values[i] = retriever.extractMetadata(keys[i]);
            }
        } catch (RuntimeException | IOException e) {
            // unreadable: the values stay null
        }
        return values;
    }

    private static long toLong(String value) {
        return value == null ? 0 : Long.parseLong(value);
    }

    /** Video size of a media file. */
    public static class MediaMetadataInfo {
        private final int width;
        private final int height;

        public MediaMetadataInfo(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
