/*
 * Stand-in for the stark SDK's RxUtil: runs a callback's doBackground() on an io thread and hands
 * what it emits to accept() on the main thread.
 */
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {
    private static final Scheduler MAIN = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    public interface Callback<T> extends Consumer<T> {
        void doBackground(ObservableEmitter<T> emitter);
    }

    public static <T> Disposable create(Callback<T> callback) {
        return Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN)
                .subscribe(callback, error -> Log.e("RxUtil", "background work failed", error));
    }
}
