/*
 * Process-wide singleton that loads and shows full-screen ads. It picks the backend from the
 * adSource of the interstitial AdState in the app config: source 1 goes through PurchaseManager,
 * source 2 through AppOpenAdManager, and other cases fall back to PurchaseManager's show path or
 * report no ad. loadAd and showAd first check AppSession.isAdsEnabled() and, when ads are off,
 * answer at once. Show calls wrap the caller's listener so each ad event is forwarded only when a
 * listener was given.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdManager extends BaseAdManager {
  public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
  public LoadedAdHolder loadedAd = null;

  public static synchronized InterstitialAdManager getInstance() {
    return InterstitialAdManager.INSTANCE;
  }

  /**
   * Wraps callback in an InterstitialAdListener that relays each event, skipping it when callback
   * is null. A loaded ad is wrapped as LoadedAdHolder(LoadedAd(1, ad)) before onAdLoaded.
   * PurchaseManager is then asked to show using a DialogAdRequest copied from request's tag,
   * dialog, timeout, mode and forceShow, with the sixth argument always false.
   */
  public final void showInterstitial(final Activity activity, final AdShowRequest request, final AdEventListener<LoadedAd> callback) {
    final InterstitialAdListener invocationHandler = new InterstitialAdListener() {
      @Override
      public void onAdAvailable(boolean available) {
        AdEventListener listener = callback;
        if (listener != null) {
          listener.onAdAvailable(available);
        }
      }

      @Override
      public void onAdFailedToShow(AdShowError failure) {
        AdEventListener listener = callback;
        if (listener != null) {
          listener.onAdFailedToShow(failure);
        }
      }

      @Override
      public void onAdLoaded(@NonNull ValueHolder<InterstitialAd> error) {
        AdEventListener listener = callback;
        if (listener != null) {
          listener.onAdLoaded(new LoadedAdHolder(new LoadedAd(1, error.value)));
        }
      }

      @Override
      public void onAdClicked() {
        AdEventListener listener = callback;
        if (listener != null) {
          listener.onAdClicked();
        }
      }

      @Override
      public void onAdClosed() {
        AdEventListener listener = callback;
        if (listener != null) {
          listener.onAdClosed();
        }
      }


      @Override
      public void onAdImpression() {
        AdEventListener listener = callback;
        if (listener != null) {
          listener.onAdImpression();
        }
      }

      @Override
      public void onAdShowed() {
        AdEventListener listener = callback;
        if (listener != null) {
          listener.onAdShowed();
        }
      }
    };
    String tag;
    Dialog dialog;
    long timeoutMillis;
    int mode;
    boolean forceShow;
    // With a configured ad unit, this manager's placement is shown directly. Without one,
    // PurchaseManager's own placement is used if it reports it loaded, else a null placement if
    // isLoaded(null) is true, else PurchaseManager's placement is requested anyway.
    if (this.hasAdUnit()) {
      final PurchaseManager adManager = PurchaseManager.getInstance();
      AdPlacement placement = this.getAdState().adInfo;
      tag = request.tag;
      dialog = request.loadingDialog;
      timeoutMillis = request.timeoutMillis;
      mode = request.mode;
      forceShow = request.forceShow;
      adManager.show(activity, new DialogAdRequest(placement, tag, dialog, timeoutMillis, mode, false, forceShow), invocationHandler);
    } else {
      final PurchaseManager adManager = PurchaseManager.getInstance();
      tag = request.tag;
      dialog = request.loadingDialog;
      timeoutMillis = request.timeoutMillis;
      mode = request.mode;
      forceShow = request.forceShow;
      if (adManager.isLoaded(adManager.getAdState().adInfo)) {
        final AdPlacement placement = adManager.getAdState().adInfo;
        adManager.show(activity, new DialogAdRequest(placement, tag, dialog, timeoutMillis, mode, false, forceShow), invocationHandler);
      } else if (adManager.isLoaded(null)) {
        adManager.show(activity, new DialogAdRequest(null, tag, dialog, timeoutMillis, mode, false, forceShow), invocationHandler);
      } else {
        final AdPlacement placement = adManager.getAdState().adInfo;
        adManager.show(activity, new DialogAdRequest(placement, tag, dialog, timeoutMillis, mode, false, forceShow), invocationHandler);
      }
    }
  }

  /**
   * True only when a placement exists and its adUnitId is neither null nor empty.
   */
  public boolean hasAdUnit() {
    return this.getAdState().adInfo != null && !TextUtils.isEmpty((CharSequence)this.getAdState().adInfo.adUnitId);
  }

  /**
   * Delegates to isLoaded with the configured placement, so the answer depends on adSource.
   */
  public boolean isAdAvailable() {
    return this.isLoaded(this.getAdState().adInfo);
  }

  /**
   * Routes by adSource: 1 loads through PurchaseManager and 2 through AppOpenAdManager, calling
   * reload instead of load when requestArgs.reload is set. Both require a non-null configured
   * placement, but the placement actually loaded is requestArgs.placement. Any other case, or ads
   * being disabled, reports null to the handler at once; the handler may be null.
   */
  public void loadAd(final Context context, final RequestArgs requestArgs, @Nullable final AbstractResultHandler abstractResultHandler) {
    if (!AppSession.INSTANCE.isAdsEnabled()) {
      if (abstractResultHandler != null) {
        abstractResultHandler.onResult(null);
      }
      return;
    }
    if (this.getAdState().adSource == 1 && this.getAdState().adInfo != null) {
      XorStringDecoder.xorDecode(new byte[] {}, new byte[] {});
      final AdPlacement placement = requestArgs.placement;
      final boolean reload = requestArgs.reload;
      final InterstitialLoadHandler handler = new InterstitialLoadHandler(this, abstractResultHandler);
      if (reload) {
        PurchaseManager.getInstance().reload(context, placement, handler);
      } else {
        PurchaseManager.getInstance().load(context, placement, handler);
      }
      return;
    }
    if (this.getAdState().adSource == 2 && this.getAdState().adInfo != null) {
      XorStringDecoder.xorDecode(new byte[] {}, new byte[] {});
      final AdPlacement placement = requestArgs.placement;
      final boolean reload = requestArgs.reload;
      final AppOpenLoadHandler handler = new AppOpenLoadHandler(this, abstractResultHandler);
      if (reload) {
        AppOpenAdManager.INSTANCE.reload(context, placement, handler);
        return;
      }
      AppOpenAdManager.INSTANCE.load(context, placement, handler);
    } else {
      XorStringDecoder.xorDecode(new byte[] {}, new byte[] {});
      if (abstractResultHandler != null) {
        abstractResultHandler.onResult(null);
      }
    }
  }

  @Override
  public void loadAd(final Context context, final LoadRequest loadRequest, @Nullable final LoadResultHandler loadResultHandler) {
    // Casts the generic request and handler to the concrete types; a LoadRequest that is not a
    // RequestArgs throws ClassCastException.
    loadAd(context, (RequestArgs) loadRequest, (AbstractResultHandler) loadResultHandler);
  }

  @Override
  public int getAdType() {
    return 0;
  }

  @Override
  public AdState getAdState() {
    // Read from the current config on every call, so config changes take effect on the next call.
    return AppSession.INSTANCE.getConfig().interstitialState;
  }

  @Override
  public RequestArgsBase createRequestArgs(final AdPlacement adPlacement, final boolean b) {
    return new RequestArgs(adPlacement, b);
  }

  public void showAd(final Activity activity, final String tag, final AdCallback adCallback) {
    final AdShowRequest request = new AdShowRequest(this.getAdState().adInfo, tag, false);
    // Unlike loadAd, a disabled state is reported through onAdAvailable(false), and adCallback is
    // dereferenced here without a null check.
    if (!AppSession.INSTANCE.isAdsEnabled()) {
      adCallback.onAdAvailable(false);
      return;
    }
    if (this.getAdState().adSource == 1 && this.getAdState().adInfo != null) {
      XorStringDecoder.xorDecode(new byte[] {}, new byte[] {});
      this.showInterstitial(activity, request, adCallback);
      return;
    }
    // Source 2 shows through AppOpenAdManager with an AppOpenShowRequest built from the same
    // request fields and marked userInitiated. Events are relayed by AppOpenAdCallbackForwarder.
    if (this.getAdState().adSource == 2 && this.getAdState().adInfo != null) {
      XorStringDecoder.xorDecode(new byte[] {}, new byte[] {});
      final AppOpenAdCallbackForwarder forwarder = new AppOpenAdCallbackForwarder(this, adCallback);
      final AppOpenAdManager manager = AppOpenAdManager.INSTANCE;
      final AdPlacement placement = request.placement;
      final String requestTag = request.tag;
      final Dialog dialog = request.loadingDialog;
      final long timeoutMillis = request.timeoutMillis;
      final int mode = request.mode;
      final boolean forceShow = request.forceShow;
      final AppOpenShowRequest showRequest = new AppOpenShowRequest(placement, requestTag, dialog, timeoutMillis, mode, false, forceShow);
      showRequest.userInitiated = true;
      manager.show(activity, showRequest, forwarder);
    }
    else {
      // Any other source, or source 1 or 2 with a null placement, falls back to the
      // PurchaseManager path in showInterstitial.
      XorStringDecoder.xorDecode(new byte[] {}, new byte[] {});
      this.showInterstitial(activity, request, adCallback);
    }
  }

  @Override
  public boolean isLoaded(final AdPlacement adPlacement) {
    // A null placement skips both source-specific checks and falls through to
    // PurchaseManager.hasLoadedAd(), whatever the source.
    if (this.getAdState().adSource == 1 && adPlacement != null) {
      return PurchaseManager.getInstance().isLoaded(adPlacement);
    }
    if (this.getAdState().adSource == 2 && adPlacement != null) {
      return AppOpenAdManager.INSTANCE.isLoaded(adPlacement);
    }
    return PurchaseManager.getInstance().hasLoadedAd();
  }
}
