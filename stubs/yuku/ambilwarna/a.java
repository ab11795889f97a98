package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Stand-in for the colour picker dialog (not served by a registry). Two bars choose the hue and
 * the brightness of an opaque colour, shown in a swatch; OK hands the colour to the listener's
 * a(dialog, colour), cancel calls a(dialog).
 */
public class a implements SeekBar.OnSeekBarChangeListener {
    private final AlertDialog dialog;
    private final View swatch;
    private final SeekBar hueBar;
    private final SeekBar valueBar;

    public a(Context context, int color, i listener) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        swatch = new View(context);
        swatch.setMinimumHeight(120);
        hueBar = new SeekBar(context);
        hueBar.setMax(359);
        hueBar.setProgress((int) hsv[0]);
        valueBar = new SeekBar(context);
        valueBar.setMax(100);
        valueBar.setProgress((int) (hsv[2] * 100));
        hueBar.setOnSeekBarChangeListener(this);
        valueBar.setOnSeekBarChangeListener(this);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(swatch);
        content.addView(hueBar);
        content.addView(valueBar);
        onProgressChanged(hueBar, hueBar.getProgress(), false);
        dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.a(this, getColor()))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.a(this))
                .setOnCancelListener(d -> listener.a(this))
                .create();
    }

    public int getColor() {
        return Color.HSVToColor(new float[]{hueBar.getProgress(), 1f, valueBar.getProgress() / 100f});
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        swatch.setBackgroundColor(getColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
