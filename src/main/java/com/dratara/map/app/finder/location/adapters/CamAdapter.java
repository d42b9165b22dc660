/*
 * Binds a list of Camera objects to rows inflated from layout_item_cam, each showing the camera's
 * name. The adapter keeps a reference to the caller's own list, so RecyclerView only sees changes
 * to it after the caller notifies the adapter. Taps go to the CameraClickListener given at
 * construction.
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

import app.callback2.CameraClickListener;
import app.model.Camera;

/**
 * Lists cameras by name; tapping a row passes its Camera to the callback.
 */
public class CamAdapter extends RecyclerView.Adapter<CamAdapter.CamViewHolder> {

    public ArrayList<Camera> list;
    public Context context;
    public CameraClickListener callback;

    public CamAdapter(ArrayList<Camera> list, Context context, CameraClickListener listener) {
        this.list = list;
        this.context = context;
        this.callback = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final CamViewHolder camViewHolder, final int i) {
        try {
            // The Camera is captured at bind time, so a tap reports the item this row showed when
            // it was last bound.
            final Camera model = list.get(i);
            camViewHolder.tvCamName.setText(model.getCameraName());

            camViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onItemClicked(model);
                }
            });
        } catch (Exception e) {
            // An exception while binding is only printed, so a recycled row keeps whatever text
            // and listener it held before.
            e.printStackTrace();
        }
    }

    @Override
    public CamViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params resolve against it.
        return new CamViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_cam, viewGroup, false));
    }

    public class CamViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCamName;

        public CamViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder so that each bind reuses the reference instead of
            // searching the view tree.
            tvCamName = itemView.findViewById(R.id.tvCamName);
        }
    }
}
