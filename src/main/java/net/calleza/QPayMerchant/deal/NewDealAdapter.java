/*
 * Feeds a RecyclerView of deals with two row layouts and sticky section headers, all driven by
 * each deal's feature flag. A flag of 1 picks the featured layout, whose image carousel gets one
 * slide per non-empty image URL, under the header "Featured Deals". Any other flag picks the plain
 * layout with a single Glide image, under "Others Deals". getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on that test, because binding casts the holder to the type the flag
 * implies. Taps on a row's title, name or picture open DealDeatails with the whole list and the
 * tapped position, and the call button hands the location phone to the hosting AllActivity.
 */
package net.calleza.QPayMerchant.deal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.squareup.picasso.Picasso;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import net.calleza.QPayMerchant.CustomCircularTextView.CircularTextView;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

/**
 * Serves both the RecyclerView adapter and the sticky header adapter from the same list, so a row
 * position and its header position index the same item.
 */
public class NewDealAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> ,AdapterView.OnItemClickListener {


    /**
     * Returned for featured rows, where the flag is 1; the value only has to differ from MAIN_TYPE
     * so onCreateViewHolder can tell the two apart.
     */
    private static final int FLAG_TYPE = 0;
    private static final int MAIN_TYPE = 1;
    //list is that going to populate our RecyclerView
    private ArrayList<GetdealData> items = new ArrayList<>();
    /**
     * Used to start DealDeatails, build slides and load Glide images, and cast to AllActivity when
     * a call button is tapped, so the host must be an AllActivity by then.
     */
    private Context mContext;


