/*
 * Binds a list of Product items to RecyclerView rows. Each row is inflated from the product item
 * layout. Its image is loaded from the product's imageUrl through Utils.loadImage, and a
 * ProductClickListener holding this adapter and the product is attached to the row's layout. The
 * list reference passed in is kept as is, so later changes to it show up only once the
 * RecyclerView is notified.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.trendingvideos.souravjoshivlogs.R;

import java.util.ArrayList;

import models.Product;
import utils.Utils;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {

    public final ArrayList<Product> products;
    public final Activity activity;

    public ProductListAdapter(Activity activity, ArrayList<Product> products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_container_products, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        final Product product = products.get(position);
        Utils.loadImage(activity, product.imageUrl, holder.imageView);
        // A new listener is made on every bind, so a recycled row always clicks through to the
        // product it now shows, not the one bound to it before.
        holder.productLayout.setOnClickListener(new ProductClickListener(this, product));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final LinearLayout productLayout;

        public ProductViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.product_iv);
            productLayout = v.findViewById(R.id.product_ll);
        }

    }

}
