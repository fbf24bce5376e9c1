// Stand-in, not an ad SDK: the hook that the ad stand-ins share. Like a device that reaches no ad
// network, every load fails, unless a test's own call gives a network's next load an ad.
package standin;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class StandInAds {
    /** An ad's content, as a test gives it. */
    public static final class Ad {
        public final String title, text, callToAction, imageUrl;
        public final boolean app;

        public Ad(String title, String text, String callToAction, String imageUrl, boolean app) {
            this.title = title;
            this.text = text;
            this.callToAction = callToAction;
            this.imageUrl = imageUrl;
            this.app = app;
        }
    }

    private static final Map<Class<?>, Ad> next = new HashMap<>();

    /** Gives the next load of the stand-in class {@code loader} this ad. */
    public static void giveNextLoad(Class<?> loader, Ad ad) {
        next.put(loader, ad);
    }

    /** Takes back the ads that no load has taken. */
    public static void clear() {
        next.clear();
    }

    /** Ends a load on the main thread after the caller returns: onLoad with its ad, else onFail. */
    public static void load(Class<?> loader, Consumer<Ad> onLoad, Runnable onFail) {
        Ad ad = next.remove(loader);
        new Handler(Looper.getMainLooper()).post(ad == null ? onFail : () -> onLoad.accept(ad));
    }

    /** Shows an interstitial ad: a dialog with its title and text. */
    public static void show(Context context, Ad ad) {
        new AlertDialog.Builder(context).setTitle(ad.title).setMessage(ad.text).show();
    }
}
