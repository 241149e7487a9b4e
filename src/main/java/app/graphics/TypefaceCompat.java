/*
 * Resolves a font family resource entry to a Typeface and reports it through an optional callback.
 * A provider entry first tries a named system family. Failing that, it uses the FontLoader cache,
 * a blocking load (optionally time-limited) or an asynchronous load that merges concurrent
 * requests for the same key. A file entry is built by the SDK-specific TypefaceCompatImpl, chosen
 * once at class load. Non-null results reaching the end of loadTypeface are stored in a 16-entry
 * LRU cache under createCacheKey.
 */
package app.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.activity.RequestCallback;

import collection.LruCache;
import collection.SimpleArrayMap;

import fontprovider.AsyncLoadTask;
import fontprovider.CallableRunner;
import fontprovider.FailureRunnable;
import fontprovider.FontLoader;
import fontprovider.FontQuery;
import fontprovider.HandlerCallback;
import fontprovider.PendingResultDispatcher;
import fontprovider.ResultForwarder;
import fontprovider.SuccessRunnable;
import fontprovider.TimedLoadTask;

import fontresources.FontFamilyEntries;
import fontresources.ResourceFonts;

import function.Consumer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TypefaceCompat {
    /**
     * Builder for file-based families, fixed for the life of the class by the static block.
     */
    public static final TypefaceCompatImpl impl;
    public static final LruCache<String, Typeface> typefaceCache;

    static {
        int sdk = Build.VERSION.SDK_INT;
        TypefaceCompatImpl selected;
        if (sdk >= 29) {
            selected = new TypefaceCompatApi29Impl();
        } else if (sdk >= 28) {
            selected = new TypefaceCompatApi28Impl();
        } else if (sdk >= 26) {
            selected = new TypefaceCompatApi26Impl();
        } else {
            // Below API 26 the API 24 variant is used only when its reflective method was found;
            // otherwise the legacy one is used and a warning is logged.
            Method requiredMethod = TypefaceCompatApi24Impl.requiredMethod;
            if (requiredMethod == null) {
                Log.w("TypefaceCompatApi24Impl", "Unable to collect necessary private methods.Fallback to legacy implementation.");
            }
            selected = requiredMethod != null ? new TypefaceCompatApi24Impl() : new TypefaceCompatLegacyImpl();
        }
        impl = selected;
        typefaceCache = new LruCache<>(16);
    }

    /**
     * Joins package name, path, cookie, resource id and style with hyphens. getResourcePackageName
     * throws if resId is unknown to these resources.
     */
    public static String createCacheKey(Resources resources, int resId, String path, int cookie, int style) {
        return resources.getResourcePackageName(resId) + '-' + path + '-' + cookie + '-' + resId + '-' + style;
    }

    /**
     * Returns the typeface when it is available now, or null when loading fails, times out or will
     * finish later through callback. useEntrySettings decides whether the entry's fetch strategy
     * and timeout apply.
     */
    public static Typeface loadTypeface(Context context, FontFamilyEntries.FamilyEntry entry, Resources resources, int resId, String path, int cookie, int style, ResourceFonts.FontCallback callback, boolean useEntrySettings) {
        Typeface typeface;
        if (entry instanceof FontFamilyEntries.ProviderEntry) {
            FontFamilyEntries.ProviderEntry providerEntry = (FontFamilyEntries.ProviderEntry) entry;
            String familyName = providerEntry.systemFontFamilyName;
            if (familyName == null || familyName.isEmpty()) {
                typeface = null;
            } else {
                typeface = Typeface.create(familyName, 0);
                // A result equal to the plain default typeface counts as not found, so only a
                // family that resolves to something else skips the provider request.
                if (typeface != null && typeface.equals(Typeface.create(Typeface.DEFAULT, 0))) {
                    typeface = null;
                }
            }
            if (typeface != null) {
                if (callback != null) {
                    callback.onTypefaceRetrieved(typeface);
                }
                // This early return also skips the typefaceCache store at the end.
                return typeface;
            }
            // With entry settings, fetch strategy 0 means blocking and the entry's timeout
            // applies. Without them, the call blocks only when there is no callback, and timeout
            // -1 means no time limit.
            boolean blocking = !useEntrySettings ? callback == null : providerEntry.fetchStrategy == 0;
            int timeout = useEntrySettings ? providerEntry.timeout : -1;
            Handler mainHandler = new Handler(Looper.getMainLooper());
            FontCallbackHolder holder = new FontCallbackHolder(callback);
            FontQuery request = providerEntry.request;
            HandlerCallback handlerCallback = new HandlerCallback(holder, mainHandler);
            if (blocking) {
                // FontLoader's cache is keyed by request id plus style, separately from this
                // class's own cache key.
                String key = request.id + "-" + style;
                Typeface cached = FontLoader.typefaceCache.get(key);
                if (cached != null) {
                    // Even a cache hit reports success by posting to the main-looper handler
                    // rather than calling the callback directly.
                    mainHandler.post(new SuccessRunnable(holder, cached));
                    typeface = cached;
                } else if (timeout == -1) {
                    // Without a timeout the font is fetched on the calling thread.
                    FontLoader.LoadResult result = FontLoader.loadFont(key, context, request, style);
                    handlerCallback.deliver(result);
                    typeface = result.typeface;
                } else {
                    // Runs the load on FontLoader's executor and waits at most timeout
                    // milliseconds. A timeout is turned into InterruptedException so it shares the
                    // failure path below, while a load that threw reaches the caller as a
                    // RuntimeException.
                    TimedLoadTask task = new TimedLoadTask(key, context, request, style);
                    try {
                        Future future = FontLoader.executor.submit(task);
                        Object value;
                        try {
                            value = future.get(timeout, TimeUnit.MILLISECONDS);
                        } catch (ExecutionException e) {
                            throw new RuntimeException(e);
                        } catch (InterruptedException e) {
                            throw e;
                        } catch (TimeoutException e) {
                            throw new InterruptedException("timeout");
                        }
                        FontLoader.LoadResult result = (FontLoader.LoadResult) value;
                        handlerCallback.deliver(result);
                        typeface = result.typeface;
                    } catch (InterruptedException e) {
                        // Timed out or interrupted: report the failure through the callback's handler.
                        handlerCallback.handler.post(new FailureRunnable(handlerCallback.callback, -3));
                    }
                }
            } else {
                String key = request.id + "-" + style;
                Typeface cached = FontLoader.typefaceCache.get(key);
                if (cached != null) {
                    mainHandler.post(new SuccessRunnable(holder, cached));
                    typeface = cached;
                } else {
                    ResultForwarder forwarder = new ResultForwarder(handlerCallback);
                    // The lock makes the check-then-insert on pendingRequests atomic, so only the
                    // first caller for a key starts a load; later callers join its waiting list.
                    synchronized (FontLoader.pendingLock) {
                        SimpleArrayMap<String, ArrayList<Consumer<FontLoader.LoadResult>>> pending = FontLoader.pendingRequests;
                        ArrayList<Consumer<FontLoader.LoadResult>> waiting = pending.getOrDefault(key, null);
                        if (waiting != null) {
                            // A request for the same font is already running; wait for its result.
                            waiting.add(forwarder);
                            // Returns null; this caller's callback gets the result through the
                            // forwarder when the running load completes.
                            return null;
                        }
                        ArrayList<Consumer<FontLoader.LoadResult>> arrayList = new ArrayList<>();
                        arrayList.add(forwarder);
                        pending.put(key, arrayList);
                    }
                    AsyncLoadTask task = new AsyncLoadTask(key, context, request, style);
                    ThreadPoolExecutor executor = FontLoader.executor;
                    PendingResultDispatcher dispatcher = new PendingResultDispatcher(key);
                    // Results are handed back on the calling thread's looper, or on the main
                    // looper when the thread has none.
                    Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
                    // typeface is still null here, so the method returns null and caches nothing;
                    // the outcome arrives only through the callback.
                    executor.execute(new CallableRunner<>(replyHandler, task, dispatcher));
                }
            }
        } else {
            // Any non-provider entry is cast to FilesEntry; a failure here is reported
            // synchronously with code -3, the same code used for a provider timeout.
            typeface = impl.createFromFontFamilyFiles(context, (FontFamilyEntries.FilesEntry) entry, resources, style);
            if (callback != null) {
                if (typeface != null) {
                    callback.onTypefaceRetrieved(typeface);
                } else {
                    callback.onTypefaceFailed(-3);
                }
            }
        }
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, resId, path, cookie, style), typeface);
        }
        return typeface;
    }

    /**
     * Wraps the caller's FontCallback, which may be null, as the RequestCallback that the success,
     * failure and handler helpers receive.
     */
    public static final class FontCallbackHolder extends RequestCallback {
        public final ResourceFonts.FontCallback callback;

        public FontCallbackHolder(ResourceFonts.FontCallback callback) {
            this.callback = callback;
        }
    }
}
