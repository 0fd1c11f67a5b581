/*
 * Shows one of 46 numbered poems (indexes 0 to 45) with its narration, a play/pause button, a back
 * button, a banner ad and a full-screen interstitial ad. The index read from the launching intent
 * drives two parallel switches: one picks the title, text and picture, and the other picks the raw
 * audio clip. startAndControlMediaPlayer builds a player and calls prepare(), which swaps in the
 * poem's clip and wires the prepared and completion listeners to two callback fields; those
 * callbacks press the pause button or close the screen. The button's tag ("play" or "pause") and
 * the isPlaying and isReleased flags are the shared state that keeps the button, the player and
 * the lifecycle in step. onPause clears the callbacks and releases the player, and onRestart
 * builds a new one.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.vjersha;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Owns exactly one player at a time through the mediaPlayer field. Every exit path (back button,
 * system back, onPause) releases it through release(), guarded by isReleased.
 */
public class Poem_Activity extends Activity {

    /**
     * The title and body views are filled from string resources by
     * setResourcesBasedOnPositionClicked, and ivActor shows the poem's picture from drawables.
     */
    TextView tvTitleOfPoem, tvContentOfPoem;
    ImageView ivActor;
    //values for mediaPlayer
    MediaPlayer mediaPlayer;
    //I control pause, back with these two imageViews
    ImageView ivPause, ivBack;
    /**
     * Called by the prepared listener that prepare() installs. startAndControlMediaPlayer assigns
     * it and onPause sets it to null, so a listener event arriving afterwards does nothing.
     */
    public MediaPlayerIsPrepared mediaPlayerIsPrepared;
    /**
     * Called by the completion listener that prepare() installs, with the same assignment and
     * clearing rules as the prepared callback above.
     */
    public VideoFinishedPlaying videoFinishedPlaying;
    /**
     * Poem index shared by both switches. Only 0..45 match a case; any other value leaves the
     * layout's own text and picture and keeps the blank player.
     */
    int pozita = 0;
    /**
     * Records what resume(), pause() and release() last asked for; it is never read back from the
     * player. It lets resume() start the player at most once and pause() pause it at most once in
     * a row.
     */
    private boolean isPlaying = false;
    /**
     * True after release(), so the back button, onBackPressed and onPause skip a second release; a
     * new player in startAndControlMediaPlayer clears it.
     */
    private boolean isReleased = false;
    private AdView mAdView;
    /**
     * Built and loaded in setupBannerAndInterstitialAd and shown from onPause once it reports
     * loaded.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Both faces are read from assets in setupFont.
     */
    Typeface boldTypeface, regularTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViews, because findViewById looks up ids in this
        // content view.
        setContentView(R.layout.activity_poem_);
        // Runs first because every later step reads the view fields.
        findViews();
        // pozita must be read before both the text switch and the player setup, since each
        // switches on it.
        getPositionWithExtra();
        setResourcesBasedOnPositionClicked();
        setupBannerAndInterstitialAd();
        // Click listeners are installed before the player is built, so the button already has its
        // handler when the prepared callback calls ivPause.callOnClick().
        onClicks();
        startAndControlMediaPlayer();

