/*
 * Feeds a list view with rows that promote other apps, each with an icon, name, star image, store
 * badge and an install button that opens the store for that package. The constructor loads the
 * list of apps that are not installed from MoreAppData once and fixes all image sizes from the
 * screen width. getView reuses row views through a ViewHolder and rebinds every per-row value.
 */
package com.ZennoRa.App.more;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ZaldeVan.cache.AppHelper;
import com.photocollageart2016.collage2016.R;

import java.util.ArrayList;

public final class MoreAppAdapter extends BaseAdapter {
    private static final String TAG = "MoreAppAdapter";
    /**
     * Taken once from the list size at construction; getCount reports this value, not a live size.
     */
    private int count = 0;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<MoreAppData.AppInfo> apps;
    private int iconWidth;
    private int iconHeight;
    private int starWidth;
    private int starHeight;
    private int hotWidth;
    private int hotHeight;

    public MoreAppAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.apps = com.ZennoRa.App.more.MoreAppData.getMoreApps(context);
        this.count = this.apps.size();
        // System resources supply the display width here, independent of the passed context.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // sizes are designed for a 720 px wide screen and scaled to the real width
        this.iconWidth = (int) (metrics.widthPixels * 122.0f / 720.0f);
        // On a 1080 px wide screen this gives icon 1080*122/720 = 183 by 183*26/122 = 39, star 225
        // by 42 and hot 63 by 72; each height keeps its image's design aspect ratio.
        this.iconHeight = (int) (this.iconWidth * 26.0f / 122.0f);
        this.starWidth = (int) (metrics.widthPixels * 150.0f / 720.0f);
        this.starHeight = (int) (this.starWidth * 28.0f / 150.0f);
        this.hotWidth = (int) (metrics.widthPixels * 42.0f / 720.0f);
        this.hotHeight = (int) (hotWidth * 48.0f / 42.0f);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int i) {
        return apps.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // New rows are inflated once and their child views cached in a ViewHolder tag, so
            // recycled rows skip findViewById.
            view = View.inflate(this.context, R.layout.item_more_app, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.rootLayout = (LinearLayout) view.findViewById(R.id.rootLayoutItemMoreApp);
            viewHolder.title = (TextView) view.findViewById(R.id.txtTitleItemMoreApp);
            viewHolder.installButton = (TextView) view.findViewById(R.id.btnInstall);
            viewHolder.icon = (ImageView) view.findViewById(R.id.iconItemMoreApp);
            viewHolder.star = (ImageView) view.findViewById(R.id.imageStarItemMoreApp);
            viewHolder.googlePlay = (ImageView) view.findViewById(R.id.imageGooglePlayItemMoreApp);
            viewHolder.hot = (ImageView) view.findViewById(R.id.imageHotItemMoreApp);
            view.setTag(viewHolder);
        }

        final MoreAppData.AppInfo app = apps.get(i);

        final ViewHolder viewHolder = (ViewHolder) view.getTag();
        // These casts assume star and the Google Play image sit in a LinearLayout and hot sits in
        // a FrameLayout; changing the parents in the row layout would throw ClassCastException.
        LinearLayout.LayoutParams cStarWHL = ((LinearLayout.LayoutParams) viewHolder.star.getLayoutParams());
        cStarWHL.width = this.starWidth;
        cStarWHL.height = this.starHeight;
        viewHolder.star.setLayoutParams(cStarWHL);

        LinearLayout.LayoutParams cIconWHL = ((LinearLayout.LayoutParams) viewHolder.googlePlay.getLayoutParams());
        // The icon sizes go to the Google Play image, not to the app icon view, which keeps its
        // layout size.
        cIconWHL.width = this.iconWidth;
        cIconWHL.height = this.iconHeight;
        viewHolder.googlePlay.setLayoutParams(cIconWHL);

        FrameLayout.LayoutParams cHotWHL = ((FrameLayout.LayoutParams) viewHolder.hot.getLayoutParams());
        cHotWHL.width = this.hotWidth;
        cHotWHL.height = this.hotHeight;
        viewHolder.hot.setLayoutParams(cHotWHL);

        // Rows 0 to 2 get the hot badge and five stars, and later rows get four stars; both
        // branches set visibility and image because a recycled row keeps its old state.
        if (i > 2) {
            viewHolder.hot.setVisibility(View.GONE);
            viewHolder.star.setImageResource(R.drawable.image_4_star);
        } else {
            viewHolder.hot.setVisibility(View.VISIBLE);
            viewHolder.star.setImageResource(R.drawable.image_5_star);
        }
        viewHolder.icon.setImageResource(app.iconRes);
        viewHolder.title.setText(app.name);
        // Reattached on each bind so that a recycled row's button opens the store for the app now
        // shown, captured through the final app variable.
        viewHolder.installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.openAppStore(MoreAppAdapter.this.context, app.packageName);
            }
        });
        return view;
    }

    private static final class ViewHolder {
        private LinearLayout rootLayout;
        private ImageView icon;
        private TextView title;
        private TextView installButton;
        private ImageView star;
        private ImageView googlePlay;
        private ImageView hot;
    }
}
