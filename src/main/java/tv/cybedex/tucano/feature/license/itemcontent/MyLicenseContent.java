/*
 * FastAdapter item for one library row on the license screen. Both setters return the item itself
 * so that creation can be chained. The nested holder reads the item's private fields directly, so
 * the license info and the click listener must be set before the row is bound. unbindView clears
 * both listeners, so a recycled row cannot report a click for its previous item.
 */
package tv.cybedex.tucano.feature.license.itemcontent;

import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

/**
 * A license row: the library, its license and its link; a tap on the link or on the row goes to
 * the click listener.
 */
public class MyLicenseContent extends AbstractItem<MyLicenseContent, MyLicenseContent.ViewHolder> {
    private LicenseItem licenseInfo;
    private ItemClickListener clickListener;

    public MyLicenseContent setLicenseInfo(LicenseItem licenseInfo) {
        this.licenseInfo = licenseInfo;
        return this;
    }

    public LicenseItem getLicenseInfo() {
        return licenseInfo;
    }

    public MyLicenseContent setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public int getType() {
        // The view type is an id resource rather than the layout id, so only items returning this
        // same id share holders.
        return R.id.item_license;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_license;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * A link tap reports only the url, while a tap anywhere else on the row reports the whole
     * item.
     */
    public interface ItemClickListener {
        void onContentClick(MyLicenseContent item);

        void onLinkClick(String url);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<MyLicenseContent> {
        private final TextView name;
        private final TextView license;
        private final TextView link;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.item_license_name);
            license = view.findViewById(R.id.item_license_type);
            link = view.findViewById(R.id.item_license_link);
        }

        @Override
        public void bindView(MyLicenseContent item, List<Object> payloads) {
            // All three texts come from licenseInfo, so binding with no info set fails at this
            // point.
            name.setText(item.licenseInfo.getName());
            license.setText(item.licenseInfo.getLicense());
            link.setText(item.licenseInfo.getUrl());
            // The url is read again when the link is tapped, and the click listener is looked up
            // on the item at that moment too.
            link.setOnClickListener(v -> item.clickListener.onLinkClick(item.licenseInfo.getUrl()));
            itemView.setOnClickListener(v -> item.clickListener.onContentClick(item));
        }

        @Override
        public void unbindView(MyLicenseContent item) {
            link.setOnClickListener(null);
            itemView.setOnClickListener(null);
        }
    }
}
