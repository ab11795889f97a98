/*
 * Holds song resource ids, font file names, folder and song defaults, output size limits and the
 * current picks as public static fields that any code can read or overwrite directly. A static
 * initializer fills in the output size and image limit once, when the class first loads.
 * isNetworkAvailable is the one method, and it queries the connectivity service fresh on each
 * call.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenroro.lyrical.video.song.status.second30.videomaker.R;

import java.util.ArrayList;

/**
 * Shared state kept in static fields. Every screen sees the same values, and they last only as
 * long as the process.
 */
public class AppConfig {
    public static String appFolderName = "mycut";
    /**
     * The order here fixes each song's index, so an index into this array names one song; for
     * example, R.raw.coca_cola_tu sits at index 3.
     */
    public static int[] songRawIds = new int[]{R.raw.aajse_teri,R.raw.aise_na_mujhe_tum_dekho,R.raw.banja_tu_meri_rani,R.raw.coca_cola_tu,R.raw.dheere_dheere_se_meri_zindagi,R.raw.har_sham_ankho_par,R.raw.jamin_se_aasman_tak,R.raw.jay__me_jaha_hu,R.raw.jeene_bhi_de_duniya_hume,R.raw.kabhijo_baadal_barse,R.raw.kaune_tuje,R.raw.kisi_khoob_surat_paari,R.raw.love_u_zindagi,R.raw.mere_rashke_qamar,R.raw.mile_ho_tum,R.raw.muj_hko_barsat,R.raw.o_hamsafar,R.raw.tere_saamane_aajaane_se,R.raw.teri_pyari_pyari_do_akhiyan_sajjna,R.raw.zaali_ma};
    public static Bitmap previewBitmap = null;
    public static int previewHeight = 0;
    public static int previewWidth = 0;
    public static int selectedIndex = 0;
    /**
     * These lists are raw ArrayLists, so any element type goes in, and a reader must cast what it
     * takes out.
     */
    public static ArrayList selectedImages = new ArrayList();
    public static ArrayList selectedPaths = new ArrayList();
    /**
     * currentFont and currentSong start as null, not as the default names below, until some code
     * assigns them.
     */
    public static String currentFont;
    public static String currentSong;
    public static ArrayList imageItems = new ArrayList();
    public static String defaultFolderName = "mylove";
    /**
     * Matches the resource name of R.raw.coca_cola_tu in songRawIds.
     */
    public static String defaultSongName = "coca_cola_tu";
    /**
     * Names are listed exactly as stored, including the upper-case extension of fontstyle07.TTF.
     */
    public static String[] fontFiles = new String[]{"fontstyle01.ttf","fontstyle02.otf","fontstyle04.otf","fontstyle05.ttf","fontstyle06.otf","fontstyle07.TTF","fontstyle11.otf","fontstyle12.ttf","fontstyle13.ttf","fontstyle14.otf","fontstyle16.ttf","fontstyle17.ttf","fontstyle18.otf","fontstyle19.ttf","fontstyle22.ttf","fontstyle24.ttf","fontstyle25.otf","fontstyle26.ttf","fontstyle27.ttf","fontstyle30.otf","fontstyle33.otf","fontstyle34.otf","fontstyle35.ttf","fontstyle36.ttf","fontstyle37.ttf"};

    public static String encryptedKey1 = "EaLeUk9WjpB3MXpw4dI8/JPg2/hai8xE1sbsMgu3n4L/nzXR3jxibQ==";
    public static String encryptedKey2 = "AiCv3/w5rKDu/w1o+aIzf6kRC3vfhTWYrPOZwMXm7pMZQoyk2vhl6A==";
    public static String encryptedKey3 = "AiCv3/w5rKDu/w1o+aIzf6kRC3vfhTWYY5wip2VhxP0rqjGsLyh06A==";
    public static String encryptedKey4 = "AiCv3/w5rKDu/w1o+aIzf6kRC3vfhTWYUn248Bwx7tMApVhUM2F6PTootGizIrOz";
    public static int selectedPosition = 0;
    public static String marketLink = "market://search?q=pub:Example+Studio";
    /**
     * maxImages, outputHeight and outputWidth are declared without values and get them only in the
     * static block below.
     */
    public static int maxImages;
    public static int outputHeight;
    public static int outputWidth;
    public static int previewMode;
    public static int launchMode;
    public static int sourceMode;
    public static int openMode;
    public static int selectedCount;
    public static ArrayList imagePaths = new ArrayList();
    public static ArrayList selectedList = new ArrayList();
    public static String savedPath;

    static {
        // Output frames default to a 720 x 720 square, and maxImages starts at 8.
        outputWidth = 720;
        // Any later assignment replaces these values for the rest of the process, because the
        // static block runs just once.
        outputHeight = 720;
        maxImages = 8;
    }

    /**
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network the info is null, and the result is false.
     */
    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The cast above assumes the connectivity service exists for this context.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Checking for null first stops the connection test from failing with a
        // NullPointerException when there is no active network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
