/*
 * Binds GeoName entries to RecyclerView rows. Each bind fills the name and a comma-joined detail
 * line, loads a flag image by country code with Glide and hides the row's progress bar once that
 * load ends either way, routes a tap to the callback, and fades the row in. The list is held by
 * reference, so the owner must notify the adapter after changing it.
 */
package app.geonames;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratara.map.app.finder.location.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class GeoNamesAdapter extends RecyclerView.Adapter<GeoNamesAdapter.GeoNamesViewHolder>{

    public ArrayList<GeoName> list;
    public int AD_TYPE = 0;
    public int CONTENT_TYPE = 1;
    public int EMPTY_TYPE = 2;
    public Context context;
    public GeoNameClickListener callback;

    public GeoNamesAdapter(ArrayList<GeoName> list, Context context, GeoNameClickListener listener) {
        this.list = list;
        this.context = context;
        this.callback = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setFadeAnimation(View view) {
        // Runs for 800 ms on the whole row and restarts on every bind, so rows re-bound while
        // scrolling fade in again.
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.5f);
        anim.setDuration(800);
        view.startAnimation(anim);
    }

    @Override
    public void onBindViewHolder(final GeoNamesViewHolder geoNamesViewHolder, final int i) {

        // Any exception while binding is printed and swallowed, so a failing row keeps whatever
        // its recycled views last showed instead of crashing the list.
        try {
            final GeoName model = list.get(i);
            // Missing fields become empty strings, so a place named Lyon with no feature class and
            // region Auvergne gives the detail line "Lyon, , Auvergne".
            String abbr = model.getCountryCode() != null ? model.getCountryCode(): "";
            String name = model.getName() != null ? model.getName(): "";
            String featureClass = model.getFclName() != null ? model.getFclName(): "";
            String region = model.getAdminName1() != null ? model.getAdminName1(): "";

            geoNamesViewHolder.tvFlagName.setText(name);
            geoNamesViewHolder.tvDetails.setText(name + ", " + featureClass + ", " + region);

            // The lowercased country code becomes a path segment, so FR requests
            // .../fr/shiny/64.png.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load("https://www.countryflags.io/" + abbr.toLowerCase() + "/shiny/64.png");
            RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                    // Returning false from both callbacks lets Glide go on to set the image or
                    // failure result on the target itself; the listener only hides the spinner.
                    if (geoNamesViewHolder.progressBar.getVisibility() == View.VISIBLE) {
                        geoNamesViewHolder.progressBar.setVisibility(View.GONE);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (geoNamesViewHolder.progressBar.getVisibility() == View.VISIBLE) {
                        geoNamesViewHolder.progressBar.setVisibility(View.GONE);
                    }
                    return false;
                }
            };
            // makes the listener the request's only one
            requestBuilder.listener(listener);
            // The placeholder shows while loading and stays if the download fails, as no error
            // drawable is set.
            requestBuilder.placeholder(R.drawable.flag).into(geoNamesViewHolder.ivFlag);

            // The listener captures this position's model, so a recycled holder gets a fresh
            // listener pointing at its new item on each bind.
            geoNamesViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onItemClicked(model);
                }
            });

            setFadeAnimation(geoNamesViewHolder.itemView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public GeoNamesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent for layout params but with attachToRoot false, since
        // RecyclerView attaches rows itself.
        return new GeoNamesViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_geonames, viewGroup, false));
    }

    public class GeoNamesViewHolder extends RecyclerView.ViewHolder {
        public TextView tvFlagName;
        public TextView tvDetails;
        public ImageView ivFlag;
        public ProgressBar progressBar;

        public GeoNamesViewHolder(View itemView) {
            super(itemView);
            ivFlag = itemView.findViewById(R.id.ivFlag);
            tvFlagName = itemView.findViewById(R.id.tvFlagName);
            tvDetails = itemView.findViewById(R.id.tvDetails);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
