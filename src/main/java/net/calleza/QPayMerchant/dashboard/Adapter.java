/*
 * Supplies rows for a list-style AdapterView from ProductModel entries. Each row shows the product
 * name and an image that Picasso loads from the model's int image field. A new row's child views
 * are kept in a ViewHolder stored as the view's tag, so a reused row skips the findViewById
 * lookups.
 */
package net.calleza.QPayMerchant.dashboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public class Adapter extends ArrayAdapter<ProductModel> {
    private Bitmap userImageBitmap;

    ArrayList<ProductModel> products;
    View currentView;
    private Context context;

    public Adapter(Context context, int textViewResourceId, ArrayList<ProductModel> objects) {
        super(context, textViewResourceId, objects);
        this.products = objects;
        this.context = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        currentView = convertView;
        ViewHolder viewHolder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // attached as the tag. Otherwise the tag set earlier on that view is read back.
        if (convertView == null) {


            currentView = LayoutInflater.from(context).inflate(R.layout.item_paybill, null);

            viewHolder = new ViewHolder();
            viewHolder.name = currentView.findViewById(R.id.name);
            viewHolder.image = currentView.findViewById(R.id.image);
            currentView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ProductModel productModel  = products.get(position);
        viewHolder.name.setText(productModel.name);
        // image is an int, so this uses Picasso's resource-id overload and loads a drawable rather
        // than a URL.
        Picasso.get().load(productModel.image).into(viewHolder.image);

        return currentView;
    }


    public class ViewHolder {
        public FontRegular name;
        public ImageView image;
    }

}