        // Touch effects and fonts only affect appearance, so running them after the player starts
        // changes no behaviour.
        onTouchs();
        setupFont();
    }

    private void setupFont() {
        // createFromAsset loads the font file from the app's assets folder and throws a
        // RuntimeException if the file cannot be read.
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_bold.ttf");

        // The title and the body both get the regular face.
        tvTitleOfPoem.setTypeface(regularTypeface);
        tvContentOfPoem.setTypeface(regularTypeface);
    }

    private void onTouchs() {

        // Press feedback: the back image grows by 5% on ACTION_DOWN and returns to normal size on
        // ACTION_UP.
        ivBack.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ivBack.setScaleX(1.05f);
                    ivBack.setScaleY(1.05f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ivBack.setScaleX(1f);
                    ivBack.setScaleY(1f);
                }
                // Returning false leaves the event unconsumed, so the view's normal click handling
                // still runs and the OnClickListener from onClicks fires.
                return false;
            }
        });
        // Same 5% press feedback as the back image, applied to the play/pause image.
        ivPause.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ivPause.setScaleX(1.05f);
                    ivPause.setScaleY(1.05f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ivPause.setScaleX(1f);
                    ivPause.setScaleY(1f);
                }
                return false;
            }
        });
    }

    private void startAndControlMediaPlayer() {
        // onCreate and onRestart already run on the UI thread, so runOnUiThread executes the
        // Runnable immediately, and the fields are set before this method returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // setSoundsOfPoems() inside prepare() replaces this player with the one built by
                // MediaPlayer.create whenever pozita is in 0..45, and prepare() then releases it.
                // This instance only survives for positions no case matches.
                mediaPlayer = new MediaPlayer();
                // Clearing the flag lets the exit paths release this new player; otherwise a
                // player built after onRestart would never be freed.
                isReleased = false;
                // The stream type is set on the blank instance only; prepare() may replace that
                // instance with the one from MediaPlayer.create.
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // prepare() runs before the two callbacks exist. Its listeners read the fields
                // only when an event fires, so callbacks assigned just below are still seen by
                // events that arrive later.
                prepare();
                mediaPlayerIsPrepared = new MediaPlayerIsPrepared() {
                    @Override
                    public void mediaPlayerIsPrepared() {
                        // Simulates a press. With tag "play" this starts playback and switches the
                        // tag to "pause"; with any other tag it pauses instead.
                        ivPause.callOnClick();
                    }
                };
                videoFinishedPlaying = new VideoFinishedPlaying() {
                    @Override
                    public void onFinished() {
                        // Acts only while the button is in the playing state. The click then runs
                        // pause() (isPlaying becomes false, tag becomes "play") before finish()
                        // closes the screen.
                        if (ivPause.getTag().toString().equalsIgnoreCase("pause")) {
                            ivPause.callOnClick();
                            finish();
                            // Replaces the default close transition with the fade pair; it is
                            // called right after finish(), as for the other exits.
                            overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
                        }
                    }
                };
            }
        });
    }

    private void onClicks() {
        ivPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the button's state and must be non-null, because getTag().toString()
                // is called on every click. For example, tag "play" leads to resume(), which sets
                // isPlaying to true and starts the player; the tag becomes "pause" and the stop
                // icon shows.
                if (ivPause.getTag().toString().equalsIgnoreCase("play")) {
                    resume();
                    ivPause.setTag("pause");
                    ivPause.setImageResource(R.drawable.stop);
                } else {
                    // Any tag other than "play" (compared case-insensitively) counts as playing,
                    // so a click pauses and shows the play icon.
                    pause();
                    ivPause.setTag("play");
                    ivPause.setImageResource(R.drawable.play);
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the player is already released, this is skipped. Releasing here sets
                // isReleased, so the onPause that follows finish() does not release again.
                if (!getIsReleased()) {
                    release();
                }
                finish();
                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
            }
        });
    }

    private void getPositionWithExtra() {
        // getIntExtra returns 0 when the extra is missing, so a launch without "pozita" shows and
        // plays the first poem.
        pozita = getIntent().getIntExtra("pozita", 0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onPause released the player and cleared the callbacks. After the activity was stopped
        // and comes back, this builds a fresh player and new callbacks; onResume does not rebuild
        // anything.
        startAndControlMediaPlayer();

    }

    private void setResourcesBasedOnPositionClicked() {
        // Maps pozita to title, text and picture. The case numbers must stay identical to those in
        // setSoundsOfPoems. For example, pozita 8 sets the qukapiku strings and the woodpecker
        // drawable here, and setSoundsOfPoems case 8 loads qukapiku_audio.
        switch (pozita) {
            case 0:
                tvTitleOfPoem.setText(getString(R.string.harabeli_i_uritur_title));
                tvContentOfPoem.setText(getString(R.string.harabeli_i_uritur_content));
                ivActor.setImageResource(R.drawable.sparrow);
                break;
            case 1:
                tvTitleOfPoem.setText(getString(R.string.miqt_e_shtepis_title));
                tvContentOfPoem.setText(getString(R.string.miqte_e_shtepise_content));
                ivActor.setImageResource(R.drawable.family_member);
                break;
            case 2:
                tvTitleOfPoem.setText(getString(R.string.sa_gezim_title));
                tvContentOfPoem.setText(getString(R.string.sa_gezim_content));
                ivActor.setImageResource(R.drawable.baby);
                break;
            case 3:
                tvTitleOfPoem.setText(getString(R.string.duart_tona_title));
                tvContentOfPoem.setText(getString(R.string.duart_tona_content));
                ivActor.setImageResource(R.drawable.hands);
                break;
            case 4:
                tvTitleOfPoem.setText(getString(R.string.fjala_title));
                tvContentOfPoem.setText(getString(R.string.fjala_content));
                ivActor.setImageResource(R.drawable.the_word);
                break;
            case 5:
                tvTitleOfPoem.setText(getString(R.string.i_dashur_atdhe_title));
                tvContentOfPoem.setText(getString(R.string.i_dashur_atdhe_content));
                ivActor.setImageResource(R.drawable.house);
                break;
            case 6:
                tvTitleOfPoem.setText(getString(R.string.libri_title));
                tvContentOfPoem.setText(getString(R.string.libri_content));
                ivActor.setImageResource(R.drawable.book);
                break;
            case 7:
                tvTitleOfPoem.setText(getString(R.string.festa_e_femieve_title));
                tvContentOfPoem.setText(getString(R.string.festa_e_femieve_content));
                ivActor.setImageResource(R.drawable.kids);
                break;
            case 8:
                tvTitleOfPoem.setText(getString(R.string.qukapiku_title));
                tvContentOfPoem.setText(getString(R.string.qukapiku_content));
                ivActor.setImageResource(R.drawable.woodpecker);
                break;
            case 9:
                tvTitleOfPoem.setText(getString(R.string.qershia_gjegjeze_title));
                tvContentOfPoem.setText(getString(R.string.qershia_gjegjeze_content));
                ivActor.setImageResource(R.drawable.cherry);
                break;
            case 10:
                tvTitleOfPoem.setText(getString(R.string.syte_e_kalter_title));
                tvContentOfPoem.setText(getString(R.string.syte_e_kalter_content));
                ivActor.setImageResource(R.drawable.blue_eyes);
                break;
            case 11:
                tvTitleOfPoem.setText(getString(R.string.bardhesi_title));
                tvContentOfPoem.setText(getString(R.string.bardhesi_content));
                ivActor.setImageResource(R.drawable.snow_poem);
                break;
            case 12:
                tvTitleOfPoem.setText(getString(R.string.shiu_title));
                tvContentOfPoem.setText(getString(R.string.shiu_content));
                ivActor.setImageResource(R.drawable.rain);
                break;
            case 13:
                tvTitleOfPoem.setText(getString(R.string.kenga_e_abetares_title));
                tvContentOfPoem.setText(getString(R.string.kenga_e_abetares_content));
                ivActor.setImageResource(R.drawable.primer_book);
                break;
            case 14:
                tvTitleOfPoem.setText(getString(R.string.pula_dhe_miu_title));
                tvContentOfPoem.setText(getString(R.string.pula_dhe_miu_content));
                ivActor.setImageResource(R.drawable.chicken_and_mouse);
                break;
            case 15:
                tvTitleOfPoem.setText(getString(R.string.vjeshta_e_arte_title));
                tvContentOfPoem.setText(getString(R.string.vjeshta_e_arte_content));
                ivActor.setImageResource(R.drawable.vjeshta_e_arte);
                break;
            case 16:
                tvTitleOfPoem.setText(getString(R.string.nena_ime_title));
                tvContentOfPoem.setText(getString(R.string.nena_ime_content));
                ivActor.setImageResource(R.drawable.mother);
                break;
            case 17:
                tvTitleOfPoem.setText(getString(R.string.qke_harruar_moj_valbone_title));
                tvContentOfPoem.setText(getString(R.string.qke_harruar_moj_valbone_content));
                ivActor.setImageResource(R.drawable.qke_harruar_moj_valbone);
                break;
            case 18:
                tvTitleOfPoem.setText(getString(R.string.familja_title));
                tvContentOfPoem.setText(getString(R.string.familja_content));
                ivActor.setImageResource(R.drawable.familja);
                break;
            case 19:
                tvTitleOfPoem.setText(getString(R.string.shqiponja_title));
                tvContentOfPoem.setText(getString(R.string.shqiponja_content));
                ivActor.setImageResource(R.drawable.shqiponja);
                break;
            case 20:
                tvTitleOfPoem.setText(getString(R.string.porsa_ngrihem_ne_mengjes_title));
                tvContentOfPoem.setText(getString(R.string.porsa_ngrihem_ne_mengjes_content));
                ivActor.setImageResource(R.drawable.porsa_ngrihem_ne_mengjes);
                break;
            case 21:
                tvTitleOfPoem.setText(getString(R.string.loja_me_topa_title));
                tvContentOfPoem.setText(getString(R.string.loja_me_topa_content));
                ivActor.setImageResource(R.drawable.loja_me_topa);
                break;
            case 22:
                tvTitleOfPoem.setText(getString(R.string.lapsi_magjik_title));
                tvContentOfPoem.setText(getString(R.string.lapsi_magjik_content));
                ivActor.setImageResource(R.drawable.lapsi_magjik);
                break;
            case 23:
                tvTitleOfPoem.setText(getString(R.string.molla_title));
                tvContentOfPoem.setText(getString(R.string.molla_content));
                ivActor.setImageResource(R.drawable.molla);
                break;
            case 24:
                tvTitleOfPoem.setText(getString(R.string.dy_duar_tre_femije_title));
                tvContentOfPoem.setText(getString(R.string.dy_duar_tre_femije_content));
                ivActor.setImageResource(R.drawable.dy_duar_tre_femije);
                break;
            case 25:
                tvTitleOfPoem.setText(getString(R.string.tete_marsi_title));
                tvContentOfPoem.setText(getString(R.string.tete_marsi_content));
                ivActor.setImageResource(R.drawable.tete_marsi);
                break;
            case 26:
                tvTitleOfPoem.setText(getString(R.string.qeni_dhe_macja_title));
                tvContentOfPoem.setText(getString(R.string.qeni_dhe_macja_content));
                ivActor.setImageResource(R.drawable.qeni_dhe_macja);
                break;
            case 27:
                tvTitleOfPoem.setText(getString(R.string.zana_e_zuri_zogun_title));
                tvContentOfPoem.setText(getString(R.string.zana_e_zuri_zogun_content));
                ivActor.setImageResource(R.drawable.zana_e_zuri_zogun);
                break;
            case 28:
                tvTitleOfPoem.setText(getString(R.string.abetare_title));
                tvContentOfPoem.setText(getString(R.string.abetare_content));
                ivActor.setImageResource(R.drawable.abetare);
                break;
            case 29:
                tvTitleOfPoem.setText(getString(R.string.nene_e_baba_une_i_dua_title));
                tvContentOfPoem.setText(getString(R.string.nene_e_baba_une_i_dua_content));
                ivActor.setImageResource(R.drawable.nene_e_baba_une_i_dua);
                break;
            case 30:
                tvTitleOfPoem.setText(getString(R.string.buqja_title));
                tvContentOfPoem.setText(getString(R.string.buqja_content));
                ivActor.setImageResource(R.drawable.buqja);
                break;
            case 31:
                tvTitleOfPoem.setText(getString(R.string.me_duar_te_pastra_title));
                tvContentOfPoem.setText(getString(R.string.me_duar_te_pastra_content));
                ivActor.setImageResource(R.drawable.me_duar_te_pastra);
                break;
            case 32:
                tvTitleOfPoem.setText(getString(R.string.abetare_fort_te_dua_title));
                tvContentOfPoem.setText(getString(R.string.abetare_fort_te_dua_content));
                ivActor.setImageResource(R.drawable.abetare_fort_te_dua);
                break;
            case 33:
                tvTitleOfPoem.setText(getString(R.string.si_ari_title));
                tvContentOfPoem.setText(getString(R.string.si_ari_content));
                ivActor.setImageResource(R.drawable.si_ari);
                break;
            case 34:
                tvTitleOfPoem.setText(getString(R.string.mburravecet_title));
                tvContentOfPoem.setText(getString(R.string.mburravecet_content));
                ivActor.setImageResource(R.drawable.mburravecet);
                break;
            case 35:
                tvTitleOfPoem.setText(getString(R.string.gjyshja_title));
                tvContentOfPoem.setText(getString(R.string.gjyshja_content));
                ivActor.setImageResource(R.drawable.gjyshja);
                break;
            case 36:
                tvTitleOfPoem.setText(getString(R.string.macja_dhe_miu_title));
                tvContentOfPoem.setText(getString(R.string.macja_dhe_miu_content));
                ivActor.setImageResource(R.drawable.macja_dhe_miu);
                break;
            case 37:
                tvTitleOfPoem.setText(getString(R.string.dallendyshja_title));
                tvContentOfPoem.setText(getString(R.string.dallendyshja_content));
                ivActor.setImageResource(R.drawable.dallendyshja);
                break;
            case 38:
                tvTitleOfPoem.setText(getString(R.string.vizatimia_title));
                tvContentOfPoem.setText(getString(R.string.vizatimia_content));
                ivActor.setImageResource(R.drawable.vizatimi);
                break;
            case 39:
                tvTitleOfPoem.setText(getString(R.string.binjaket_title));
                tvContentOfPoem.setText(getString(R.string.binjaket_content));
                ivActor.setImageResource(R.drawable.binjaket);
                break;
            case 40:
                tvTitleOfPoem.setText(getString(R.string.infermierjat_title));
                tvContentOfPoem.setText(getString(R.string.infermierjat_content));
                ivActor.setImageResource(R.drawable.infermierja);
                break;
            case 41:
                tvTitleOfPoem.setText(getString(R.string.pse_kerkon_te_behesh_bletet_title));
                tvContentOfPoem.setText(getString(R.string.pse_kerkon_te_behesh_bletet_content));
                ivActor.setImageResource(R.drawable.pse_kerkon_te_behesh_blete);
                break;
            case 42:
                tvTitleOfPoem.setText(getString(R.string.miushi_title));
                tvContentOfPoem.setText(getString(R.string.miushi_content));
                ivActor.setImageResource(R.drawable.miushi);
                break;
            case 43:
                tvTitleOfPoem.setText(getString(R.string.numrat_title));
                tvContentOfPoem.setText(getString(R.string.numrat_content));
                ivActor.setImageResource(R.drawable.numrat);
                break;
            case 44:
                tvTitleOfPoem.setText(getString(R.string.kecat_title));
                tvContentOfPoem.setText(getString(R.string.kecat_content));
                ivActor.setImageResource(R.drawable.kecat);
                break;
            case 45:
                tvTitleOfPoem.setText(getString(R.string.flutura_fjalebukura_title));
                tvContentOfPoem.setText(getString(R.string.flutura_fjalebukura_content));
                ivActor.setImageResource(R.drawable.flutura_fjalebukura);
                break;
        }
    }

    private void setSoundsOfPoems() {
        // Overwrites the mediaPlayer field only for 0..45. MediaPlayer.create returns null when it
        // fails, and then prepare() frees the blank player and the listener calls throw into its
        // catch, leaving mediaPlayer null so resume() and pause() do nothing.
        switch (pozita) {
            case 0:
                mediaPlayer = MediaPlayer.create(this, R.raw.harabeli_audio);
                break;
            case 1:
                mediaPlayer = MediaPlayer.create(this, R.raw.miqte_e_shtepise_audio);
                break;
            case 2:
                mediaPlayer = MediaPlayer.create(this, R.raw.sa_gezim_audio);
                break;
            case 3:
                mediaPlayer = MediaPlayer.create(this, R.raw.duart_tona_audio);
                break;
            case 4:
                mediaPlayer = MediaPlayer.create(this, R.raw.fjala_audio);
                break;
            case 5:
                mediaPlayer = MediaPlayer.create(this, R.raw.i_dashur_atdhe_audio);
                break;
            case 6:
                mediaPlayer = MediaPlayer.create(this, R.raw.libri_audio);
                break;
            case 7:
                mediaPlayer = MediaPlayer.create(this, R.raw.festa_e_femijeve_audio);
                break;
            case 8:
                mediaPlayer = MediaPlayer.create(this, R.raw.qukapiku_audio);
                break;
            case 9:
                mediaPlayer = MediaPlayer.create(this, R.raw.qershia_audio);
                break;
            case 10:
                mediaPlayer = MediaPlayer.create(this, R.raw.syte_e_kalter_audio);
                break;
            case 11:
                mediaPlayer = MediaPlayer.create(this, R.raw.bardhesi_audio);
                break;
            case 12:
                mediaPlayer = MediaPlayer.create(this, R.raw.shiu_audio);
                break;
            case 13:
                mediaPlayer = MediaPlayer.create(this, R.raw.kenga_e_abetares_audio);
                break;
            case 14:
                mediaPlayer = MediaPlayer.create(this, R.raw.pula_dhe_miu_audio);
                break;
            case 15:
                mediaPlayer = MediaPlayer.create(this, R.raw.vjeshta_e_arte_audio);
                break;
            case 16:
                mediaPlayer = MediaPlayer.create(this, R.raw.nena_ime_audio);
                break;
            case 17:
                mediaPlayer = MediaPlayer.create(this, R.raw.qke_harruar_moj_valbone_audio);
                break;
            case 18:
                mediaPlayer = MediaPlayer.create(this, R.raw.familja_audio);
                break;
            case 19:
                mediaPlayer = MediaPlayer.create(this, R.raw.shqiponja_audio);
                break;
            case 20:
                mediaPlayer = MediaPlayer.create(this, R.raw.porsa_ngrihem_ne_mengjes_audio);
                break;
            case 21:
                mediaPlayer = MediaPlayer.create(this, R.raw.loja_me_topa_audio);
                break;
            case 22:
                mediaPlayer = MediaPlayer.create(this, R.raw.lapsi_magjik_audio);
                break;
            case 23:
                mediaPlayer = MediaPlayer.create(this, R.raw.molla_audio);
                break;
            case 24:
                mediaPlayer = MediaPlayer.create(this, R.raw.dy_duar_tre_femije_audio);
                break;
            case 25:
                mediaPlayer = MediaPlayer.create(this, R.raw.tete_marsi_audio);
                break;
            case 26:
                mediaPlayer = MediaPlayer.create(this, R.raw.qeni_dhe_macja_audio);
                break;
            case 27:
                mediaPlayer = MediaPlayer.create(this, R.raw.zana_e_zuri_zogun_audio);
                break;
            case 28:
                mediaPlayer = MediaPlayer.create(this, R.raw.abetare_audio);
                break;
            case 29:
                mediaPlayer = MediaPlayer.create(this, R.raw.nene_e_baba_une_i_dua_audio);
                break;
            case 30:
                mediaPlayer = MediaPlayer.create(this, R.raw.buqja_audio);
                break;
            case 31:
                mediaPlayer = MediaPlayer.create(this, R.raw.me_duar_te_pastra_audio);
                break;
            case 32:
                mediaPlayer = MediaPlayer.create(this, R.raw.abetare_fort_te_dua_audio);
                break;
            case 33:
                mediaPlayer = MediaPlayer.create(this, R.raw.si_ari_audio);
                break;
            case 34:
                mediaPlayer = MediaPlayer.create(this, R.raw.mburravecet_audio);
                break;
            case 35:
                mediaPlayer = MediaPlayer.create(this, R.raw.gjyshja_audio);
                break;
            case 36:
                mediaPlayer = MediaPlayer.create(this, R.raw.macja_dhe_miu_audio);
                break;
            case 37:
                mediaPlayer = MediaPlayer.create(this, R.raw.dallendyshja_audio);
                break;
            case 38:
                mediaPlayer = MediaPlayer.create(this, R.raw.vizatimi_audio);
                break;
            case 39:
                mediaPlayer = MediaPlayer.create(this, R.raw.binjaket_audio);
                break;
            case 40:
                mediaPlayer = MediaPlayer.create(this, R.raw.infermierja_audio);
                break;
            case 41:
                mediaPlayer = MediaPlayer.create(this, R.raw.pse_kerkon_te_behesh_blete_audio);
                break;
            case 42:
                mediaPlayer = MediaPlayer.create(this, R.raw.miushi_audio);
                break;
            case 43:
                mediaPlayer = MediaPlayer.create(this, R.raw.numrat_audio);
                break;
            case 44:
                mediaPlayer = MediaPlayer.create(this, R.raw.kecat_audio);
                break;
            case 45:
                mediaPlayer = MediaPlayer.create(this, R.raw.flutura_fjalebukura_audio);
                break;
        }
    }

    private void findViews() {
        // Ids come from activity_poem_. findViewById returns null for an id the layout lacks, and
        // later calls on that field would then throw.
        tvTitleOfPoem = findViewById(R.id.tvTitleOfPoem);
        tvContentOfPoem = findViewById(R.id.tvContentOfPoem);
        ivActor = findViewById(R.id.ivActor);
        ivPause = findViewById(R.id.iv_pause);
        ivBack = findViewById(R.id.ivBack);
        // This banner view receives its ad request in setupBannerAndInterstitialAd.
        mAdView = findViewById(R.id.adView);
    }

    @Override
    protected void onResume() {
        // No player work happens here; the player is rebuilt only in onRestart.
        super.onResume();

    }

    public void prepare() {
        // Any exception from the steps below is caught and dropped. mediaPlayer keeps whatever it
        // last pointed to and no error reaches the caller.
        try {
            // Remembers the blank player from startAndControlMediaPlayer. For pozita 0..45 the
            // field is reassigned and the old object is released on the next line; for other
            // values both references are the same object and it stays in use.
            MediaPlayer blankPlayer = mediaPlayer;
            setSoundsOfPoems();
            if (mediaPlayer != blankPlayer) blankPlayer.release(); // the poem's clip replaced it
            // The null check matters because onPause sets the callback to null, turning a late
            // prepared event into a no-op.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mediaPlayerIsPrepared != null)
                        mediaPlayerIsPrepared.mediaPlayerIsPrepared();
                }
            });
            // Completion is reported only through videoFinishedPlaying, which presses the button
            // and closes the screen while playing.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (videoFinishedPlaying != null)
                        videoFinishedPlaying.onFinished();
                }
            });

            // The result is reported later through the prepared listener set above, not through a
            // return value.
            mediaPlayer.prepareAsync();
        } catch (Exception ex) {

        }
    }

    public void resume() {
        // Example: two resume() calls in a row start the player once, because the first call sets
        // isPlaying and the second call sees it.
        if (mediaPlayer != null && !isPlaying) {
            isPlaying = true;
            mediaPlayer.start();
        }
    }

    public void pause() {
        // Pauses only if resume() last set isPlaying, so pausing twice calls mediaPlayer.pause()
        // once.
        if (mediaPlayer != null && isPlaying) {
            isPlaying = false;
            mediaPlayer.pause();
        }
    }

    /**
     * There is no null check, so this may only be called while a player exists, never after
     * release() has set the field to null.
     */
    public void reset() {

        // Stop comes before reset, which returns the player to its idle state.
        mediaPlayer.stop();

        mediaPlayer.reset();
    }

    public void release() {
        // The null check makes a repeated call a no-op once the field has been cleared.
        if (mediaPlayer != null) {
            isPlaying = false;
            // startAndControlMediaPlayer() sets isReleased back to false when it builds a new
            // player, e.g. after onRestart().
            isReleased = true;
            // reset() returns the player to idle and release() then frees its resources; the
            // object cannot be used again after release().
            mediaPlayer.reset();
            mediaPlayer.release();
            // With the field nulled, pause() and resume() skip the player until
            // startAndControlMediaPlayer() assigns a new one.
            mediaPlayer = null;
        }
    }

    /**
     * This fires from the player's prepared listener. It stays null until
     * startAndControlMediaPlayer() assigns it and after onPause() clears it.
     */
    public interface MediaPlayerIsPrepared {
        public void mediaPlayerIsPrepared();
    }

    /**
     * Completion callback type, implemented in startAndControlMediaPlayer and set to null in
     * onPause.
     */
    public interface VideoFinishedPlaying {
        public void onFinished();
    }

    public boolean getIsPlaying() {
        // Returns the flag, not mediaPlayer.isPlaying(). After a clip ends on its own it stays
        // true unless the completion callback's click runs pause() or release() runs.
        return this.isPlaying;
    }

    /**
     * Set by release(), cleared when startAndControlMediaPlayer() builds a new player.
     */
    public boolean getIsReleased() {
        return this.isReleased;
    }

    private void setupBannerAndInterstitialAd() {
        // The interstitial is tied to this activity instance, and a new one is created on every
        // onCreate.
        mInterstitialAd = new InterstitialAd(Poem_Activity.this);
        // The ad unit id comes from a string resource.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Starting the next load as soon as one closes gives a later onPause an ad to
                // show.
                requestNewInterstitial();

            }
        });


        // The first load starts here. Until it finishes, isLoaded() is false, and an early onPause
        // shows nothing.
        requestNewInterstitial();

        AdRequest request = new AdRequest.Builder()
                .build();
        // The banner is loaded with a default request.
        mAdView.loadAd(request);
    }

    private void requestNewInterstitial() {
        // Every call builds a new request and starts a new load on the same interstitial object.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() starts finishing the activity, but onPause runs only after this
        // method returns. The release below therefore runs first, and onPause then finds
        // isReleased true.
        super.onBackPressed();
        if (!getIsReleased()) {
            release();
        }
        finish();

        // Uses the same fade pair as the back button, so both exits look the same.
        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Skipped when the back button or onBackPressed already released the player; in that
            // case the callbacks are left as they are, and they have no player to fire from.
            if (!getIsReleased()) {
                // The callbacks are cleared before the release, so no listener event can press the
                // button or call finish() on a screen that is going away.
                mediaPlayerIsPrepared = null;
                videoFinishedPlaying = null;
                release();
            }
        } catch (Exception e) {
            // Errors are printed and ignored, so the interstitial check below still runs.
            e.printStackTrace();
        }

        // The interstitial is shown on every pause once it has loaded. Its onAdClosed starts the
        // next load, so it can appear again on a later pause.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


}
