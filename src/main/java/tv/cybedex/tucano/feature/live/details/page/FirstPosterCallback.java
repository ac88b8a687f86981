/*
 * On the first successful image load, switches the fragment's poster to the channel image builder
 * and sets hasStarted so the switch happens only once; errors are ignored.
 */
package tv.cybedex.tucano.feature.live.details.page;

import tv.cybedex.tucano.image.ImageCallback;

class FirstPosterCallback implements ImageCallback {
    final LiveDetailsPageFragment<?> holder;

    FirstPosterCallback(LiveDetailsPageFragment<?> holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        if (!holder.hasStarted) {
            holder.viewModel.posterUri.setValue(holder.viewModel.channelUriBuilder.getValue());
            holder.hasStarted = true;
        }
    }

    @Override
    public void onError() {

    }

}
