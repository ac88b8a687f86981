/*
 * Smooth scroller for a guide's program list; returning -1 (SNAP_TO_START) ends the scroll with
 * the target row at the list's top edge.
 */
package tv.cybedex.tucano.feature.live.epg;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

class ChannelSmoothScroller extends LinearSmoothScroller
{
    ChannelSmoothScroller(EPGChannelItem.ViewHolder viewHolder, Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference(){
        return -1;
    }
}
