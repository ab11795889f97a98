/*
 * Holds twenty named int constants whose values rise by one in declaration order, one per song
 * title.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

/**
 * The values are compile-time constants, so code that uses them gets the numbers built into it
 * when compiled.
 */
public final class SongResIds {
    public static final int aajse_teri = 2131165184;
    public static final int aise_na_mujhe_tum_dekho = 2131165185;
    public static final int banja_tu_meri_rani = 2131165186;
    public static final int coca_cola_tu = 2131165187;
    public static final int dheere_dheere_se_meri_zindagi = 2131165188;
    public static final int har_sham_ankho_par = 2131165189;
    public static final int jamin_se_aasman_tak = 2131165190;
    public static final int jay__me_jaha_hu = 2131165191;
    public static final int jeene_bhi_de_duniya_hume = 2131165192;
    public static final int kabhijo_baadal_barse = 2131165193;
    public static final int kaune_tuje = 2131165194;
    public static final int kisi_khoob_surat_paari = 2131165195;
    public static final int love_u_zindagi = 2131165196;
    public static final int mere_rashke_qamar = 2131165197;
    public static final int mile_ho_tum = 2131165198;
    public static final int muj_hko_barsat = 2131165199;
    public static final int o_hamsafar = 2131165200;
    public static final int tere_saamane_aajaane_se = 2131165201;
    public static final int teri_pyari_pyari_do_akhiyan_sajjna = 2131165202;
    public static final int zaali_ma = 2131165203;
}
