/*
 * Robolectric tests that pin the behaviour of AdListenerAdapter, whose meaning is chosen by the
 * target object and kind number given to its constructor. It covers ad callbacks, manifest
 * parsing, load retries, audio attributes, track names, body decoding, device-id lookup, matrix
 * inversion, zoom, camera exposure and photo handling. Ad events reach the shared record function,
 * which appends each event's SparseArray to events, and codes() and last() then read that list.
 * Several tests change static fields, and reset() restores them after every test.
 */
package flc.ast;

import static android.media.AudioAttributes.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.*;
import android.util.SparseArray;
import android.view.*;
import android.widget.ImageView;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.stark.camera.kit.databinding.*;
import com.stark.camera.kit.filter.*;
import com.stark.camera.kit.id.IdCameraActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.xmlpull.v1.XmlPullParserException;

import java.io.*;
import java.util.*;
import java.util.function.Function;

import ads.listener.*;
import audio.*;
import converter.CharsetSettings;
import dash.*;
import gdt.*;
import manifest.StreamManifest;
import media.*;
import mediation.*;
import okhttp3.ResponseBody;
import result.ResultHandler;
import seekbar.SeekBarView;
import upstream.*;
import util.*;
import zoom.ZoomController;

/**
 * Native graphics mode gives Bitmaps real pixel storage, which the watermark test needs so that
 * getPixel returns the drawn colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdListenerAdapterTest {
    /**
     * Every event recorded in the current test, in arrival order; codes() empties it, so each
     * assertion sees only the events since the last one.
     */
    private final List<SparseArray<Object>> events = new ArrayList<>();
    /**
     * Assigned as the callback of loaders, wrappers and ads so their events land in events; the
     * function's result is List.add's true and is not used.
     */
    private final Function<SparseArray<Object>, Object> record = events::add;
    /**
     * One shared error object, so assertSame can check that it is passed on as the same instance
     * and the banner test can expect its code and message on the loader.
     */
    private final AdError error = new AdError(4001, "no ad");

    /**
     * Runs after each test to undo static changes: sdkInt goes back to the running SDK, the
     * time-resolved flag is turned off and the watermark is removed, so results don't depend on
     * test order.
     */
    @After
    public void reset() {
        Platform.sdkInt = Build.VERSION.SDK_INT;
        MediaUtil.timeResolved = false;
        PicPreviewActivity.watermarkBitmap = null;
    }

    /**
     * Takes each event's entry under one fixed key, in order, then clears the list; an event
     * without that key adds null, which makes the list comparison fail.
     */
    private List<Object> codes() {
        List<Object> codes = new ArrayList<>();
        events.forEach(event -> codes.add(event.get(-99999987)));
        events.clear();
        return codes;
    }

    /**
     * Reads the entry under key from the newest event; with nothing recorded, size() - 1 is -1 and
     * get throws.
     */
    private Object last(int key) {
        return events.get(events.size() - 1).get(key);
    }

    @Test
    public void rewardLoadToLoaderPlayToAd() {
        // Kind 0 over a reward loader: load-side callbacks go to the loader's callback, and once
        // loader.wrapper has its own callback, later ad events go there. Both point at record, so
        // codes() sees one merged stream.
        RewardVideoLoader loader = new RewardVideoLoader();
        loader.callback = record;
        AdListenerAdapter reward = new AdListenerAdapter(loader, 0);
        reward.onADClick();
        reward.onError(error);
        // The error arrives wrapped: the event holds an AdErrorWrapper around the very same
        // AdError.
        assertSame(error, ((AdErrorWrapper) last(50006)).adError);
        reward.onADLoad();
        reward.onVideoCached();
        // After loading and caching, the event carries the loader's wrapper, which the test then
        // connects to record.
        assertSame(loader.wrapper, last(50005));
        loader.wrapper.callback = record;
        reward.onADShow();
        reward.onADClick();
        reward.onVideoComplete();
        reward.onReward(Collections.emptyMap());
        // The reward map is passed on as the same instance.
        assertSame(Collections.emptyMap(), last(50010));
        reward.onADClose();
        // Nine calls give eight codes, so at least one call records nothing; the list fixes both
        // which calls record and their order.
        assertEquals(asList(60001, 60000, 60003, 60002, 60004, 60005, 60007, 60006), codes());
    }

    /**
     * Shared playback sequence: exposure, click, leaving the app and close, in that order.
     */
    private static void play(AdListenerAdapter ad) {
        ad.onADExposure();
        ad.onADClicked();
        ad.onADLeftApplication();
        ad.onADClosed();
    }

    @Test
    public void interstitialsLoadToLoaderPlayToAd() {
        // Kinds 3 and 4 drive the plain and the video interstitial loaders through identical
        // calls; both share record, so their events interleave in call order.
        InterstitialLoader loader = new InterstitialLoader();
        InterstitialVideoLoader videoLoader = new InterstitialVideoLoader();
        loader.callback = videoLoader.callback = record;
        List<AdListenerAdapter> ads = asList(new AdListenerAdapter(loader, 3), new AdListenerAdapter(videoLoader, 4));
        for (AdListenerAdapter ad : ads) {
            ad.onNoAD(error);
            ad.onADReceive();
            ad.onVideoCached();
        }
        // The third recorded event already carries the plain loader's wrapper.
        assertSame(loader.wrapper, events.get(2).get(50005));
        loader.wrapper.callback = videoLoader.wrapper.callback = record;
        for (AdListenerAdapter ad : ads) {
            ad.onADOpened();
            play(ad);
        }
        // Sixteen calls give thirteen codes; the expected list fixes which calls record, and in
        // what order, across both ads.
        assertEquals(asList(60001, 60008, 60003, 60001, 60008, 60009, 60004, 60006, 60011, 60009, 60004, 60012,
                60006), codes());
    }

    @Test
    public void nativeAndFeedListsWrappedAndNativeAdEvents() {
        NativeUnifiedADData first = new NativeUnifiedADData(), second = new NativeUnifiedADData();
        NativeLoader nativeLoader = new NativeLoader();
        FeedLoader feedLoader = new FeedLoader();
        nativeLoader.callback = feedLoader.callback = record;
        AdListenerAdapter nativeAds = new AdListenerAdapter(nativeLoader, 2);
        // A null list is accepted without throwing.
        nativeAds.onADLoaded(null);
        nativeAds.onADLoaded(asList(first, second));
        // Each loaded entry is wrapped in its own NativeAdItem with order kept, so the second item
        // wraps the second ad.
        List<?> items = (List<?>) last(50015);
        assertSame(second, ((NativeAdItem) items.get(1)).adData);
        nativeAds.onNoAD(error);
        AdListenerAdapter feed = new AdListenerAdapter(feedLoader, 6);
        // An empty list is accepted too; the feed loader wraps each entry in a FeedAdItem instead.
        feed.onADLoaded(Collections.emptyList());
        feed.onADLoaded(asList(second));
        assertSame(second, ((FeedAdItem) ((List<?>) last(50015)).get(0)).adData);
        feed.onNoAD(error);
        UnifiedNativeAd unified = new UnifiedNativeAd();
        FeedNativeAd feedAd = new FeedNativeAd();
        // Kinds 9 and 10 forward clicks and exposures to the ad's mGMAd, which here is the
        // recorder.
        unified.mGMAd = feedAd.mGMAd = record;
        new AdListenerAdapter(unified, 9).onADClicked();
        new AdListenerAdapter(unified, 9).onADExposed();
        new AdListenerAdapter(feedAd, 10).onADClicked();
        new AdListenerAdapter(feedAd, 10).onADExposed();
        // Ten calls give nine codes; the last four come from the click and exposure pairs and
        // alternate in that order.
        assertEquals(asList(60000, 60001, 60000, 60000, 60001, 1009, 1008, 1009, 1008), codes());
    }

    /**
     * Builds a kind-7 banner over a fresh AdLoader with the given bidding mode. The view is made
     * from ecpm and the text A plus ecpm, and cpm starts at 99 so an unchanged price shows up in
     * the results.
     */
    private static AdListenerAdapter banner(int bidding, int ecpm) {
        BannerAd ad = new BannerAd(new BannerLoader(new AdLoader(bidding)));
        ad.bannerView = new UnifiedBannerView(ecpm, "A" + ecpm);
        ad.cpm = 99;
        return new AdListenerAdapter(ad, 7);
    }

    @Test
    public void bannerPriceAndOneResultOnly() {
        // Each banner takes only its first outcome. The first three receive an ad before the loop,
        // the fourth gets a null error first and the fifth gets the real error first, so the
        // loop's later no-ad and receive calls change nothing.
        List<String> results = new ArrayList<>();
        List<AdListenerAdapter> banners = asList(banner(AdLoader.CLIENT_BIDDING, 350), banner(AdLoader.CLIENT_BIDDING, -1),
                banner(AdLoader.MULTI_BIDDING, 7), banner(AdLoader.CLIENT_BIDDING, 5), banner(AdLoader.CLIENT_BIDDING, 5));
        banners.subList(0, 3).forEach(AdListenerAdapter::onADReceive);
        banners.get(3).onNoAD(null);
        for (AdListenerAdapter banner : banners) {
            banner.onNoAD(error);
            banner.onADReceive();
            BannerAd ad = (BannerAd) banner.target;
            AdLoader loader = ad.loader.adLoader;
            results.add((loader.ad == ad) + " " + loader.errorCode + " " + loader.errorMsg + " " + ad.cpm + " " + ad.cpmLevel);
        }
        // Traced: client bidding with 350 sets cpm to 350.0, and with -1 cpm becomes 0.0. Multi
        // bidding keeps cpm at 99 and sets cpmLevel to A7, the view's text. A null error gives
        // code -1 and a fixed message, while the real error copies 4001 and its message. In both
        // failed cases loader.ad is left unset.
        assertEquals(asList("true 0 null 350.0 null", "true 0 null 0.0 null", "true 0 null 99.0 A7",
                "false -1 位置错误 99.0 null", "false 4001 no ad 99.0 null"), results);
        // mGMAd is set only after the first click, and four codes are expected.
        AdListenerAdapter banner = banner(AdLoader.CLIENT_BIDDING, 5);
        banner.onADClicked();
        ((BannerAd) banner.target).mGMAd = record;
        play(banner);
        assertEquals(asList(1008, 1009, 1016, 1014), codes());
    }

    @Test
    public void expressVideoAndSdkDialogButton() {
        ExpressLoader loader = new ExpressLoader();
        loader.callback = record;
        // Kind 8 reports video completion and video error to the express loader's callback, and
        // null ad views are accepted.
        new AdListenerAdapter(loader, 8).onVideoComplete(null);
        new AdListenerAdapter(loader, 8).onVideoError(null, error);
        // Kind 11 reports only through an init config; the one built around record receives button
        // number 2 under key 8095.
        new AdListenerAdapter(new GdtInitializer(null), 11).onButtonClick(1);
        new AdListenerAdapter(new GdtInitializer(new MediationInitConfig(record)), 11).onButtonClick(2);
        assertEquals(2, last(8095));
        // Four calls, three codes.
        assertEquals(asList(60005, 60010, 8212), codes());
    }

    /**
     * Wraps the XML text's bytes, in the platform default charset, as the parser's input stream.
     */
    private static SourceInputStream stream(String xml) {
        return new SourceInputStream(new ByteArrayInputStream(xml.getBytes()));
    }

    @Test
    public void dashManifestParsedXmlErrorsAreParseErrors() throws IOException {
        // Passing only an int gives the manifest parser.
        AdListenerAdapter parser = new AdListenerAdapter(0);
        Uri uri = Uri.parse("https://cdn.test/tv/s.mpd");
        // Worked values: the BaseURL media/ resolves against the manifest's own directory,
        // PT1M30.5S is 60 + 30.5 seconds = 90500 ms, lang and Label pass through unchanged, and
        // the commentary role becomes flag 8.
        StreamManifest manifest = (StreamManifest) parser.parse(uri, stream("<MPD mediaPresentationDuration=\"PT1M30.5S\">"
                + "<BaseURL>media/</BaseURL><Period><AdaptationSet lang=\"fr\"><Role value=\"commentary\"/>"
                + "<Label>Director</Label></AdaptationSet></Period></MPD>"));
        TrackFormat track = manifest.formats.get(0);
        assertEquals("https://cdn.test/tv/media/ 90500 fr Director 8", manifest.baseUrl + " "
                + manifest.durationMs + " " + track.language + " " + track.label + " " + track.roleFlags);
        // The Period element is never closed, so the XML is malformed; the pull parser's exception
        // ends up as the cause of a ParseError.
        try {
            parser.parse(uri, stream("<MPD><Period></MPD>"));
            fail();
        } catch (ParseError e) {
            assertTrue(e.getCause() instanceof XmlPullParserException);
        }
    }

    @Test
    public void timeOffsetResolvesTimelineNoRetry() {
        DashSource source = new DashSource();
        AdListenerAdapter offset = new AdListenerAdapter(new TimeOffsetCallback(source), 0);
        // A completed load marks the offset resolved only once MediaUtil.timeResolved is set.
        offset.onLoadCompleted(null, 0, 0);
        assertFalse(source.timeOffsetResolved);
        MediaUtil.timeResolved = true;
        offset.onLoadCompleted(null, 0, 0);
        assertTrue(source.timeOffsetResolved);
        IOException io = new IOException();
        // A load error gives NO_RETRY; after two completions and this error, the source reports
        // three timeline resolutions.
        assertSame(TaskLoader.NO_RETRY, offset.onLoadError(null, 0, 0, io, 1));
        assertEquals(3, source.timelineResolutions);
        RequestState state = new RequestState();
        // Kind 1 over a RequestState gives NO_RETRY whether or not the request has finished, for
        // error counts 1 and 2.
        AdListenerAdapter request = new AdListenerAdapter(state, 1);
        assertSame(TaskLoader.NO_RETRY, request.onLoadError(new LoadRequest(), 0, 0, io, 1));
        state.finished = true;
        assertSame(TaskLoader.NO_RETRY, request.onLoadError(new LoadRequest(), 0, 0, io, 2));
    }

    @Test
    public void sinkErrorPostedAttributesPerApiLevel() {
        // onAudioSinkError posts to the dispatcher's main-thread handler, so nothing arrives until
        // the looper is idled, and then the same exception arrives.
        List<Exception> told = new ArrayList<>();
        Exception sink = new IllegalStateException("sink");
        new AdListenerAdapter(new AudioRenderer(new AudioEventDispatcher(new Handler(Looper.getMainLooper()),
                told::add)), 0).onAudioSinkError(sink);
        assertTrue(told.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(sink), told);
        // At level 28 the capture policy and spatialization keep their defaults; at 31 the
        // requested capture policy applies, and only at 32 does the requested spatialization apply
        // as well. Usage and content type hold at every level.
        AudioAttrs attrs = new AudioAttrs(CONTENT_TYPE_MUSIC, 0, USAGE_ALARM, ALLOW_CAPTURE_BY_NONE,
                SPATIALIZATION_BEHAVIOR_NEVER);
        for (int[] level : new int[][]{{28, ALLOW_CAPTURE_BY_ALL, SPATIALIZATION_BEHAVIOR_AUTO},
                {31, ALLOW_CAPTURE_BY_NONE, SPATIALIZATION_BEHAVIOR_AUTO},
                {32, ALLOW_CAPTURE_BY_NONE, SPATIALIZATION_BEHAVIOR_NEVER}}) {
            // Platform.sdkInt decides which builder calls the adapter makes; reset() restores it.
            Platform.sdkInt = level[0];
            AudioAttributes built = (AudioAttributes) new AdListenerAdapter(attrs).target;
            assertArrayEquals(new int[]{USAGE_ALARM, CONTENT_TYPE_MUSIC, level[1], level[2]}, new int[]{built.getUsage(),
                    built.getContentType(), built.getAllowedCapturePolicy(), built.getSpatializationBehavior()});
        }
    }

    @Test
    public void trackNameJoinsLanguageAndRoleLabels() {
        // A name joins the language's display name and one label per role flag with a comma and
        // space. The language und gives no name, the label x is used only when nothing else is
        // found, and all-empty input gives an empty string. Flags 64 and 1024 map to the same
        // label.
        AdListenerAdapter names = new AdListenerAdapter(RuntimeEnvironment.getApplication().getResources());
        assertEquals("English, 补充", names.getTrackName(new TrackFormat("en", "x", 4)));
        assertEquals("备用, 补充, 解说, 字幕", names.getTrackName(new TrackFormat("und", "x", 2 | 4 | 8 | 64)));
        assertEquals("字幕", names.getRoleLabel(new TrackFormat(null, null, 1024)));
        assertEquals("Main", names.getTrackName(new TrackFormat("", "Main", 0)));
        assertEquals("", names.getTrackName(new TrackFormat(null, null, 0)));
    }

    @Test
    public void bodyReadInConfiguredCharset() throws IOException {
        // The bytes are GBK and the body has no media type, so the decoder must use the configured
        // charset to get the text back.
        ResponseBody body = ResponseBody.create(null, "导出成功".getBytes("GBK"));
        assertEquals("导出成功", new AdListenerAdapter(new CharsetSettings("GBK"), 0).convert(body));
    }

    /**
     * Test provider that answers by the last path segment: a FAIL suffix throws, an EMPTY suffix
     * returns no rows, and anything else returns two rows whose first value is the segment itself.
     */
    public static class IdProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            String id = uri.getLastPathSegment();
            if (id.endsWith("FAIL")) {
                throw new IllegalStateException("provider failed");
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"key", "value"});
            if (!id.endsWith("EMPTY")) {
                cursor.addRow(new Object[]{"k", id});
                cursor.addRow(new Object[]{"k", "second"});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void oaidIsFirstRowValue() {
        // Registered under the authority the adapter queries. The kind number picks the path, and
        // kind 1 appends the app name, which gives VAID_app.
        Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        AdListenerAdapter ids = new AdListenerAdapter(RuntimeEnvironment.getApplication(), 0);
        assertEquals("OAID VAID_app UDID", ids.getOaid(0, "app") + " " + ids.getOaid(1, "app") + " " + ids.getOaid(3, "app"));
        // An empty cursor, a provider exception and kinds 5 and 6 all give null instead of
        // throwing.
        assertEquals("null null null null", ids.getOaid(4, "EMPTY") + " " + ids.getOaid(2, "FAIL") + " "
                + ids.getOaid(5, "app") + " " + ids.getOaid(6, "app"));
    }

    @Test
    public void onlySuccessfulResultsPassedOn() {
        // Kind 21 passes on to its ResultHandler only results marked successful, so result 2,
        // marked failed, is dropped.
        AdListenerAdapter results = new AdListenerAdapter(21);
        for (int result = 1; result <= 3; result++) {
            results.notifyResult(result, result != 2);
        }
        assertEquals(asList(1, 3), ((ResultHandler) results.target).results);
    }

    @Test
    public void scaleTranslateInverse() {
        // Only scale and translation are inverted, and the skew and perspective entries come back
        // as 0, 0 and 0, 0, 1. Worked: scale 2 gives 0.5 and translate 10 gives -10/2 = -5; scale
        // 4 gives 0.25 and translate -8 gives 8/4 = 2.
        AdListenerAdapter matrix = new AdListenerAdapter(new float[]{2, 0.3f, 10, 0.1f, 4, -8, 0.2f, 0.4f, 1});
        assertArrayEquals(new float[]{0.5f, 0, -5, 0, 0.25f, 2, 0, 0, 1}, matrix.invertMatrix().getMatrixValues(), 1e-6f);
    }

    @Test
    public void zoomRefusedAboveMaxScale() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(solid(100, 80, 0));
        view.layout(0, 0, 100, 80);
        ZoomController controller = new ZoomController(view);
        AdListenerAdapter zoom = new AdListenerAdapter(controller, 0);
        // Zooming installs the controller's matrix as the view's image matrix.
        zoom.zoomBy(2, 50, 40);
        assertEquals(controller.matrix, view.getImageMatrix());
        zoom.zoomBy(2, 0, 0);
        // Scales multiply: 2 then 2 gives 4, a further 1.5 would give 6 and is refused so 4 stays,
        // and then 0.5 brings it to 2.
        zoom.zoomBy(1.5f, 0, 0);
        assertEquals(4, controller.getScale(), 1e-6f);
        zoom.zoomBy(0.5f, 0, 0);
        assertEquals(2, controller.getScale(), 1e-6f);
    }

    @Test
    public void exposureBarOnceCameraOpen() {
        // The bar gets a touch at x 150 of 200 before the camera is started and resumed, another
        // touch after, then a programmatic change with progress 0 and fromUser false; the expected
        // exposure correction at the end is 1.
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).create();
        CameraActivity camera = controller.get();
        SeekBarView bar = new SeekBarView(camera);
        bar.setOnSeekChangeListener(new AdListenerAdapter(camera, 0));
        bar.layout(0, 0, 200, 10);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 5, 0);
        bar.dispatchTouchEvent(touch);
        controller.start().resume();
        bar.dispatchTouchEvent(touch);
        new AdListenerAdapter(camera, 0).onSeekChanged(bar, 0, false);
        assertEquals(1f, ((ActivityCkCameraBinding) camera.mDataBinding).cameraView.getExposureCorrection(), 1e-6f);
    }

    /**
     * Fills a width × height pixel array with one colour and builds an ARGB_8888 bitmap from it.
     */
    private static Bitmap solid(int width, int height, int color) {
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, color);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Returns the bitmap the view shows; the cast throws if the drawable is not a BitmapDrawable.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void previewWatermarkAndIdCameraConfirm() {
        Bitmap photo = solid(100, 80, Color.BLUE);
        PicPreviewActivity preview = Robolectric.buildActivity(PicPreviewActivity.class).setup().get();
        AdListenerAdapter shot = new AdListenerAdapter(preview, 16);
        // Kind 16 without a watermark keeps the camera bitmap itself as the result.
        shot.onBitmapReady(photo);
        assertSame(photo, preview.mRetBitmap);
        // The watermark is placed by fractions of the photo size: left is 0.5 × 100 = 50 and top
        // is 0.25 × 80 = 20, so the 10×10 mark covers x 50–59 and y 20–29, and pixels just outside
        // it stay blue.
        PicPreviewActivity.watermarkBitmap = solid(10, 10, Color.RED);
        PicPreviewActivity.watermarkLeftRate = 0.5f;
        PicPreviewActivity.watermarkTopRate = 0.25f;
        shot.onBitmapReady(photo);
        Bitmap marked = shown(((ActivityCkPicPreviewBinding) preview.mDataBinding).ivPreview);
        assertSame(marked, preview.mRetBitmap);
        // The marked result is a new bitmap shown in ivPreview; the source photo still has blue at
        // (50, 20).
        assertArrayEquals(new int[]{Color.BLUE, Color.RED, Color.RED, Color.BLUE, Color.BLUE}, new int[]{
                marked.getPixel(49, 20), marked.getPixel(50, 20), marked.getPixel(59, 29), marked.getPixel(60, 30),
                photo.getPixel(50, 20)});
        IdCameraActivity idCamera = Robolectric.buildActivity(IdCameraActivity.class).setup().get();
        // Kind 17 stores and shows the bitmap unchanged, hides the camera and capture controls,
        // shows the result and confirm controls, and makes the frame overlay invisible.
        new AdListenerAdapter(idCamera, 17).onBitmapReady(photo);
        ActivityCkIdCameraBinding views = (ActivityCkIdCameraBinding) idCamera.mDataBinding;
        assertSame(photo, idCamera.mCurBmp);
        assertSame(photo, shown(views.ivResult));
        assertArrayEquals(new int[]{View.GONE, View.VISIBLE, View.INVISIBLE, View.GONE, View.VISIBLE},
                new int[]{views.cameraContainer.getVisibility(), views.ivResult.getVisibility(),
                        views.frameOverlay.getVisibility(), views.captureControls.getVisibility(),
                        views.confirmControls.getVisibility()});
    }
}
