package tv.cybedex.tucano.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;

/**
 * A DrawerLayout listener which takes care of capturing a snapshot before opening the drawer.
 */
public class DrawerSnapshotListener implements DrawerLayout.DrawerListener {

    private DrawerLayout drawerLayout;
    private View contentView;
    private ImageView snapshotView;
    private boolean snapshotTaken = false;

    /**
     * Creates and initialises this instance
     * @param contentView the view to capture for a snapshot
     * @param drawerLayout the DrawerLayout which wraps around the contentView and the drawer view
     * @param drawerItems unused
     * @param snapshotView the view which should hold the snapshot as a bitmap
     */
    public DrawerSnapshotListener(View contentView, DrawerLayout drawerLayout, View drawerItems, ImageView snapshotView){
        this.contentView = contentView;
        this.drawerLayout = drawerLayout;
        this.snapshotView = snapshotView;
    }

    /**
     * Marks the snapshot as taken before loading it, so onDrawerSlide does not capture again
     * during the same open.
     */
    private void captureSnapshot(Context context) {
        contentView.invalidate();
        snapshotTaken = true;
        // Uses the drawing cache so the current content is rendered into a bitmap that Glide then
        // shows.
        contentView.setDrawingCacheEnabled(true);
        contentView.buildDrawingCache();
        Glide.with(context)
                .load(contentView.getDrawingCache())
                .into(snapshotView);
    }

    /**
     * Captures the snapshot and opens the drawer
     */
    public void openDrawer() {
        captureSnapshot(drawerLayout.getContext());
        drawerLayout.openDrawer(Gravity.LEFT);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

        // Slides the snapshot from its full width at offset 0 to 0 at offset 1; for example, width
        // 400 at offset 0.25 gives 300.
        snapshotView.setTranslationX(snapshotView.getMeasuredWidth() - (slideOffset * snapshotView.getMeasuredWidth()));
        // Covers drawers opened by a swipe rather than by openDrawer().
        if(!snapshotTaken){
            captureSnapshot(drawerView.getContext());
        }
    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Resets the flag so the next opening takes a fresh snapshot.
        snapshotTaken = false;
    }

    @Override
    public void onDrawerStateChanged(int i) {

    }
}
