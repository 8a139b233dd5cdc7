// Stand-in for the app's ad service (com.torvato.lib_ad), which is not rebuilt here: each ad is a
// plain placeholder view in its container, and destroying the ad removes it.
package com.torvato.lib_ad;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdUtils {
  private static final AdUtils INSTANCE = new AdUtils();
  private View bannerAd;
  private View informationFlowAd;

  public static AdUtils getInstance() {
    return INSTANCE;
  }

  public void loadBannerAd(Context context, ViewGroup container) {
    bannerAd = placeholder(context, container, "Banner ad");
  }

  public void loadInformationFlowAd(Context context, ViewGroup container) {
    informationFlowAd = placeholder(context, container, "Information-flow ad");
  }

  public void destroyBannerAd() {
    remove(bannerAd);
    bannerAd = null;
  }

  public void destroyInformationFlowAd() {
    remove(informationFlowAd);
    informationFlowAd = null;
  }

  private static View placeholder(Context context, ViewGroup container, String text) {
    TextView view = new TextView(context);
    view.setText(text);
    view.setGravity(Gravity.CENTER);
    view.setPadding(0, 24, 0, 24);
    view.setBackgroundColor(0xFFE0E0E0);
    view.setTextColor(0xFF424242);
    container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    return view;
  }

  private static void remove(View ad) {
    if (ad != null && ad.getParent() != null) {
      ((ViewGroup) ad.getParent()).removeView(ad);
    }
  }
}
