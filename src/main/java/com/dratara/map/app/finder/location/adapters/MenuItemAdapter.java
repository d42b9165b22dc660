/*
 * Shows MenuItem tiles from layout_item_menu, each made of an icon resource id and a label. Unlike
 * the other adapters, a tap reports an int position, and the receiver indexes its own list with
 * it. AppMainActivity looks up nearbyList[position], so this adapter must be given that same list
 * in the same order.
 */
package com.dratara.map.app.finder.location.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratara.map.app.finder.location.R;

import java.util.ArrayList;

import app.callback2.PositionClickListener;
import app.model.MenuItem;

/**
 * Shows menu tiles with an icon and a label; tapping a tile passes its position to the callback,
 * which maps it back to the list.
 */
public class MenuItemAdapter extends RecyclerView.Adapter<MenuItemAdapter.MenuItemViewHolder> {

    public ArrayList<MenuItem> list;
    public Context context;
    public PositionClickListener callback;

    public MenuItemAdapter(ArrayList<MenuItem> list, Context context, PositionClickListener listener) {
        this.list = list;
        this.context = context;
        this.callback = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final MenuItemViewHolder menuItemViewHolder, final int i) {
        try {
            // Both the label and the icon come from this one item, so the tile and the position it
            // reports match at bind time.
            final MenuItem model = list.get(i);
            menuItemViewHolder.tvMenuName.setText(model.getItemName());
            // getItemIcon must be a drawable resource id; an id that is not one throws here and
            // lands in the catch below.
            menuItemViewHolder.ivMenuIcon.setImageResource(model.getItemIcon());

            // i is fixed when the row is bound. After items are inserted or removed, the row must
            // be rebound before a tap reports an index that matches the list.
            menuItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onItemClicked(i);
                }
            });
        } catch (Exception e) {
            // On failure the row keeps whatever icon, label and listener it had from an earlier
            // bind.
            e.printStackTrace();
        }
    }

    @Override
    public MenuItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the tile itself.
        return new MenuItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_menu, viewGroup, false));
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivMenuIcon;
        public TextView tvMenuName;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            ivMenuIcon = itemView.findViewById(R.id.ivMenuIcon);
            tvMenuName = itemView.findViewById(R.id.tvMenuName);
        }
    }
}
