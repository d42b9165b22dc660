/*
 * Callback interface that receives the Camera whose item was clicked.
 */
package app.callback2;

import app.model.Camera;

public interface CameraClickListener {
    void onItemClicked(Camera camera);
}
