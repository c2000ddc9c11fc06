/*
 * Opens a product's page URL through Utils.openUrl when its row is tapped, using the adapter's
 * activity as the context that starts the viewer.
 */
package adapters;

import android.view.View;

import models.Product;
import utils.Utils;

public class ProductClickListener implements View.OnClickListener {
    private final ProductListAdapter adapter;
    private final Product product;

    public ProductClickListener(ProductListAdapter adapter, Product product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        Utils.openUrl(adapter.activity, product.pageUrl);
    }
}
