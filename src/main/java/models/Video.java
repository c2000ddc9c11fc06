/*
 * Immutable record of one video row, in the column order DatabaseHelper stores and reads back;
 * categories stays a single string.
 */
package models;

public class Video {
	public final String videoId;
	public final String title;
	public final String description;
	public final String thumbnailUrl;
	public final String categories;

	public Video(String videoId, String title, String description, String thumbnailUrl, String categories) {
		this.videoId = videoId;
		this.title = title;
		this.description = description;
		this.thumbnailUrl = thumbnailUrl;
		this.categories = categories;
	}
}
