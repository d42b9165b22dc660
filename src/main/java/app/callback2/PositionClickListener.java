/*
 * Callback interface that receives the int position of a clicked item.
 */
package app.callback2;

public interface PositionClickListener {
    void onItemClicked(int position);
}
