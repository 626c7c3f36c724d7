/*
 * Stand-in for the stark SDK's RxUtil: runs a callback's doBackground() on an io thread and hands
 * each value it emits, null included, to accept() on the main thread.
 */
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback<T> extends Consumer<T> {
        void doBackground(ObservableEmitter<T> emitter);
    }

    public static <T> Disposable create(Callback<T> callback) {
        MainEmitter<T> emitter = new MainEmitter<>(callback);
        return Schedulers.io().scheduleDirect(() -> {
            try {
                callback.doBackground(emitter);
            } catch (Throwable error) {
                emitter.onError(error);
            }
        });
    }

    /** Posts each value to the callback on the main thread; RxJava's own emitter refuses null. */
    private static final class MainEmitter<T> implements ObservableEmitter<T> {
        private final Callback<T> mCallback;
        private volatile boolean mDisposed;

        MainEmitter(Callback<T> callback) {
            mCallback = callback;
        }

        @Override
        public void onNext(T value) {
            if (!mDisposed) {
                MAIN.post(() -> {
                    try {
                        mCallback.accept(value);
                    } catch (Throwable e) {
                        throw new RuntimeException(e);
                    }
                });
            }
        }

        @Override
        public void onError(Throwable error) {
            Log.e("RxUtil", "background work failed", error);
            mDisposed = true;
        }

        @Override
        public void onComplete() {
            mDisposed = true;
        }

        /**
         * RxJava's emitter returns false once disposed; this always returns true.
         */
        @Override
        public boolean tryOnError(Throwable error) {
            onError(error);
            return true;
        }

        /**
         * RxJava's emitter disposes a Disposable or Cancellable set on it when it ends; these
         * ignore theirs.
         */
        @Override
        public void setDisposable(Disposable disposable) {
        }

        @Override
        public void setCancellable(Cancellable cancellable) {
        }

        @Override
        public boolean isDisposed() {
            return mDisposed;
        }

        /**
         * RxJava gives a serializing wrapper; this returns the emitter itself.
         */
        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }
    }
}
