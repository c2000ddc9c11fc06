/*
 * Immutable pair of a product's image URL and the page it opens.
 */
package models;

public class Product {
	public final String imageUrl;
	public final String pageUrl;

	public Product(String imageUrl, String pageUrl) {
		this.imageUrl = imageUrl;
		this.pageUrl = pageUrl;
	}
}
