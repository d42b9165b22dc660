package app.geonames;

/**
 * GeoNamesAdapter calls this with a row's GeoName when that row is tapped.
 */
public interface GeoNameClickListener {

    void onItemClicked(GeoName item);

}
