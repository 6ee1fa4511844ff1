/*
 * Main menu shown after the splash screen. It binds its views with ButterKnife, gives the three
 * text entries a custom font, picks a day or night background from the current hour, and hides a
 * social-links panel 600 px to the right. Every tap goes through one onClick, which uses podeClick
 * as a lock. The lock is taken on each accepted tap and released when a slide ends, right after a
 * link opens, or in onResume. Back sends the user to the home screen.
 */
package com.alsaTor.modules;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.SherlockActivity;
import com.google.gson.Gson;
import com.alsaTor.utils.AppRater;
import com.alsaTor.utils.Browser;
import com.alsaTor.utils.LoadSaveLocal;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.quadario.dpf.R;

import java.util.Calendar;

public class Menu extends SherlockActivity implements View.OnClickListener {

    @InjectView(R.id.you)
    ImageButton you;
    @InjectView(R.id.noticias)
    TextView noticias;
    @InjectView(R.id.tw)
    ImageButton tw;
    @InjectView(R.id.guia)
    TextView guia;
    @InjectView(R.id.goo)
    ImageButton goo;
    @InjectView(R.id.seta)
    ImageButton seta;
    @InjectView(R.id.inst)
    ImageButton inst;
    @InjectView(R.id.sobre)
    TextView sobre;
    @InjectView(R.id.face)
    ImageButton face;
    @InjectView(R.id.fechar)
    ImageButton fechar;
    @InjectView(R.id.grid)
    LinearLayout grid;

    /**
     * true means the panel is hidden and the next arrow tap slides it in.
     */
    Boolean openMenu = true;
    /**
     * Click lock. false means taps are ignored until an animation end, a link open or onResume
     * releases it.
     */
    Boolean podeClick = true;
    LoadSaveLocal load;
    Gson gson;

    // Goes to the home screen instead of returning to the splash screen
    @Override
    public void onBackPressed() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Taps that start another screen leave the lock held. Releasing it here makes the menu
        // respond again when the user returns.
        podeClick = true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
        // This must come after setContentView, because the views are found in the inflated layout,
        // and before the INIT_ calls, which read the bound fields.
        ButterKnife.inject(this);

        INIT_MENU();
        INIT_SOCIAL();
        INIT_BG();
        
        overridePendingTransition(R.anim.right_to_left_in,
				R.anim.right_to_left_out);
        
        AppRater.app_launched(this);
        
    }

    private void INIT_BG(){
    	RelativeLayout bg = (RelativeLayout) findViewById(R.id.bg);
        Calendar agora = Calendar.getInstance();
        int hora = agora.get(Calendar.HOUR_OF_DAY);
        // Hours 6 to 18 inclusive count as day: 18:59 gets bg_dia, 19:00 gets bg_noite, and 05:59
        // is night.
        if (hora >= 6 && hora <= 18) {
            bg.setBackgroundResource(R.drawable.bg_dia);
        } else {
            bg.setBackgroundResource(R.drawable.bg_noite);
        }

    }
    private void INIT_SOCIAL() {
        // Social panel starts off-screen to the right
        ViewHelper.setX(grid, ViewHelper.getX(grid) + 600);

        // All ten clickable views share this activity's onClick, which tells them apart by id.
        seta.setOnClickListener(this);
        fechar.setOnClickListener(this);
        goo.setOnClickListener(this);
        face.setOnClickListener(this);
        inst.setOnClickListener(this);
        tw.setOnClickListener(this);
        guia.setOnClickListener(this);
        noticias.setOnClickListener(this);
        sobre.setOnClickListener(this);
        you.setOnClickListener(this);

    }

    private void INIT_MENU() {
        // The Typeface is created once from assets and shared by the three labels.
        Typeface font = Typeface.createFromAsset(getAssets(), "or.ttf");
        guia.setTypeface(font);
        noticias.setTypeface(font);
        sobre.setTypeface(font);
    }

    @Override
    public void onClick(View v) {

        // Taps are ignored while the lock is held, such as during the 300 ms slide, so a double
        // tap on the arrow cannot start two slides from different positions.
        if (podeClick) {
            podeClick = false;
            Intent intent = null;
            if (v.getId() == seta.getId()) {
                if (openMenu) {
                    initMenu();
                    openMenu = false;
                } else {
                    closeMenu();
                    openMenu = true;
                }
            } else if (v.getId() == fechar.getId()) {
                // The close button always runs closeMenu, which sets openMenu to true so the next
                // arrow tap opens the panel again.
                closeMenu();
            } else if (v.getId() == face.getId()) {
                // No animation runs for external links, so the lock is released at once.
                Browser.OPEN(this, "https://www.facebook.com/examplefc");
                podeClick = true;
            } else if (v.getId() == tw.getId()) {
                Browser.OPEN(this, "https://twitter.com/examplefc");
                podeClick = true;
            } else if (v.getId() == inst.getId()) {
                Browser.OPEN(this, "http://instagram.com/examplefc");
                podeClick = true;
            } else if (v.getId() == you.getId()) {
                Browser.OPEN(this, "https://www.youtube.com/user/examplefc");
                podeClick = true;
            } else if (v.getId() == goo.getId()) {
                Browser.OPEN(this, "https://plus.google.com/+Examplefc/posts");
                podeClick = true;
            } else {

                // The guide opens BaseDPF with every module and menu selected.
                if (v.getId() == guia.getId()) {
                    intent = new Intent(this, BaseDPF.class);
                    intent.putExtra("module", "all");
                    intent.putExtra("menu", "all");
                    intent.putExtra("anime", true);
                    intent.putExtra("control", true);
                } else if (v.getId() == noticias.getId()) {
                    intent = new Intent(this, Noticias.class);
                } else if (v.getId() == sobre.getId()) {
                    intent = new Intent(this, Sobre.class);
                }
                // The lock stays held until onResume, so a quick second tap cannot open the screen
                // twice.
                startActivity(intent);
            }
        }

    }

    private void initMenu() {
        // The slide starts from the current x rather than a fixed value, so the panel moves
        // exactly 600 px left, from its layout x plus 600 back to its layout x.
        float posicaoAtual = ViewHelper.getX(grid);

        AnimatorSet set = new AnimatorSet();
        set.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The lock is released only when the slide finishes.
                podeClick = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // With three values the animator passes through them in order. Repeating the start value
        // holds the panel still for roughly the first half of the 300 ms before it moves.
        set.playTogether(ObjectAnimator.ofFloat(grid, "x", posicaoAtual, posicaoAtual, posicaoAtual - 600));

        set.setDuration(300).start();
        openMenu = false;

    }

    private void closeMenu() {
        float posicaoAtual = ViewHelper.getX(grid);

        AnimatorSet set = new AnimatorSet();
        set.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                podeClick = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // The mirror of initMenu: plus 600 sends the panel back off-screen to the right, with the
        // same hold-then-move timing.
        set.playTogether(ObjectAnimator.ofFloat(grid, "x", posicaoAtual, posicaoAtual, posicaoAtual + 600));
        set.setDuration(300).start();
        openMenu = true;

    }
}
