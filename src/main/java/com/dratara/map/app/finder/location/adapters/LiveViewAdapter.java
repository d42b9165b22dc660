/*
 * Binds PlaceDetails items to rows from layout_item_live_view. The place name goes into a
 * TextView, and Glide loads the place's URL into an ImageView. A tap hands the bound item to the
 * LiveViewClickListener. The list is the caller's own, so the caller must notify the adapter after
 * changing it.
 */
package com.dratara.map.app.finder.location.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dratara.map.app.finder.location.R;

import java.util.ArrayList;

import app.callback2.LiveViewClickListener;
import app.model.PlaceDetails;

/**
 * Lists places with their image and name; tapping a row passes its PlaceDetails to the callback.
 */
public class LiveViewAdapter extends RecyclerView.Adapter<LiveViewAdapter.LiveViewViewHolder> {

    public ArrayList<PlaceDetails> list;
    public Context context;
    public LiveViewClickListener callback;

    public LiveViewAdapter(ArrayList<PlaceDetails> list, Context context, LiveViewClickListener listener) {
        this.list = list;
        this.context = context;
        this.callback = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final LiveViewViewHolder liveViewViewHolder, final int i) {
        try {
            // Captured once, so the name, the image and the click listener all refer to the same
            // item.
            final PlaceDetails model = list.get(i);
            liveViewViewHolder.tvPlaceName.setText(model.getPlaceName());
            // The placeholder stays when the image cannot be loaded.
            Glide.with(context).load(model.getPlaceUrl()).placeholder(R.drawable.flag).into(liveViewViewHolder.ivPlace);

            liveViewViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the whole PlaceDetails rather than a position, so it
                    // does not depend on the list's order after binding.
                    callback.onLiveViewItemClicked(model);
                }
            });
        } catch (Exception e) {
            // If anything in the bind throws, the row keeps its previous text, image and listener;
            // the error is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public LiveViewViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching it, because RecyclerView adds the row
        // itself.
        return new LiveViewViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_live_view, viewGroup, false));
    }

    public class LiveViewViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPlace;
        public TextView tvPlaceName;

        public LiveViewViewHolder(View itemView) {
            super(itemView);
            // Both views are resolved once per holder and reused on every bind of that holder.
            ivPlace = itemView.findViewById(R.id.ivPlace);
            tvPlaceName = itemView.findViewById(R.id.tvPlaceName);
        }
    }
}
