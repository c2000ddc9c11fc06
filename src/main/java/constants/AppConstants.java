/*
 * Exposes one constant: the VideoSource the app treats as its default.
 */
package constants;

import sources.VideoSource;

public class AppConstants {
    public static final VideoSource defaultSource = VideoSource.SOURAV_JOSHI;
}
