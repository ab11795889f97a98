package yuku.ambilwarna;

/**
 * Stand-in for the colour picker's listener (the picker is not served by a registry): a(dialog,
 * colour) on OK, a(dialog) on cancel.
 */
public interface i {

    void a(a dialog, int color);

    void a(a dialog);
}
