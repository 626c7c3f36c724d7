/*
 * Forwards callbacks from several interfaces (ad SDK listeners, media loading, camera, seek bar,
 * response conversion, manifest parsing) to one target object, with the kind field choosing which
 * branch runs. Each method casts target to the type its branch expects, so the constructor's kind
 * and target must match the callbacks that are later delivered. Ad events are passed on as
 * SparseArray messages: key -99999987 holds an event code, key -99999985 holds Void.class or null,
 * and keys such as 50005, 50006, 50010 and 50015 carry the ad wrapper, an AdErrorWrapper, a reward
 * map or an item list. Interstitial and reward loaders create their wrapper on the first load or
 * cache event. After that, show, click, close and reward events reach only that wrapper's own
 * callback. Some methods are helpers on the target instead: track labels built from Resources, a
 * nine-float matrix, identifier lookup through a content provider, XML manifest parsing and
 * response body decoding.
 */
package ads.listener;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.otaliastudios.cameraview.BitmapCallback;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.stark.lanvibex.lib.model.ModelCallback;
import com.stark.camera.kit.filter.CameraActivity;
import com.stark.camera.kit.filter.PicPreviewActivity;
import com.stark.camera.kit.id.IdCameraActivity;

import audio.Api29Helper;
import audio.Api32Helper;
import audio.AudioAttrs;
import audio.AudioEventDispatcher;
import audio.AudioEventTask;
import audio.AudioRenderer;

import converter.CharsetSettings;

import dash.DashSource;
import dash.TimeOffsetCallback;

import events.RequestListener;

import flc.ast.R;

import gdt.AdErrorWrapper;
import gdt.ExpressLoader;
import gdt.FeedAdItem;
import gdt.FeedAdItemListener;
import gdt.FeedLoader;
import gdt.InterstitialAd;
import gdt.InterstitialLoader;
import gdt.InterstitialVideoAd;
import gdt.InterstitialVideoLoader;
import gdt.NativeAdItem;
import gdt.NativeAdItemListener;
import gdt.NativeLoader;
import gdt.RewardAd;
import gdt.RewardVideoLoader;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import loading.LoadErrorDecision;

import logger.AdLogger;

import manifest.ManifestElementParser;
import manifest.StreamManifest;

import media.ParseError;
import media.TrackFormat;

import mediation.BannerAd;
import mediation.BannerLoader;
import mediation.FeedNativeAd;
import mediation.GdtInitializer;
import mediation.UnifiedNativeAd;

import okhttp3.ResponseBody;

import okio.Okio;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import parsing.StreamParser;

import result.ResultHandler;

import retrofit2.Converter;

import seekbar.OnSeekChangeListener;
import seekbar.SeekBarView;

import stark.common.basic.utils.ProgressConvertUtil;

import upstream.Listener;
import upstream.LoadCallback;
import upstream.LoadTask;
import upstream.SourceInputStream;
import upstream.TaskLoader;

import util.MediaUtil;
import util.Platform;

import zoom.ZoomController;

public final class AdListenerAdapter implements LoadCallback, NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, ModelCallback, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, Listener, OnSeekChangeListener, BitmapCallback, StreamParser, Converter {
    // Selects which of the merged callback roles this instance serves.
    public final int kind;
    /**
     * Holds the object that the methods cast to their own expected type, such as a loader,
     * activity, Resources, float[9], Context or XmlPullParserFactory. If a callback arrives for a
     * kind whose target is of another type, the cast throws ClassCastException.
     */
    public Object target;

