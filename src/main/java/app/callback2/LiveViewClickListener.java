/*
 * Callback interface that receives the PlaceDetails of a clicked live-view item.
 */
package app.callback2;

import app.model.PlaceDetails;

public interface LiveViewClickListener {
    void onLiveViewItemClicked(PlaceDetails placeDetails);
}
