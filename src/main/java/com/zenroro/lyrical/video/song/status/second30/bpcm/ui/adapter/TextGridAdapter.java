/*
 * Shows one grid cell per font file name, each drawing the same sample string in that font, loaded
 * from the assets fonts folder. getView builds a new cell on every call. It sets margins and
 * padding scaled from the screen size and sizes a thin separator view under the text.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenroro.lyrical.video.song.status.second30.videomaker.R;

public class TextGridAdapter extends BaseAdapter {
    Context context;
    String[] items;
    int screenHeight;
    int screenWidth;

    /**
     * Every item reports id 0, so callers have to go by position rather than id.
     */
    public long getItemId(int i) {
        return 0;
    }

    public TextGridAdapter(Context context, String[] fontFiles) {
        this.context = context;
        this.items = fontFiles;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }


    public int getCount() {
        return this.items.length;
    }

    public Object getItem(int i) {
        return this.items[i];
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        // convertView is ignored and a new cell is inflated on each call, which the lint
        // suppression above permits. The typeface is also created again on each call.
        View inflate = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.textgrid_sels, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(R.id.txtfotnviews);
        View findViewById = inflate.findViewById(R.id.mgofnviews);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMargins(screenWidth * 40 / 1080, screenWidth * 13 / 1080, 0, 0);
        textView.setLayoutParams(layoutParams);
        // The separator is 2 pixels high on a 1920-pixel-tall screen. On 1280 pixels it is
        // 1280*2/1920 = 1 pixel, and below 960 pixels it rounds down to 0.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight * 2 / 1920);
        layoutParams2.setMargins(screenWidth * 60 / 1080, 0, screenWidth * 30 / 1080, screenWidth * 13 / 1080);
        findViewById.setLayoutParams(layoutParams2);
        textView.setPadding(screenWidth * 40 / 1080, screenWidth * 20 / 1080, screenWidth * 20 / 1080, screenWidth * 20 / 1080);
        // Each item is a file name relative to assets/fonts, so the item "a.ttf" loads
        // fonts/a.ttf. createFromAsset throws if that asset is not there.
        textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/" + this.items[i]));
        textView.setText(R.string.select_textvie);
        return inflate;
    }


}
