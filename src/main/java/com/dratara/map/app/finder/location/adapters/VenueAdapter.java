/*
 * Binds Venue objects to rows from layout_item_venue: the first line shows the venue name, the
 * second its street address. A tap hands the bound Venue to the VenueClickListener. The adapter
 * holds the caller's list itself, so the caller must notify the adapter when that list changes.
 */
package com.dratara.map.app.finder.location.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratara.map.app.finder.location.R;

import java.util.ArrayList;

import app.foursquare.Venue;
import app.foursquare.VenueClickListener;

/**
 * Lists venues with their name and street address; tapping a row passes its Venue to the callback.
 */
public class VenueAdapter extends RecyclerView.Adapter<VenueAdapter.VenueViewHolder> {

    public ArrayList<Venue> list;
    public Context context;
    public VenueClickListener callback;

    public VenueAdapter(ArrayList<Venue> list, Context context, VenueClickListener listener) {
        this.list = list;
        this.context = context;
        this.callback = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final VenueViewHolder venueViewHolder, final int i) {
        try {
            // Captured once, so the row's text and its tap always refer to the same Venue.
            final Venue model = list.get(i);
            // The location block and its address may both be missing; either shows an empty line.
            String address = model.getLocation() != null && model.getLocation().getAddress() != null
                    ? model.getLocation().getAddress() : "";

            venueViewHolder.tvVenueName.setText(model.getName());
            // Setting "" rather than skipping the call matters for recycled rows: a venue without
            // an address would otherwise show the address of the venue this holder displayed
            // before.
            venueViewHolder.tvVenueAddress.setText(address);

            venueViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the Venue object itself, not its index, so later changes
                    // to the list do not alter what a tap reports.
                    callback.onItemClicked(model);
                }
            });
        } catch (Exception e) {
            // Any exception while binding is printed and the row is left as it was.
            e.printStackTrace();
        }
    }

    @Override
    public VenueViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, because RecyclerView adds the row to itself.
        return new VenueViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_venue, viewGroup, false));
    }

    public class VenueViewHolder extends RecyclerView.ViewHolder {
        public TextView tvVenueName;
        public TextView tvVenueAddress;

        public VenueViewHolder(View itemView) {
            super(itemView);
            tvVenueName = itemView.findViewById(R.id.tvVenueName);
            // Resolved once per holder, so binds do no view lookups.
            tvVenueAddress = itemView.findViewById(R.id.tvVenueAddress);
        }
    }
}