    /**
     * Takes no action for any kind. The case 1 branch only casts the task to LoadRequest, so a
     * task of another type throws ClassCastException there before the method returns.
     */
    @Override
    public void onLoadCanceled(LoadTask task, long elapsedMs, long durationMs, boolean released) {
        switch (kind) {
            case 1: {
                LoadRequest request = (LoadRequest) task;
                return;
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            default: {
                return;
            }
        }
    }

    /**
     * Turns a seek bar position into an exposure correction for the camera activity held in
     * target. ProgressConvertUtil.progress2value maps the integer progress onto the camera's
     * minimum to maximum exposure correction range, using the bar's maximum progress as the scale.
     */
    @Override
    public void onSeekChanged(SeekBarView seekBar, float progress, boolean fromUser) {
        float progress2value;
        // Acts only on changes made by the user, and only once camera options exist; before the
        // camera reports its options, there is no range to map onto. The float progress and the
        // bar maximum are truncated to int before conversion.
        if (fromUser && ((CameraActivity) target).mCameraOptions != null) {
            progress2value = ProgressConvertUtil.progress2value((int) progress, ((CameraActivity) target).mCameraOptions.getExposureCorrectionMinValue(), ((CameraActivity) target).mCameraOptions.getExposureCorrectionMaxValue(), (int) seekBar.getMaxProgress());
            ((CameraActivity) target).mDataBinding.cameraView.setExposureCorrection(progress2value);
        }
    }

    /**
     * Reads one identifier string from a system content provider. The type selects the URI, and
     * idSuffix is appended only for types 1, 2 and 4. The target must be a Context, which is used
     * for its ContentResolver. The method returns the "value" column of the first row, or null
     * when the type is unknown, the cursor is null or empty, or the query throws.
     */
    public String getOaid(int type, String idSuffix) {
        Uri uri;
        switch (type) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + idSuffix);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + idSuffix);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + idSuffix);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
            // Any type outside 0 to 5 leaves uri null, and the method returns null without
            // querying.
            default:
                uri = null;
                break;
        }
        if (uri == null) {
            return null;
        }
        Cursor cursor = null;
        String value = null;
        try {
            // Projection, selection and sort order are all null, so the provider decides which
            // columns and rows come back.
            cursor = ((Context) target).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    // Only the first row is read. If the cursor has no rows, value stays null and
                    // null is returned.
                    value = cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception e) {
            // Any exception from the query or the column read is logged and turned into a null
            // result. The finally block still closes the cursor on this path.
            Log.e("VMS_SDK_DB", "return cursor is error");
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }

    /**
     * Passes result to the ResultHandler in target only when success is true. A failed result is
     * dropped without any call.
     */
    public void notifyResult(int result, boolean success) {
        ResultHandler handler = (ResultHandler) target;
        if (success) {
            handler.handle(result);
        }
    }

    /**
     * Reads the whole ResponseBody into one String through an Okio buffer, decoding with the
     * charset named in the CharsetSettings target. An unknown or illegal charset name makes
     * Charset.forName throw before any bytes are read.
     */
    @Override // retrofit2.Converter
    public Object convert(Object value) throws IOException {
        return Okio.buffer(((ResponseBody) value).source()).readString(Charset.forName(((CharsetSettings) target).charsetName));
    }

    /**
     * Builds a user-facing name for a media track. It takes the language's display name in the
     * current display locale, joins it with the role label, falls back to the format's own label
     * if both are empty, and finally falls back to an empty string.
     */
    public String getTrackName(TrackFormat format) {
        String language = format.language;
        boolean isEmpty = TextUtils.isEmpty(language);
        String fallback = "";
        String languageDisplayName;
        // A null, empty or "und" language tag counts as no language, so only the role label or the
        // format label can name the track.
        if (!isEmpty && !"und".equals(language)) {
            int sdkInt = Platform.sdkInt;
            // From SDK 21 the tag is parsed as a BCP 47 tag, so a tag such as "pt-BR" keeps its
            // region. Older versions pass the whole tag to the Locale constructor as a bare
            // language. From SDK 24 the DISPLAY category locale is used for names.
            Locale locale = sdkInt >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale;
            if (sdkInt >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                displayLocale = Locale.getDefault();
            }
            languageDisplayName = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(languageDisplayName)) {
                try {
                    // Upper-cases only the first code point, using the display locale, so a
                    // display name "français" becomes "Français". Working by code point rather
                    // than by char keeps a surrogate pair together.
                    int firstCodePointEnd = languageDisplayName.offsetByCodePoints(0, 1);
                    languageDisplayName = languageDisplayName.substring(0, firstCodePointEnd).toUpperCase(displayLocale)
                            + languageDisplayName.substring(firstCodePointEnd);
                } catch (IndexOutOfBoundsException ignored) {
                }
            } else {
                languageDisplayName = "";
            }
        } else {
            languageDisplayName = "";
        }
        // Language and role are merged through joinNonEmpty, so an empty side adds no separator.
        // If both are empty, the label branch below decides the result.
        String roleLabel = getRoleLabel(format);
        String joinNonEmpty = joinNonEmpty(languageDisplayName, roleLabel);
        if (TextUtils.isEmpty(joinNonEmpty)) {
            String label = format.label;
            return !TextUtils.isEmpty(label) ? label : fallback;
        }
        return joinNonEmpty;
    }

    /**
     * Collects role names from format.roleFlags in a fixed order: alternate (bit 2), supplementary
     * (bit 4), commentary (bit 8), then closed captions. Each present role is joined onto the ones
     * before it. For example, flags 6 yield the alternate and supplementary strings joined by the
     * exo_item_list pattern.
     */
    public String getRoleLabel(TrackFormat format) {
        String joinNonEmpty;
        String string;
        int roleFlags = format.roleFlags;
        int mainFlag = roleFlags & 2;
        Object resources = target;
        if (mainFlag != 0) {
            joinNonEmpty = ((Resources) resources).getString(R.string.exo_track_role_alternate);
        } else {
            joinNonEmpty = "";
        }
        if ((roleFlags & 4) != 0) {
            joinNonEmpty = joinNonEmpty(joinNonEmpty, ((Resources) resources).getString(R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            joinNonEmpty = joinNonEmpty(joinNonEmpty, ((Resources) resources).getString(R.string.exo_track_role_commentary));
        }
        // 1088 has bits 64 and 1024 set, so either bit adds the closed captions string. With
        // neither bit set, the roles gathered so far are returned unchanged.
        if ((roleFlags & 1088) != 0) {
            string = ((Resources) resources).getString(R.string.exo_track_role_closed_captions);
        } else {
            return joinNonEmpty;
        }
        return joinNonEmpty(joinNonEmpty, string);
    }

    /**
     * Returns a new nine-element copy of the float[] target, so callers can change the result
     * without touching this instance. The target must hold at least nine floats.
     */
    public float[] getMatrixValues() {
        float[] values = new float[9];
        System.arraycopy((float[]) target, 0, values, 0, 9);
        return values;
    }

    /**
     * Builds the inverse of a matrix taken to be pure scale plus translation, in row-major 3x3
     * layout. Only entries 0, 2, 4 and 5 of the current values are read, and the shear and
     * perspective entries are written as zero. For example, scaleX 2 with translateX 10 becomes
     * 0.5 and -5. A zero scale divides to infinity.
     */
    public AdListenerAdapter invertMatrix() {
        float[] matrixValues = new AdListenerAdapter(getMatrixValues()).getMatrixValues();
        float scaleX = matrixValues[0];
        float scaleY = matrixValues[4];
        matrixValues[0] = 1.0f / scaleX;
        matrixValues[1] = 0.0f;
        float[] values = (float[]) target;
        // The inverse translation is minus the original translation divided by the original scale
        // on the same axis, with the values read from target rather than from the copy.
        matrixValues[2] = (values[2] / scaleX) * (-1.0f);
        matrixValues[3] = 0.0f;
        matrixValues[4] = 1.0f / scaleY;
        matrixValues[5] = (values[5] / scaleY) * (-1.0f);
        matrixValues[6] = 0.0f;
        matrixValues[7] = 0.0f;
        matrixValues[8] = 1.0f;
        return new AdListenerAdapter(matrixValues);
    }

    /**
     * Joins the non-empty parts through the exo_item_list string resource on the Resources target,
     * folding from the left, so three parts A, B and C give format(format(A, B), C). Empty parts
     * are skipped. Parts must be non-null, because each part's length is read.
     */
    public String joinNonEmpty(String... parts) {
        String joined = "";
        for (String part : parts) {
            if (part.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = part;
                } else {
                    joined = ((Resources) target).getString(R.string.exo_item_list, joined, part);
                }
            }
        }
        return joined;
    }

    /**
     * Parses a stream manifest from XML. A fresh pull parser comes from the XmlPullParserFactory
     * target, and the element parser is given the URI string. The parser's result is cast to
     * StreamManifest.
     */
    @Override // parsing.StreamParser
    public Object parse(Uri uri, SourceInputStream inputStream) throws IOException {
        try {
            XmlPullParser newPullParser = ((XmlPullParserFactory) target).newPullParser();
            // A null encoding lets the pull parser detect the encoding from the stream itself.
            newPullParser.setInput(inputStream, null);
            return (StreamManifest) new ManifestElementParser(uri.toString()).parse(newPullParser);
        } catch (XmlPullParserException e) {
            // XML syntax errors are rethrown as a ParseError with no message, with the original
            // exception as its cause. IOException from the stream passes through unchanged.
            throw ParseError.create(null, e);
        }
    }

    /**
     * Sends event code 60004 to the reward wrapper's callback. Nothing is sent until onADLoad or
     * onVideoCached has created the wrapper and a callback has been set on it.
     */
    @Override
    public void onADClick() {
        AdLogger.log("adn onADClick");
        RewardAd rewardAd = ((RewardVideoLoader) target).wrapper;
        if (rewardAd != null && rewardAd.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60004);
            sparseArray.put(-99999985, Void.class);
            rewardAd.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADClose() {
        AdLogger.log("adn onADClose");
        RewardAd rewardAd = ((RewardVideoLoader) target).wrapper;
        if (rewardAd != null && rewardAd.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60006);
            sparseArray.put(-99999985, Void.class);
            rewardAd.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADError(AdError adError) {
        int currentKind = this.kind;
    }

    @Override
    public void onADExpose() {
    }

    /**
     * Reports a loaded reward ad to the loader's callback with event 60000 and the wrapper under
     * key 50005. If the loader has no callback, nothing happens, and the wrapper is not created on
     * this call.
     */
    @Override
    public void onADLoad() {
        AdLogger.log("adn onADLoad");
        RewardVideoLoader loader = (RewardVideoLoader) target;
        if (loader.callback != null) {
            // The wrapper is created only once and then reused. A later onVideoCached therefore
            // hands the same RewardAd object to the loader's callback.
            if (loader.wrapper == null) {
                RewardVideoAD rewardVideoAD = loader.rewardVideoAD;
                RewardAd rewardAd = new RewardAd();
                rewardAd.rewardVideoAD = rewardVideoAD;
                loader.wrapper = rewardAd;
            }
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, loader.wrapper);
            loader.callback.apply(sparseArray);
        }
    }

    /**
     * Sends event 60002 to the reward wrapper's own callback. Like the other show-phase events, it
     * is skipped while the wrapper or its callback is null.
     */
    @Override
    public void onADShow() {
        AdLogger.log("adn onADShow");
        RewardAd rewardAd = ((RewardVideoLoader) target).wrapper;
        if (rewardAd != null && rewardAd.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60002);
            sparseArray.put(-99999985, Void.class);
            rewardAd.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADStatusChanged() {
        int currentKind = this.kind;
    }

    /**
     * Kind 3 reports a cached interstitial, and every kind other than 3 and 4 reports a cached
     * reward video. Both send event 60003 with the wrapper under 50005, creating the wrapper first
     * if the load event did not.
     */
    @Override
    public void onVideoCached() {
        switch (this.kind) {
            case 3: {
                AdLogger.log("adn onVideoCached");
                InterstitialLoader loader = (InterstitialLoader) target;
                if (loader.callback != null) {
                    if (loader.wrapper == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = loader.unifiedInterstitialAD;
                        InterstitialAd interstitialAd = new InterstitialAd();
                        interstitialAd.unifiedInterstitialAD = unifiedInterstitialAD;
                        loader.wrapper = interstitialAd;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, loader.wrapper);
                    loader.callback.apply(sparseArray);
                }
                return;
            }
            // Kind 4 ignores the cache event entirely.
            case 4:
                break;
            default: {
                AdLogger.log("adn onVideoCached");
                RewardVideoLoader loader = (RewardVideoLoader) target;
                if (loader.callback != null) {
                    if (loader.wrapper == null) {
                        RewardVideoAD rewardVideoAD = loader.rewardVideoAD;
                        RewardAd rewardAd = new RewardAd();
                        rewardAd.rewardVideoAD = rewardVideoAD;
                        loader.wrapper = rewardAd;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, loader.wrapper);
                    loader.callback.apply(sparseArray);
                }
                break;
            }
        }
    }

    /**
     * Sends event 60005 to the reward wrapper's callback when playback of the reward video
     * finishes.
     */
    @Override
    public void onVideoComplete() {
        AdLogger.log("adn onVideoComplete");
        RewardAd rewardAd = ((RewardVideoLoader) target).wrapper;
        if (rewardAd != null && rewardAd.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60005);
            sparseArray.put(-99999985, Void.class);
            rewardAd.callback.apply(sparseArray);
        }
    }

    /**
     * Load failures go to the loader's callback rather than the wrapper's, as event 60001 with the
     * SDK error wrapped in an AdErrorWrapper under key 50006. This works even before any wrapper
     * exists.
     */
    @Override
    public void onError(AdError adError) {
        AdLogger.log("adnOnError adError = " + adError);
        RewardVideoLoader loader = (RewardVideoLoader) target;
        if (loader.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            loader.callback.apply(sparseArray);
        }
    }

    /**
     * Sends event 60007 with the SDK's reward map under key 50010. The map is passed through as
     * received, and a null map is put into the array as is.
     */
    @Override
    public void onReward(Map map) {
        AdLogger.log("adn onReward map = " + map);
        RewardAd rewardAd = ((RewardVideoLoader) target).wrapper;
        if (rewardAd != null && rewardAd.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60007);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50010, map);
            rewardAd.callback.apply(sparseArray);
        }
    }

    private final void onDismiss() {
    }

    private final void onLoadFinish() {
    }

    private final void onLoadStart() {
    }

    private final void onShowStart() {
    }

    /**
     * Passes the chosen dialog button to the initializer's init callback as event 8212, with the
     * button value under key 8095. Nothing is sent while the init config or its callback is null.
     */
    @Override // com.qq.e.ads.dfa.GDTAppDialogClickListener
    public void onButtonClick(int button) {
        GdtInitializer initializer = (GdtInitializer) target;
        MediationInitConfig mediationInitConfig = initializer.initConfig;
        if (mediationInitConfig != null && mediationInitConfig.getInitCallback() != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 8212);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(8095, button);
            initializer.initConfig.getInitCallback().apply(sparseArray);
        }
    }

    private final void onProgressChanged(LoadTask task, long elapsedMs, long durationMs, boolean released) {
    }

    /**
     * Scales the controller's matrix about the focus point, then calls applyMatrix so the new
     * matrix takes effect.
     */
    public void zoomBy(float scale, float focusX, float focusY) {
        ZoomController controller = (ZoomController) target;
        // At or beyond maxScale, any factor of 1.0 or more is ignored, while factors below 1 still
        // zoom out. A single step from below the limit can still overshoot it, because the check
        // uses the scale before the step.
        if (controller.getScale() >= controller.maxScale && scale >= 1.0f) {
            return;
        }
        controller.matrix.postScale(scale, scale, focusX, focusY);
        controller.applyMatrix();
    }

    private final void onPrepared() {
    }

    private final void onStopped() {
    }

    /**
     * Every branch returns NO_RETRY, so a failed load is never retried here. Kind 1 returns at
     * once, even when the request state is not yet finished.
     */
    @Override // upstream.LoadCallback
    public LoadErrorDecision onLoadError(LoadTask task, long elapsedMs, long durationMs, IOException error, int errorCount) {
        switch (kind) {
            case 1: {
                LoadRequest request = (LoadRequest) task;
                if (((RequestState) target).finished) {
                    return TaskLoader.NO_RETRY;
                }
                RequestListener listener = ((RequestState) target).listener;
                return TaskLoader.NO_RETRY;
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            default: {
                // For the default kinds, a failed time offset lookup is logged and the timeline is
                // resolved anyway by calling resolveTimeline(true) on the DASH source.
                DashSource source = ((TimeOffsetCallback) target).source;
                MediaUtil.logWarning("DashMediaSource", "Failed to resolve time offset.", error);
                source.resolveTimeline(true);
                return TaskLoader.NO_RETRY;
            }
        }
    }

    private final void onResume() {
    }

    private final void reportError(AdError adError) {
    }

    private final void reportFailure(AdError adError) {
    }

    private final void onPause() {
    }

    private final void onRelease() {
    }

    /**
     * Logs the audio sink failure, then posts an AudioEventTask with code 1 to the dispatcher's
     * handler so listeners receive it on that handler's thread. With no handler, the error is only
     * logged.
     */
    public void onAudioSinkError(Exception exception) {
        MediaUtil.logWarning("MediaCodecAudioRenderer", "Audio sink error", exception);
        AudioEventDispatcher dispatcher = ((AudioRenderer) target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(dispatcher, exception, 1));
        }
    }

    /**
     * Kind 1 ignores completion. For the other kinds, completion counts as success only if the
     * shared flag says the time was resolved.
     */
    @Override // upstream.LoadCallback
    public void onLoadCompleted(LoadTask task, long elapsedMs, long durationMs) {
        switch (kind) {
            case 1: {
                LoadRequest request = (LoadRequest) task;
                return;
            }
            default: {
                TimeOffsetCallback callback = (TimeOffsetCallback) target;
                boolean resolved;
                // The flag is read under MediaUtil.timeLock so this read is ordered with writes
                // made under the same lock on other threads.
                synchronized (MediaUtil.timeLock) {
                    resolved = MediaUtil.timeResolved;
                }
                if (!resolved) {
                    // An unresolved time is handled exactly like onLoadError's default branch: the
                    // same warning is logged, with an IOException wrapping a
                    // ConcurrentModificationException, and resolveTimeline(true) is called.
                    IOException error = new IOException(new ConcurrentModificationException());
                    DashSource source = callback.source;
                    MediaUtil.logWarning("DashMediaSource", "Failed to resolve time offset.", error);
                    source.resolveTimeline(true);
                } else {
                    callback.onTimeResolved();
                }
                return;
            }
        }
    }

    /**
     * Routes a click by kind. Kinds 3 and 4 send event 60004 to the interstitial or interstitial
     * video wrapper's callback. Kinds 9 and 10 notify the unified or feed native ad. Every other
     * kind sends code 1009 through the banner's mGMAd when it is set.
     */
    @Override
    public void onADClicked() {
        switch (kind) {
            case 3: {
                AdLogger.log("onADClicked");
                InterstitialAd interstitialAd = ((InterstitialLoader) target).wrapper;
                if (interstitialAd == null || interstitialAd.callback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60004);
                sparseArray.put(-99999985, Void.class);
                interstitialAd.callback.apply(sparseArray);
                return;
            }
            case 4: {
                AdLogger.log("onADClicked");
                InterstitialVideoAd videoAd = ((InterstitialVideoLoader) target).wrapper;
                if (videoAd == null || videoAd.callback == null) {
                    return;
                }
                SparseArray sparseArray2 = new SparseArray();
                sparseArray2.put(-99999987, 60004);
                sparseArray2.put(-99999985, Void.class);
                videoAd.callback.apply(sparseArray2);
                return;
            }
            case 9:
                ((UnifiedNativeAd) target).notifyOnClickAd();
                return;
            case 10:
                ((FeedNativeAd) target).notifyOnClickAd();
                return;
            default: {
                BannerAd bannerAd = (BannerAd) target;
                if (bannerAd.mGMAd != null) {
                    SparseArray<Object> sparseArray3 = new SparseArray<>();
                    sparseArray3.put(-99999987, 1009);
                    sparseArray3.put(-99999985, Void.class);
                    bannerAd.mGMAd.apply(sparseArray3);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Kinds 3 and 4 send event 60006 to their wrapper's callback. Any other kind sends code 1014
     * through the banner's mGMAd, and nothing is sent while mGMAd is null.
     */
    @Override
    public void onADClosed() {
        switch (kind) {
            case 3: {
                AdLogger.log("onADClose");
                InterstitialAd interstitialAd = ((InterstitialLoader) target).wrapper;
                if (interstitialAd == null || interstitialAd.callback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60006);
                sparseArray.put(-99999985, Void.class);
                interstitialAd.callback.apply(sparseArray);
                return;
            }
            case 4: {
                AdLogger.log("onADClose");
                InterstitialVideoAd videoAd = ((InterstitialVideoLoader) target).wrapper;
                if (videoAd == null || videoAd.callback == null) {
                    return;
                }
                SparseArray sparseArray2 = new SparseArray();
                sparseArray2.put(-99999987, 60006);
                sparseArray2.put(-99999985, Void.class);
                videoAd.callback.apply(sparseArray2);
                return;
            }
            default: {
                BannerAd bannerAd = (BannerAd) target;
                if (bannerAd.mGMAd != null) {
                    SparseArray<Object> sparseArray3 = new SparseArray<>();
                    sparseArray3.put(-99999987, 1014);
                    sparseArray3.put(-99999985, Void.class);
                    bannerAd.mGMAd.apply(sparseArray3);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Kind 9 notifies the UnifiedNativeAd target. Every other kind assumes a FeedNativeAd target.
     */
    @Override
    public void onADExposed() {
        switch (kind) {
            case 9:
                ((UnifiedNativeAd) target).notifyOnShowAd();
                return;
            default:
                ((FeedNativeAd) target).notifyOnShowAd();
                return;
        }
    }

    /**
     * Kinds 3 and 4 send event 60009 to their wrapper's callback, and other kinds send code 1008
     * through the banner's mGMAd.
     */
    @Override
    public void onADExposure() {
        switch (kind) {
            case 3: {
                AdLogger.log("onADExposure");
                InterstitialAd interstitialAd = ((InterstitialLoader) target).wrapper;
                if (interstitialAd == null || interstitialAd.callback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60009);
                sparseArray.put(-99999985, Void.class);
                interstitialAd.callback.apply(sparseArray);
                return;
            }
            case 4: {
                AdLogger.log("onADExposure");
                InterstitialVideoAd videoAd = ((InterstitialVideoLoader) target).wrapper;
                if (videoAd == null || videoAd.callback == null) {
                    return;
                }
                SparseArray sparseArray2 = new SparseArray();
                sparseArray2.put(-99999987, 60009);
                sparseArray2.put(-99999985, Void.class);
                videoAd.callback.apply(sparseArray2);
                return;
            }
            default: {
                BannerAd bannerAd = (BannerAd) target;
                if (bannerAd.mGMAd != null) {
                    SparseArray<Object> sparseArray3 = new SparseArray<>();
                    sparseArray3.put(-99999987, 1008);
                    sparseArray3.put(-99999985, Void.class);
                    bannerAd.mGMAd.apply(sparseArray3);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Kind 3 ignores leaving the application. Kind 4 sends event 60012 to the interstitial video
     * wrapper, and other kinds send 1016 through the banner's mGMAd.
     */
    @Override
    public void onADLeftApplication() {
        switch (kind) {
            case 3:
                return;
            case 4: {
                AdLogger.log("onADLeftApplication");
                InterstitialVideoAd videoAd = ((InterstitialVideoLoader) target).wrapper;
                if (videoAd == null || videoAd.callback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60012);
                sparseArray.put(-99999985, Void.class);
                videoAd.callback.apply(sparseArray);
                return;
            }
            default: {
                BannerAd bannerAd = (BannerAd) target;
                if (bannerAd.mGMAd != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    sparseArray2.put(-99999987, 1016);
                    sparseArray2.put(-99999985, Void.class);
                    bannerAd.mGMAd.apply(sparseArray2);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Wraps each NativeUnifiedADData from the SDK in a new item with reported cleared and a
     * listener bound to that item, then sends the list under key 50015 with event 60000. Kind 2
     * builds NativeAdItem objects for a NativeLoader, and other kinds build FeedAdItem objects for
     * a FeedLoader.
     */
    @Override
    public void onADLoaded(List list) {
        switch (kind) {
            case 2: {
                StringBuilder sb = new StringBuilder("onADLoaded native list = ");
                sb.append(list);
                sb.append(" list.size = ");
                sb.append(list != null ? list.size() : 0);
                AdLogger.log(sb.toString());
                NativeLoader loader = (NativeLoader) target;
                // The list size is logged first, with a null list logged as size 0. After that, a
                // null list or a missing callback ends the call without any event. An empty list
                // is still sent, as an empty ArrayList.
                if (loader.callback == null || list == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60000);
                sparseArray.put(-99999985, null);
                ArrayList arrayList = new ArrayList(list.size());
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    NativeAdItem item = new NativeAdItem();
                    item.reported = false;
                    item.eventListener = new NativeAdItemListener(item);
                    // Each element is cast to NativeUnifiedADData, so an element of any other type
                    // throws ClassCastException part way through building the list.
                    item.adData = (NativeUnifiedADData) it.next();
                    arrayList.add(item);
                }
                sparseArray.put(50015, arrayList);
                loader.callback.apply(sparseArray);
                return;
            }
            default: {
                StringBuilder sb = new StringBuilder("onADLoaded native list = ");
                sb.append(list);
                sb.append(" list.size = ");
                sb.append(list != null ? list.size() : 0);
                AdLogger.log(sb.toString());
                FeedLoader feedLoader = (FeedLoader) target;
                if (feedLoader.callback == null || list == null) {
                    return;
                }
                SparseArray sparseArray2 = new SparseArray();
                ArrayList arrayList2 = new ArrayList(list.size());
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    FeedAdItem feedItem = new FeedAdItem();
                    feedItem.reported = false;
                    feedItem.eventListener = new FeedAdItemListener(feedItem);
                    feedItem.adData = (NativeUnifiedADData) it.next();
                    arrayList2.add(feedItem);
                }
                sparseArray2.put(50015, arrayList2);
                // The puts come after the list here but before it in the kind 2 branch.
                // SparseArray is keyed, so the order of the puts does not change what the callback
                // receives.
                sparseArray2.put(-99999987, 60000);
                sparseArray2.put(-99999985, null);
                feedLoader.callback.apply(sparseArray2);
                return;
            }
        }
    }

    /**
     * Kind 3 ignores the open event. Any other kind sends event 60011 to the interstitial video
     * wrapper's callback.
     */
    @Override
    public void onADOpened() {
        switch (kind) {
            case 3:
                return;
            default: {
                AdLogger.log("onADOpened");
                InterstitialVideoAd videoAd = ((InterstitialVideoLoader) target).wrapper;
                if (videoAd == null || videoAd.callback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60011);
                sparseArray.put(-99999985, Void.class);
                videoAd.callback.apply(sparseArray);
                return;
            }
        }
    }

    /**
     * Kinds 3 and 4 report a received interstitial or interstitial video with event 60008 and the
     * wrapper under 50005, creating the wrapper first if needed. Other kinds report a banner
     * result to the banner's ad loader.
     */
    @Override
    public void onADReceive() {
        switch (this.kind) {
            case 3: {
                AdLogger.log("adn onADReceive");
                InterstitialLoader loader = (InterstitialLoader) target;
                if (loader.callback != null) {
                    // The wrapper is created only when a callback exists. With no callback, the
                    // method returns without creating a wrapper or sending anything.
                    if (loader.wrapper == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = loader.unifiedInterstitialAD;
                        InterstitialAd interstitialAd = new InterstitialAd();
                        interstitialAd.unifiedInterstitialAD = unifiedInterstitialAD;
                        loader.wrapper = interstitialAd;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, loader.wrapper);
                    loader.callback.apply(sparseArray);
                    return;
                }
                return;
            }
            case 4: {
                AdLogger.log("adn onADReceive");
                InterstitialVideoLoader videoLoader = (InterstitialVideoLoader) target;
                if (videoLoader.callback != null) {
                    if (videoLoader.wrapper == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = videoLoader.unifiedInterstitialAD;
                        InterstitialVideoAd videoAd = new InterstitialVideoAd();
                        videoAd.unifiedInterstitialAD = unifiedInterstitialAD;
                        videoLoader.wrapper = videoAd;
                    }
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60008);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, videoLoader.wrapper);
                    videoLoader.callback.apply(sparseArray2);
                    return;
                }
                return;
            }
            default: {
                BannerAd bannerAd = (BannerAd) target;
                // resultReported lets only the first of onADReceive and onNoAD report for a
                // banner. Later calls to either method are ignored.
                if (!bannerAd.resultReported) {
                    bannerAd.resultReported = true;
                    UnifiedBannerView unifiedBannerView = bannerAd.bannerView;
                    BannerLoader bannerLoader = bannerAd.loader;
                    if (unifiedBannerView != null) {
                        // With client bidding, the view's eCPM becomes the price, and values of
                        // zero or below are stored as 0. With multi bidding, the eCPM level is
                        // stored instead. With no banner view, no price is set, but success is
                        // still reported.
                        if (bannerLoader.adLoader.isClientBidding()) {
                            int ecpm = bannerAd.bannerView.getECPM();
                            bannerAd.setCpm(ecpm > 0 ? ecpm : 0.0);
                        } else if (bannerLoader.adLoader.isMultiBidding()) {
                            bannerAd.setCpmLevel(bannerAd.bannerView.getECPMLevel());
                        }
                    }
                    bannerLoader.adLoader.notifyAdSuccess(bannerAd, bannerAd.mGMAd);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Load failures go to the loader's callback as event 60001 with an AdErrorWrapper under 50006
     * for kinds 2, 3 and 4. Kind 6 delegates to FeedLoader.notifyError, and other kinds fail the
     * banner once.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (kind) {
            case 2: {
                AdLogger.log("onNoAD adError = " + adError);
                NativeLoader loader = (NativeLoader) target;
                if (loader.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    loader.callback.apply(sparseArray);
                }
                return;
            }
            case 3: {
                AdLogger.log("adnOnError adError = " + adError);
                InterstitialLoader loader = (InterstitialLoader) target;
                if (loader.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    loader.callback.apply(sparseArray);
                }
                return;
            }
            case 4: {
                AdLogger.log("adnOnError adError = " + adError);
                InterstitialVideoLoader loader = (InterstitialVideoLoader) target;
                if (loader.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    loader.callback.apply(sparseArray);
                }
                return;
            }
            case 6:
                AdLogger.log("onNoAD adError = " + adError);
                FeedLoader.notifyError((FeedLoader) target, adError);
                return;
            default: {
                BannerAd bannerAd = (BannerAd) target;
                if (!bannerAd.resultReported) {
                    bannerAd.resultReported = true;
                    // A null error is reported as code -1 with a fixed fallback message, so the ad
                    // loader always receives a code and a message.
                    bannerAd.loader.adLoader.notifyAdFailed(adError != null ? adError.getErrorCode() : -1,
                            adError != null ? adError.getErrorMsg() : "\u4f4d\u7f6e\u9519\u8bef");
                }
                return;
            }
        }
    }

    @Override
    public void onRenderFail() {
        int currentKind = this.kind;
    }

    @Override
    public void onRenderSuccess() {
        int currentKind = this.kind;
    }

    /**
     * Kind 16 shows the captured picture in the preview activity, drawing the shared watermark
     * over it when one is set. Every other kind shows the capture in the ID camera activity and
     * switches it from capture mode to confirm mode.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        switch (kind) {
            case 16: {
                Bitmap watermarkBitmap = PicPreviewActivity.watermarkBitmap;
                PicPreviewActivity activity = (PicPreviewActivity) target;
                if (watermarkBitmap == null) {
                    activity.mDataBinding.ivPreview.setImageBitmap(bitmap);
                    activity.mRetBitmap = bitmap;
                } else {
                    // The watermark is drawn on an ARGB_8888 copy made mutable, because a Canvas
                    // needs a mutable bitmap. The original capture is left unchanged.
                    Bitmap marked = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(marked);
                    // The watermark's top-left corner is placed by rates relative to the picture
                    // size. For example, a 1000-pixel-wide picture with a left rate of 0.1 puts it
                    // 100 pixels from the left edge.
                    float left = marked.getWidth() * PicPreviewActivity.watermarkLeftRate;
                    float top = marked.getHeight() * PicPreviewActivity.watermarkTopRate;
                    canvas.drawBitmap(PicPreviewActivity.watermarkBitmap, left, top, null);
                    activity.mDataBinding.ivPreview.setImageBitmap(marked);
                    activity.mRetBitmap = marked;
                }
                return;
            }
            default: {
                // Hides the camera and its overlay, shows the result image, keeps the bitmap as
                // mCurBmp, and swaps the capture controls for the confirm controls.
                IdCameraActivity activity = (IdCameraActivity) target;
                activity.mDataBinding.cameraContainer.setVisibility(View.GONE);
                activity.mDataBinding.ivResult.setVisibility(View.VISIBLE);
                activity.mDataBinding.frameOverlay.setVisibility(View.INVISIBLE);
                activity.mDataBinding.ivResult.setImageBitmap(bitmap);
                activity.mCurBmp = bitmap;
                activity.mDataBinding.captureControls.setVisibility(View.GONE);
                activity.mDataBinding.confirmControls.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Sends event 60005 straight to the express loader's callback. Unlike the reward path, no
     * wrapper is involved.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdLogger.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressLoader loader = (ExpressLoader) target;
        if (loader.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60005);
            sparseArray.put(-99999985, Void.class);
            loader.callback.apply(sparseArray);
        }
    }

    /**
     * Sends event 60010 with the error wrapped under key 50006 to the express loader's callback.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AdLogger.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressLoader loader = (ExpressLoader) target;
        if (loader.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            loader.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Pairs a target with a kind. The caller must pass a target whose type matches the casts made
     * in that kind's branches.
     */
    public AdListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Creates the target that the kind needs. Kind 14 leaves target null, kind 21 creates a
     * ResultHandler, and kind 24 creates a CopyOnWriteArrayList. Every other kind creates an
     * XmlPullParserFactory for parse.
     */
    public AdListenerAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                return;
            case 21:
                this.target = new ResultHandler();
                return;
            case 24:
                this.target = new CopyOnWriteArrayList();
                return;
            default:
                try {
                    this.target = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    // Failure to create the factory is turned into an unchecked RuntimeException,
                    // so this constructor declares no checked exception.
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
        }
    }

    /**
     * Fixes kind 22 for the track label methods, which read strings from these Resources.
     */
    public AdListenerAdapter(Resources resources) {
        this.kind = 22;
        this.target = resources;
    }

    /**
     * Builds platform AudioAttributes from the given content type, flags and usage, stored under
     * kind 25. Capture policy is applied only from SDK 29, and spatialization behavior only from
     * SDK 32. On older versions those fields are ignored.
     */
    public AdListenerAdapter(AudioAttrs attributes) {
        this.kind = 25;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(attributes.contentType).setFlags(attributes.flags).setUsage(attributes.usage);
        int sdkInt = Platform.sdkInt;
        if (sdkInt >= 29) {
            Api29Helper.setCapturePolicy(builder, attributes.capturePolicy);
        }
        if (sdkInt >= 32) {
            Api32Helper.setSpatializationBehavior(builder, attributes.spatializationBehavior);
        }
        this.target = builder.build();
    }

    /**
     * Stores a nine-float matrix under kind 18. The input is copied element by element, so later
     * changes to the caller's array do not reach this instance.
     */
    public AdListenerAdapter(float[] values) {
        this.kind = 18;
        this.target = new float[9];
        // Copies values.length entries into a nine-slot array. A shorter input leaves the
        // remaining entries zero, and more than nine entries throws
        // ArrayIndexOutOfBoundsException.
        int length = values.length;
        for (int i = 0; i < length; i++) {
            ((float[]) target)[i] = values[i];
        }
    }
}