    /**
     * Keeps the caller's list itself, not a copy, so later changes made through that reference
     * appear once the caller notifies the adapter; stable ids are switched on here and come from
     * getItemId.
     */
    public NewDealAdapter(Context context, ArrayList<GetdealData> arrayList){
        setHasStableIds(true);
        this.mContext = context;
        items = arrayList;

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Passes the full list under "details" and the index under "position", so the details screen
     * picks the deal itself and can reach the others; putExtra takes the list as Serializable, so
     * its items must be serializable too.
     */
    private void startDetailsActivity(int position) {

        Intent intent ;
        intent =  new Intent(mContext, DealDeatails.class);
        intent.putExtra("details", items);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

    // Items are grouped into header sections by their feature flag
    @Override
    public long getHeaderId(int position) {
        // The id is the raw flag, so flags 0 and 2 would form separate sections even though both
        // read "Others Deals".
        return getItem(position).getFeatureFlag();
    }

    /**
     * A position outside 0 to size-1 throws IndexOutOfBoundsException, as do the other lookups on
     * items.
     */
    public GetdealData getItem(int position){
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses this id, enabled in the constructor, to match rows across data
        // changes; it is whatever GetdealData's hashCode returns.
        return getItem(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Same test as both bind methods: flag 1 gives FLAG_TYPE, and any other value, such as 0
        // or 2, gives MAIN_TYPE, so the cast in onBindViewHolder matches the holder built in
        // onCreateViewHolder.
        if (items.get(position).getFeatureFlag()== 1) {
            return FLAG_TYPE;
        } else
            return MAIN_TYPE;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        // The header_text view in deal_list_header must be a FontRegular, or this cast throws
        // ClassCastException.
        final TextView textView = (FontRegular) headerHolder.headerText;
        if(getItem(position).getFeatureFlag()==1){
            textView.setText("Featured Deals");
        }
        else{
            textView.setText("Others Deals");
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final GetdealData data= items.get(position);

        // Any exception while binding is caught and printed, such as a null image URL, an empty
        // establishment name or a non-numeric rating. The views this row sets after the failing
        // step are then left unbound.
        try {
            if (data.getFeatureFlag() == 1) {
                final FlagViewHolder holder1 = (FlagViewHolder) holder;

                // One listener is shared by every slide of this row, and it opens details for the
                // position captured at bind time.
                BaseSliderView.OnSliderClickListener onSliderClickListener = new BaseSliderView.OnSliderClickListener() {
                    @Override
                    public void onSliderClick(BaseSliderView slider) {
                        startDetailsActivity(position);
                    }
                };

                // Clears the slides of the deal this recycled holder showed before; without it,
                // slides from earlier binds would pile up in the carousel.
                holder1.slider.removeAllSliders();

                // Each of the eight URLs adds a slide only when non-empty, in order 1 to 8, so a
                // deal with only URLs 1 and 3 set shows two slides. Picasso.get() supplies the
                // shared instance, and image_error shows when a load fails or the URL is empty.
                if (!data.getImgUrl1().isEmpty()) {
                    TextSliderView addSlider = new TextSliderView(mContext);
                    addSlider.setPicasso(Picasso.get());
                    addSlider.image(data.getImgUrl1())
                            .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                            .error(R.drawable.image_error)
                            .empty(R.drawable.image_error);
                    addSlider.setOnSliderClickListener(onSliderClickListener);
                    holder1.slider.addSlider(addSlider);
                }


                if (!data.getImgUrl2().isEmpty()) {
                    TextSliderView addSlider = new TextSliderView(mContext);
                    addSlider.setPicasso(Picasso.get());
                    addSlider.image(data.getImgUrl2())
                            .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                            .error(R.drawable.image_error)
                            .empty(R.drawable.image_error);
                    addSlider.setOnSliderClickListener(onSliderClickListener);
                    holder1.slider.addSlider(addSlider);
                }
                if (!data.getImgUrl3().isEmpty()) {
                    TextSliderView addSlider = new TextSliderView(mContext);
                    addSlider.setPicasso(Picasso.get());
                    addSlider.image(data.getImgUrl3())
                            .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                            .error(R.drawable.image_error)
                            .empty(R.drawable.image_error);
                    addSlider.setOnSliderClickListener(onSliderClickListener);
                    holder1.slider.addSlider(addSlider);

                }
                if (!data.getImgUrl4().isEmpty()) {
                    TextSliderView addSlider = new TextSliderView(mContext);
                    addSlider.setPicasso(Picasso.get());
                    addSlider.image(data.getImgUrl4())
                            .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                            .error(R.drawable.image_error)
                            .empty(R.drawable.image_error);
                    addSlider.setOnSliderClickListener(onSliderClickListener);
                    holder1.slider.addSlider(addSlider);

                }
                if (!data.getImgUrl5().isEmpty()) {
                    TextSliderView addSlider = new TextSliderView(mContext);
                    addSlider.setPicasso(Picasso.get());
                    addSlider.image(data.getImgUrl5())
                            .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                            .error(R.drawable.image_error)
                            .empty(R.drawable.image_error);
                    addSlider.setOnSliderClickListener(onSliderClickListener);
                    holder1.slider.addSlider(addSlider);

                }
                if (!data.getImgUrl6().isEmpty()) {
                    TextSliderView addSlider = new TextSliderView(mContext);
                    addSlider.setPicasso(Picasso.get());
                    addSlider.image(data.getImgUrl6())
                            .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                            .error(R.drawable.image_error)
                            .empty(R.drawable.image_error);
                    addSlider.setOnSliderClickListener(onSliderClickListener);
                    holder1.slider.addSlider(addSlider);

                }
                if (!data.getImgUrl7().isEmpty()) {
                    TextSliderView addSlider = new TextSliderView(mContext);
                    addSlider.setPicasso(Picasso.get());
                    addSlider.image(data.getImgUrl7())
                            .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                            .error(R.drawable.image_error)
                            .empty(R.drawable.image_error);
                    addSlider.setOnSliderClickListener(onSliderClickListener);
                    holder1.slider.addSlider(addSlider);

                }
                if (!data.getImgUrl8().isEmpty()) {
                    TextSliderView addSlider = new TextSliderView(mContext);
                    addSlider.setPicasso(Picasso.get());
                    addSlider.image(data.getImgUrl8())
                            .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                            .error(R.drawable.image_error)
                            .empty(R.drawable.image_error);

                    addSlider.setOnSliderClickListener(onSliderClickListener);
                    holder1.slider.addSlider(addSlider);

                }

                holder1.slider.setCustomAnimation(new ChildCarouselAnimation());

                // Auto-cycling is stopped, so slides change only when the user swipes.
                holder1.slider.stopAutoCycle();
                holder1.title.setText(data.getDealDesc());
                // Appends the unit with no space, e.g. distance "2.5" shows as "2.5Km".
                holder1.distance.setText(data.getDistance() + "Km");
                // Upper-cases only the first character, e.g. "corner cafe" becomes "Corner cafe";
                // an empty name throws StringIndexOutOfBoundsException here, which the catch below
                // takes.
                holder1.name.setText(data.getEstbName().substring(0, 1).toUpperCase() + data.getEstbName().substring(1));
                holder1.phone.setText(data.getLocPhone());
                // The AllActivity cast runs at tap time, outside the try block, so a host of
                // another type throws then rather than during binding.
                holder1.makeCall.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ((AllActivity) mContext).call(data.getLocPhone());
                    }
                });

                holder1.title.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        startDetailsActivity(position);
                    }
                });
                holder1.name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startDetailsActivity(position);

                    }
                });
                holder1.slider.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startDetailsActivity(position);

                    }
                });

                // Keeps the digits before any dot, e.g. "25.00" gives "25%" and
                // "5.5" gives "5%".
                holder1.discountRate.setText(discountText(data.getDisc_rate()));
                // The rating string is parsed as a float, e.g. "3.5" becomes 3.5f; a non-numeric
                // value throws NumberFormatException into the catch below.
                holder1.ratingBar.setRating(Float.valueOf(data.getRating()));

            } else {
                Myviewholder myviewholder = (Myviewholder) holder;
                myviewholder.title.setText(data.getDealDesc());
                myviewholder.phone.setText(data.getLocPhone());
                myviewholder.ratingBar.setRating(Float.valueOf(data.getRating()));
                // Glide replaces any earlier request on this ImageView, so a recycled row does not
                // keep the last deal's picture; only the first image URL is used in this layout.
                Glide.with(mContext)
                        .load(data.getImgUrl1())
                        .into(myviewholder.image);
                myviewholder.distance.setText(data.getDistance() + "Km");
                myviewholder.name.setText(data.getEstbName().substring(0, 1).toUpperCase() + data.getEstbName().substring(1));

                myviewholder.title.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        startDetailsActivity(position);

                    }
                });
                myviewholder.name.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        startDetailsActivity(position);
                    }
                });
                myviewholder.image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        startDetailsActivity(position);
                    }
                });
                myviewholder.makeCall.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ((AllActivity) mContext).call(data.getLocPhone());
                    }
                });

                // Same "NN%" plus "OFF" text as the featured row; the colour is set here on every
                // bind, while the featured holder sets it once when created.
                myviewholder.discount.setText(discountText(data.getDisc_rate()));
                myviewholder.discount.setSolidColor("#ABD84E");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cuts at the first dot without rounding, e.g. "12.75" gives "12%\nOFF" on two lines and "10"
     * gives "10%\nOFF". A null rate throws NullPointerException, which onBindViewHolder catches.
     */
    private static String discountText(String rate) {
        int dot = rate.indexOf('.');
        return (dot < 0 ? rate : rate.substring(0, dot)) + "%\nOFF";
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.deal_list_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // FLAG_TYPE inflates the featured layout with the carousel, and every other type gets the
        // plain layout.
        if (viewType == FLAG_TYPE) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_iteam_dealfinal_feture,
                    parent, false);
            viewHolder = new FlagViewHolder(v1);
        } else {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_iteam_dealfinal,
                    parent, false);
            viewHolder = new Myviewholder(v);
        }
        return viewHolder;
    }


    /**
     * Holder for the featured layout; its views are found once so binding only sets values, and
     * the discount colour is fixed here since it does not vary by deal.
     */
    public class FlagViewHolder extends RecyclerView.ViewHolder {

        TextView title, name, phone, distance;
        LinearLayout makeCall;

        MaterialRatingBar ratingBar;
        CircularTextView discountRate;
        SliderLayout slider;

        public FlagViewHolder(View v) {
            super(v);
            ratingBar = (MaterialRatingBar) v.findViewById(R.id.library_normal_ratingbar);
            slider = (SliderLayout) v.findViewById(R.id.slider_flg);
            ImageView mainImage = (ImageView) v.findViewById(R.id.mainImage);
            title = (TextView) v.findViewById(R.id.title);

            distance = (TextView) v.findViewById(R.id.distance_flg);
            discountRate = (CircularTextView) v.findViewById(R.id.discount_rate_details_flag);
            name = (TextView) v.findViewById(R.id.name);
            makeCall = (LinearLayout) v.findViewById(R.id.make_call_flag);
            // The phone view id no_flag is looked up in both layouts.
            phone = (TextView) v.findViewById(R.id.no_flag);
            discountRate.setSolidColor("#ABD84E");

        }
    }

    /**
     * Holder for plain rows; each id it looks up must exist in list_iteam_dealfinal, or the field
     * stays null and binding throws into its catch.
     */
    public class Myviewholder extends RecyclerView.ViewHolder {

        TextView title, name, phone, distance;
        CircularTextView discount;
        LinearLayout makeCall;
        ImageView image;
        MaterialRatingBar ratingBar;

        public Myviewholder(View v) {
            super(v);

            image = (ImageView) v.findViewById(R.id.mainImage);
            title = (TextView) v.findViewById(R.id.title);

            distance = (TextView) v.findViewById(R.id.distance_main);
            discount = (CircularTextView) v.findViewById(R.id.discount);
            name = (TextView) v.findViewById(R.id.name);
            makeCall = (LinearLayout) v.findViewById(R.id.make_call);
            phone = (TextView) v.findViewById(R.id.no_flag);
            ratingBar = (MaterialRatingBar) v.findViewById(R.id.library_normal_ratingbar);

        }
    }

    /**
     * Holder for section headers inflated from deal_list_header; its text is chosen per section in
     * onBindHeaderViewHolder.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = (TextView) itemView.findViewById(R.id.header_text);
        }
    }

}
