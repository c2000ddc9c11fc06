/*
 * Each constant keeps the sheet name passed to its constructor.
 */
package sources;

/**
 * The sheets of R.string.SHEETS_URL that the videos come from.
 */
public enum VideoSource {
	SOURAV_JOSHI("videos");

	public final String sheet;

	VideoSource(String sheet) {
		this.sheet = sheet;
	}
}
